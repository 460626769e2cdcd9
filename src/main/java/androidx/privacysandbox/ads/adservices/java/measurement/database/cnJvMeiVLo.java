package androidx.privacysandbox.ads.adservices.java.measurement.database;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class cnJvMeiVLo {
    /** Empty text, used to strip a part from a name. */
    public static String Ofupf = "";
    /** Extra and argument key of the calculator entry a detail page shows. */
    public static String PDsNYpQCAVndIA = "BUNDLE_KEY_ELEMENT";
}
