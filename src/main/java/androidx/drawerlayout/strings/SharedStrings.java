/*
 * Holds text values as public static String fields with no methods, so nothing here runs beyond
 * field initialization when the class loads. Other code reads the fields by name to build
 * messages, keys and patterns. The fields are not final, so the compiler cannot inline them and
 * each read loads whatever value the field holds at that moment. Several values are pieces meant
 * to be joined with other text rather than used alone.
 */
package androidx.drawerlayout.strings;

/**
 * String constants for androidx.drawerlayout.strings package.
 */
public class SharedStrings {
    public static String exoPlayerInternalTag = "ExoPlayerImplInternal";
    /**
     * Starts with the same literal as thisPlaceholderTwo, thisPlaceholderThree and
     * thisPlaceholderFour; equal string literals are interned, so all four start as the same
     * String reference until one is reassigned.
     */
    public static String thisPlaceholderOne = "<this>";
    public static String thisPlaceholderTwo = "<this>";
    public static String resultOkName = "RESULT_OK";
    public static String engineUpdateLockMessage = "getEngine (UPDATING): Lock released";
    public static String thisPlaceholderThree = "<this>";
    public static String completionKey = "completion";
    public static String adUtilAlphaVisFlag = "gads:msa:adutilalphavis_enabled";
    /**
     * Opens a square bracket without closing it, so the text appended after it has to supply the
     * closing bracket.
     */
    public static String tagOpenMessage = "tag=[";
    /**
     * Begins with a comma and a space so it can follow an earlier value, giving for example "...,
     * margin=4" once 4 is appended.
     */
    public static String marginSeparator = ", margin=";
    public static String pluginKey = "plugin";
    public static String wrappedContextNullMessage = "Wrapped context is null. Failed to open debug menu.";
    public static String viewGroupKey = "viewGroup";
    public static String isAdAvailableKey = "is_ad_available";
    /**
     * Anchored at both ends, so it only matches a whole input made of two digit runs split by
     * exactly one space; "12 34" matches with group 1 = "12" and group 2 = "34", while "12  34" or
     * " 12 34" do not.
     */
    public static String twoNumbersRegex = "^(\\d+) (\\d+)$";
    public static String measurementWorkerName = "Measurement Worker";
    public static String featureTrackingFlag = "measurement.gmscore_feature_tracking";
    public static String toUpperCaseName = "toUpperCase";
    public static String webvttCueParserTag = "WebvttCueParser";
    public static String useRequestIdCacheFlag = "gads:use_request_id_as_url_cache_key:enabled";
    public static String cacheConnectionTimeoutFlag = "gads:cache:connection_timeout";
    public static String trackConversionMessage = "Received event with track-conversion=true. Setting user property and reengagement event";
    public static String productTypeKey = "productType";
    public static String algorithmNotFipsName = "ALGORITHM_NOT_FIPS";
    public static String actionPreviousHtmlElement = "ACTION_PREVIOUS_HTML_ELEMENT";
    /**
     * String.format pattern with a single %d slot; formatting with 40 gives "Invalid tag size in
     * bytes 40; can be at most 32 bytes for SHA256".
     */
    public static String invalidTagSizeFormat = "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256";
    public static String actionKey = "action";
    /**
     * Ends with a colon and a space so an appended id reads as "Missing required view with ID: "
     * followed by that id.
     */
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String appIdKey = "app_id";
    public static String zziLabel = "zzi";
    public static String oneText = "1";
    public static String normalizeAdResponseStartEvent = "normalize-ad-response-start";
    public static String czeLabel = "cze";
    public static String clickSignalsKey = "click_signals";
    public static String kotlinPairName = "kotlin.Pair";
    public static String reduceName = "reduce";
    public static String contextKey = "context";
    public static String thisPlaceholderFour = "<this>";
    /**
     * Used as a format pattern, it turns one argument into its string form and adds nothing around
     * it.
     */
    public static String stringFormatSpec = "%s";
    public static String tungInc200Code = "TUNG_INC_200";
    public static String noRenewSubscriptionMessage = "You've been granted a subscription that doesn't renew";
    public static String eventSafelistFlag = "measurement.collection.event_safelist";
    public static String emptyString = "";
    /**
     * Begins with a space so it reads correctly when appended directly after a name.
     */
    public static String wasCancelledSuffix = " was cancelled";
    public static String purchaseUpdateError = "Error updating purchases. ";
    public static String channelWriteError = "Failed to write to channel";
    public static String gracePeriodExpiresKey = "grace_period_expires_date";
    public static String idSeparator = ", id=";
    public static String zeroText = "0";
    public static String bindingStartMessage = "Initiate binding to the service.";
}
