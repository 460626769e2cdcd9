/*
 * Holds a single text value.
 */
package androidx.datastore.preferences.protobuf.sPe;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class QVldI {
    /**
     * Ends in a colon and a space, so a value can follow it.
     */
    public static String kwRanGqrrjU = "Livello di rischio non gestito: ";
}
