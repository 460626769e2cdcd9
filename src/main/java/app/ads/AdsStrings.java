/*
 * Keeps text constants as public static String fields and declares no methods or state beyond
 * them. Readers take the values by field name, so the exact characters matter: header names, MIME
 * types, intent action names and URI text have to match what the other side expects character for
 * character. Several entries are prefixes, separators or format patterns that are only complete
 * once a value is appended or substituted. Since the fields are not final, a reassignment made
 * anywhere is seen by every later read.
 */
package app.ads;

/**
 * String constants for app.ads package.
 */
public class AdsStrings {
    public static String extraBoldWeight = "extra_bold";
    /**
     * Ends with a dot, so appending a flag name directly yields the full dotted key.
     */
    public static String adsFlagPrefix = "com.google.android.gms.ads.flag.";
    public static String reverseTimestampMessage = "Event created with reverse previous/current timestamps. appId";
    public static String createBitmapCall = "createBitmap(...)";
    public static String infiniteRecurringName = "INFINITE_RECURRING";
    /**
     * Starts with a space so it reads as a separate word when appended to a preceding value.
     */
    public static String parameterKeySuffix = " parameterKey";
    public static String audio3gppMimeType = "audio/3gpp";
    public static String gservicesContentUri = "content://com.google.android.gsf.gservices";
    public static String gmsPackageName = "com.google.android.gms";
    /**
     * Opens a parenthesis that is left unclosed; the rest of the text, including the closing
     * parenthesis, has to be appended after it.
     */
    public static String segmentStartPrefix = "Segment(startIndex=";
    /**
     * Intent action names are matched exactly against filters, so any change to this text stops
     * the matching.
     */
    public static String powerDisconnectedAction = "android.intent.action.ACTION_POWER_DISCONNECTED";
    public static String mimeTypesKey = "mimeTypes";
    public static String requestingAppOpenMessage = "Requesting app open ad from adapter.";
    public static String publisherModelsPath = "/publishers/google/models/";
    public static String actionName = "action";
    public static String adWebViewOnPauseName = "AdWebViewImpl.onPause";
    public static String providerNotFoundMessage = "provider not found";
    public static String zzgLabel = "zzg";
    public static String entitlementsComputationHeader = "X-Custom-Entitlements-Computation";
    public static String clientTelemetryFlag = "measurement.gmscore_client_telemetry";
    public static String androidStyleAttr = "android:style";
    /**
     * HTTP header names are compared without regard to case, so this text matches a header sent in
     * any letter case.
     */
    public static String lastModifiedHeader = "Last-Modified";
    public static String rpcName = "Rpc";
    public static String localesKey = "locales";
    public static String storeUserIdKey = "storeUserID";
    public static String parseQueryParamsMessage = "Parsing gmsg query params on BG thread: ";
    /**
     * A short separator with no spaces; the value it introduces follows the colon immediately.
     */
    public static String widthSeparator = ";w:";
    public static String dolbyVisionMimeType = "video/dolby-vision";
    public static String deserializeError = "Error deserializing response, found no valid fields";
    public static String requesterType4Key = "requester_type_4";
    public static String messageKey = "message";
    public static String purchaseRequestPrefix = "PurchaseRequest(storeProduct=";
    public static String okHttpTaskRunnerName = "okhttp.TaskRunner";
    public static String lastBundleStartKey = "last_bundle_start_timestamp";
    public static String encoderKey = "encoder";
    public static String encodedConstant = "N2hMYZs1ev7Z/FgteF5QqKUc7rf1QopGcozQWEbWilo=";
    public static String tclickCode = "tclick";
    public static String jpyCode = "JPY";
    /**
     * Ends with an opening single quote, so the scheme appended after it needs its own closing
     * quote to balance.
     */
    public static String unexpectedUrlSchemeMessage = "Expected URL scheme 'http' or 'https' but was '";
    public static String onRequestIntegrityTokenName = "onRequestIntegrityToken";
    /**
     * Format pattern with a single %s slot that receives the range text.
     */
    public static String emptyRangeMessage = "range must not be empty, but was %s";
    public static String gioneeModelName = "GIONEE_SWW1627";
    public static String rcTwoMonthSku = "$rc_two_month";
    public static String connectivityChangeAction = "android.net.conn.CONNECTIVITY_CHANGE";
    public static String appSessionIdKey = "appSessionID";
    public static String sequenceKey = "sequence";
    /**
     * Leading comma and space let it follow a previous value in a longer description.
     */
    public static String outputPrefixTypeSeparator = ", outputPrefixType=";
    public static String configAppPath = "config/app/";
    public static String userMessagingPlatformName = "UserMessagingPlatform";
    public static String latGmssgKey = "lat_gmssg";
}
