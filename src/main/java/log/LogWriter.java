package log;

/** A named log output; which messages it writes, if any, is up to the implementation. */
public interface LogWriter {
}
