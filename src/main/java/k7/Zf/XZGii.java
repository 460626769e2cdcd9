package k7.Zf;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class XZGii {
    /** Starts each part of a multipart upload: "--" and the boundary's own 27 dashes. */
    public static String YgIO = "-----------------------------";
}
