/*
 * Groups unrelated text values as public static, non-final String fields with no methods. Each is
 * set when the class initializes and can be replaced at runtime by any code that can see the
 * class.
 */
package app.common;

public class CommonStrings {

    public static String range90to98 = "90-98";
    public static String thisMarker = "<this>";
    public static String blockSizeError = "x must be smaller than a block.";
    public static String personalizedType = "PERSONALIZED";
    public static String macAppStore = "mac_app_store";
    public static String meteredLabel = " Metered=";
    public static String appLocalesRecordFile = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    public static String closedState = "closed";
    public static String term = "term";
    public static String rolloutVariant = "rolloutVariant";
    public static String imageValue = "image_value";
    public static String progressiveLoaderTag = "ExoPlayer:Loader:ProgressiveMediaPeriod";
    public static String notDownloadedMessage = "The install/update has not been (fully) downloaded yet.";
    /**
     * This two-character suffix is the same text as vSuffix in ResourceStrings. Both fields start
     * as one interned instance until either is reassigned.
     */
    public static String versionSuffix = "_v";
    public static String activityUtils = "activityUtils";
    /**
     * It opens with a space and ends with a closing bracket, so text it is appended to keeps a
     * separating space: "12" + this gives "12 ms]".
     */
    public static String msSuffix = " ms]";
    public static String clickToExpandRequested = "clickToExpandRequested";
    public static String getRootLabel = "getRoot(...)";
    public static String lteCaType = "LTE_CA";
    public static String presentedOfferingContextLabel = ", presentedOfferingContext=";
    public static String motionPhotoXmpParserTag = "MotionPhotoXmpParser";
    /**
     * This is a single period. Used as a regex, for example in String.split, it matches any
     * character, so splitting on a literal dot needs it escaped.
     */
    public static String dot = ".";
    public static String pluginName = "plugin";
    public static String mediaErrorUnsupported = "MEDIA_ERROR_UNSUPPORTED";
    /**
     * In Java source the doubled backslash becomes one, so the regex is [^\p{Alnum}]. It matches
     * one character that is not an ASCII letter or digit, so replaceAll with "" turns "a-b 1" into
     * "ab1".
     */
    public static String nonAlnumPattern = "[^\\p{Alnum}]";
    public static String firebaseApiKeyMessage = "Please set a valid API key. A Firebase API key is required to communicate with Firebase server APIs: It authenticates your project with Google.Please refer to https://firebase.google.com/support/privacy/init-options.";
    public static String unsafeUtilClassName = "com.google.protobuf.UnsafeUtil";
    public static String appIdMetadataKey = "com.google.app.id";
    public static String typeInfoPrefix = "TypeInfo(type=";
    public static String stripeType = "STRIPE";
    public static String invalidAdString = "INVALID_AD_STRING";
    public static String signatureParseError = "Could not parse returned signature.";
    public static String descriptor = "descriptor";
    public static String userPropertiesMainThreadError = "Cannot get user properties from main thread";
    public static String retryTimeoutPrefix = "-retry [timeout=";
    public static String getLatencyLabel = "getLatency";
    public static String projectsPrefix = "projects/";
    public static String sessionStitchingTokenFlag = "measurement.session_stitching_token_enabled";
    public static String task = "task";
    public static String unsupportedType = "UNSUPPORTED";
    public static String inAppType = "INAPP";
    public static String listenerParam = "$listener";

}
