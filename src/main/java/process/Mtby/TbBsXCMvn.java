/*
 * Holder of one static text field.
 */
package process.Mtby;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class TbBsXCMvn {
    /**
     * Not final, so any code may reassign it.
     */
    public static String LdjskpwRUk = "G";
}
