/*
 * Stores string literals for keys, log and error messages, flag names, a date pattern, SQL and
 * markup fragments as public static fields, with no methods. The fields are mutable and not
 * compile-time constants, so callers read the current value through this class rather than a copy
 * fixed when they were compiled.
 */
package com.google.android.play.core.listener.constants;

public class ListenerStrings {
    public static String adUnitIdKey = "ad_unit_id";
    public static String onSuccessName = "onSuccess";
    public static String valueKey = "value";
    public static String metadataUtilName = "MetadataUtil";
    public static String srpKey = "srp";
    public static String billingDebugMessagePath = "billingResult.debugMessage";
    public static String closedState = "closed";
    public static String disconnectError = "Unexpected error while disconnecting";
    /**
     * In standard date pattern letters, MMMM is the full month name, EEEE the full weekday name
     * and d the day of month; the pattern has no separators between them.
     */
    public static String monthDayPattern = "MMMMEEEEd";
    public static String viewGroupKey = "viewGroup";
    /**
     * Starts a toString-style rendering; the field value and the rest of the text, including the
     * closing parenthesis, must be appended after it.
     */
    public static String paywallDataPrefix = "PaywallData(templateName=";
    public static String decoderKey = "decoder";
    public static String afterKey = "after";
    public static String inAppType = "inapp";
    public static String interstitialPrecacheTriggerFlag = "gads:interstitial_precache_pool:cache_start_trigger";
    public static String userAgentInitMessage = "User agent is not initialized on Google Play Services. Initializing.";
    public static String toStringThisName = "toString(this)";
    public static String heightKey = "height";
    public static String checkFailedMessage = "Check failed.";
    public static String billingPageKey = "billing_page";
    public static String backgroundSendError = "Failed to send app backgrounded to the service";
    public static String diskSpaceKey = "diskSpace";
    public static String thisName = "<this>";
    public static String russianLabel = "Russian";
    public static String multipleRecordsError = "Got multiple records for user property, expected one. appId";
    public static String minBoundKey = "minBound";
    public static String firebaseMessagingTaskTag = "Firebase-Messaging-Task";
    public static String productIdsKey = "productIds";
    public static String renderSeriallyFlag = "render_serially";
    public static String priorityConfigError = "Not all priorities have been configured";
    public static String destFolderKey = "dest_folder_localizzato";
    public static String adapterLoadAdSyn = "ADAPTER_LOAD_AD_SYN";
    public static String groupingLabel = "raggruppamento";
    public static String currentLooperPrefix = "Current looper (";
    public static String ac3MimeType = "audio/lg-ac3";
    public static String divTag = "div";
    public static String transportBackendPrefix = "Transport backend '";
    /**
     * The single ? is a positional bind argument: the caller supplies the prerequisite id, and the
     * query returns one work_spec_id for each matching row of the dependency table, or no rows if
     * there are none.
     */
    public static String dependencyQuerySql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
    /**
     * Ends with a carriage return and line feed, so each appended item closes its line with CRLF
     * whatever the platform line separator is.
     */
    public static String itemCloseTag = "</item>\r\n";
    public static String minAutoSizePrefix = "Minimum auto-size text size (";
    public static String reducedConfigSerializeError = "Unable to serialize reduced-size config. Storing full config instead. appId";
    public static String sinkLabel = "sink";
    public static String invalidDoublePrefix = "Invalid double value for ";
    public static String hevcConfigError = "Error parsing HEVC config";
    public static String captioningKey = "captioning";
    public static String paidOnGamSignalFlag = "gads:signal:paid_on_gam:enabled";
}
