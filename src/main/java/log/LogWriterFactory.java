/*
 * Factory contract that maps a name to its log writer.
 */
package log;

/** Gives the log writer for a name (usually a class name). */
public interface LogWriterFactory {
    LogWriter create(String name);
}
