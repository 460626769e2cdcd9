package android.app.BdYy;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class eRCJJjW {
    /** Table of the user's custom lux zones. */
    public static String knSWKt = "lux_personalizzati";
    /** Extension of a shared preferences file. */
    public static String ntSv = ".xml";
}
