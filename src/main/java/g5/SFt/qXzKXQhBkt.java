/*
 * Holds one public static string field that any code may read or reassign.
 */
package g5.SFt;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class qXzKXQhBkt {
    public static String evBVZTxHcMKoubo = "GU10";
}
