/*
 * Stores unrelated string values as public static fields with no methods. Nothing in this class
 * reads them, so their meaning depends on callers. The fields are non-final, so they are read at
 * run time rather than inlined, and any class can reassign them.
 */
package androidx.work.impl.constraints.values;

/**
 * Shared string constants.
 */
public class ValueStrings {
    public static String emptyValue = "";
    public static String firebaseDebugSecretMessage = "Enter this debug secret into the allow list in the Firebase Console for your project: ";
    public static String closeBrace = "}";
    public static String iconStateKey = "key_stato_icona";
    public static String dayViewDecoratorKey = "DAY_VIEW_DECORATOR_KEY";
    public static String legacyTagM = "zzm";
    public static String dexfileOrderMessage = "Order of dexfiles in metadata did not match baseline";
    public static String stringType = "string";
    public static String eofByteMessage = "Expected a single byte or EOF. Got ";
    public static String unsupportedCommandIdMessage = "Unsupported commandId ";
    public static String markerCreationErrorMessage = "Error creating marker: ";
    /**
     * Has two %s specifiers that String.format fills in order, e.g. ("GET", "/x") gives "API
     * request started: GET /x".
     */
    public static String apiRequestStartedFormat = "API request started: %s %s";
    public static String audioAc4Mime = "audio/ac4";
    public static String voidType = "VOID";
    public static String dimGreyColor = "dimgrey";
    public static String maoKey = "mao";
    public static String customViewHideErrorMessage = "Could not get ad overlay when hiding custom view.";
    public static String perAppIdTimeoutKey = "gads:per_app_id_signal_timeout_duration_in_ms";
    public static String utilizationFactorEditText = "fattoreUtilizzazioneEditext";
    /**
     * thisPlaceholder2, thisPlaceholder3 and thisPlaceholder4 share the same "<this>" text as
     * separate fields, so changing one leaves the others as they are.
     */
    public static String thisPlaceholder2 = "<this>";
    public static String thisPlaceholder3 = "<this>";
    public static String invalidationTrackerMessage = "Cannot run invalidation tracker. Is the db closed?";
    public static String crashlyticsCollectionMessage = "Crashlytics automatic data collection ";
    public static String nullAppOpenAdMessage = "Can not show null mediation app open ad.";
    public static String disabledState = "DISABLED";
    public static String c2AndroidHost = "c2.android";
    public static String ratio2080 = "20-80";
    public static String outStateKey = "outState";
    public static String backEventKey = "backEvent";
    public static String marketReferrerGclidKey = "market_referrer_gclid";
    public static String x3HkCode = "X3_HK";
    public static String setCorrelationIdMessage = "setCorrelationIdProvider is not supported in Ad Manager AdView returned by AdLoader.";
    public static String bundleJsonErrorMessage = "Error converting Bundle to JSON";
    public static String wbCode = "WB";
    public static String encodedValue = "9ObkV+9nuY0gPBNLH25GoxM7YATuF1pi7IORvVFb3+Q=";
    /**
     * GLSL vertex shader source. It reads a three-component aPosition attribute and outputs it as
     * the clip-space position with w fixed at 1.0. It also copies the attribute to the varying
     * pos, so a fragment shader that reads pos must declare a matching varying vec3 pos.
     */
    public static String vertexShaderSource = "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}";
    public static String bracketQuoteSeparator = "] \"";
    public static String thisPlaceholder4 = "<this>";
    public static String legacyTagN = "zzN";
    public static String propertyNameKey = "propertyName";
    public static String infoLevel = "INFO";
    public static String legacyTagF2 = "zzf";
    public static String dialogFragmentCreateMessage = "onCreateDialog called for DialogFragment ";
    /**
     * Ends with a space so a following name reads naturally, e.g. + "work1" gives "No constraints
     * for work1".
     */
    public static String noConstraintsMessage = "No constraints for ";
    public static String onSuccessName = "onSuccess";
    public static String localeKey = "locale";
    public static String delegateKey = "delegate";
    public static String closeBracket = "]";
}
