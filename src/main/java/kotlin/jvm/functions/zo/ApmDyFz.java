package kotlin.jvm.functions.zo;

/**
 * Table of texts read by the app (in Java: Kotlin code may not declare classes in a kotlin.*
 * package).
 */
public class ApmDyFz {
    /** Intent action that opens the system file picker for a document. */
    public static String FfuxqYpBEJB = "android.intent.action.OPEN_DOCUMENT";
    /** Default incident-light meter calibration constant C shown by the exposure-to-illuminance page. */
    public static String ywn = "250.0";
}
