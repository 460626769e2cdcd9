/*
 * Three short strings shared as static fields; since they are not final, an assignment changes
 * what every later reader sees.
 */
package androidx.lifecycle.viewmodel.internal.strings;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class yPPnRymU
{
    public static String RmuZVbn = "13.4";
    public static String ZvuwwLEsahxSUV = "GY$";
    public static String lVxxQaCWf = "RGB";
}
