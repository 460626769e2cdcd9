/*
 * Provides a set of text values, such as keys, labels, messages and a query selection, as public
 * static String fields with no methods. None is final, so each is set at class initialization and
 * can be reassigned by other code at runtime.
 */
package shared.text;

public class SharedStrings {

    public static String getInputStreamLabel = "getInputStream()";
    public static String seValue = "se";
    public static String byteCountPrefix = "byteCount: ";
    public static String valueKey = "value";
    public static String getStringLabel = "getString(...)";
    public static String elementsKey = "elements";
    public static String mainThreadHostMessage = "Must be called from main thread of fragment host";
    public static String fdlIntegration = "fdl_integration";
    public static String noPathMessage = "no path defined";
    public static String batteryLevel = "batteryLevel";
    public static String deviceCache = "deviceCache";
    public static String aliasKey = "alias";
    public static String accessibilityKey = "accessibility";
    public static String sleepSecKey = "gads:sleep_sec";
    public static String sourceSubfieldPrefix = "Source subfield ";
    /**
     * It begins with a comma and a space and ends with an equals sign, so appending a value such
     * as 0.5 gives ", presencePenalty=0.5" after the preceding text.
     */
    public static String presencePenaltyLabel = ", presencePenalty=";
    /**
     * This selection has one ? placeholder, so a query using it needs exactly one bind argument.
     * With "42" it selects rows whose app_id equals 42.
     */
    public static String appIdQuery = "app_id=?";
    public static String remainingFuturesError = "Less than 0 remaining futures";
    public static String getInsetsLabel = "getInsets(...)";
    public static String processTextReadonlyExtra = "android.intent.extra.PROCESS_TEXT_READONLY";
    public static String reflectionUnavailableMessage = "Couldn't use Java reflection to implement protocol message reflection.";
    public static String audioOpusMime = "audio/opus";
    public static String callbackKey = "callback";
    public static String directorySuffix = ":Directory";
    public static String activityOptionsBundleKey = "androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE";
    public static String deserializerKey = "deserializer";
    public static String eventCleanUpAgeLabel = " eventCleanUpAge";
    public static String initialArraySize = "initialArraySize";
    public static String reusableClaimedState = "REUSABLE_CLAIMED";
    public static String bindFailedMessage = "Failed to bind to the service.";
    public static String aeSuffix = "_ae";
    /**
     * This is the digit one held as text, not a number; Integer.parseInt turns it into 1.
     */
    public static String one = "1";
    public static String indexKey = "index";
    public static String tType = "T";
    public static String rewardedInterstitialLoadMessage = "Requesting rewarded interstitial ad from adapter.";
    public static String fragmentManagerTag = "FragmentManager";
    public static String appIdKey = "appId";
    public static String getLongLabel = "getLong";
    public static String btType = "BT";
    public static String qualitySignalsKey = "quality_signals";
    public static String getContextLabel = "getContext(...)";
    public static String incrementalState = "INCREMENTAL";
    /**
     * The leading space keeps it apart from text before it, so "node" + this gives "node no
     * parent".
     */
    public static String noParentMessage = " no parent";
}
