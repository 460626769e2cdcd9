/*
 * Checked exception that carries only a message string.
 */
package app.backup;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
