/*
 * Groups unrelated string literals as public static fields for other code to read by name. The
 * fields are not final, so any code can reassign them at runtime, and every reader then sees the
 * last value stored rather than the literal shown here.
 */
package androidx.browser.browseractions.strings;

public class BrowserActionsConstants {
    public static String responseCodeKey = "response_code";
    public static String errorCodeKey = "errorCode";
    public static String monthKey = "month";
    public static String tierControlSelectedBackgroundKey = "tier_control_selected_background";
    public static String pidKey = "pid";
    /**
     * The question mark is a SQL bind placeholder, so the app id is passed as a separate argument
     * rather than spliced into the text.
     */
    public static String appIdWhereClause = "app_id = ?";
    public static String chromeCustomTabConfigBundleTag = "OpenGmsgHandler.getChromeCustomTabConfigBundle";
    public static String shortMemberName = "zzb";
    public static String tagKey = "tag";
    public static String billingClientTestingTag = "BillingClientTesting";
    /**
     * Ends with a space so the request path can be appended directly after it.
     */
    public static String signatureVerificationFailedPrefix = "Failed signature verification for request with path ";
    public static String gadsPrefix = "gads-";
    public static String removeNotSupportedMessage = "Remove not supported";
    public static String asSuffix = "_as";
    public static String viewStateKey = "android:view_state";
    public static String thisPlaceholder = "<this>";
    public static String booleanType = "BOOLEAN";
    public static String loadingOnUiThreadMessage = "Loading on UI thread";
    public static String subtitleLacedMessage = "Skipping subtitle sample in laced block.";
    public static String arrayType = "array";
    public static String uploadRetryCountKey = "measurement.upload.retry_count";
    /**
     * Starts with a comma and space so it can follow an earlier field in a built string, giving
     * for example "..., ModelVersion=3".
     */
    public static String modelVersionSeparator = ", ModelVersion=";
    public static String closingQuoteParen = "')";
    public static String cacheHitFailedMessage = "Notification of cache hit failed.";
    public static String wifiType = "WIFI";
    public static String adResponseHeadersKey = "adResponseHeaders";
    public static String connectionKey = "Connection";
    public static String onErrorMethod = "onError";
    public static String emptyString = "";
    /**
     * Begins with a space and the keyword "and", so it only reads correctly when appended to an
     * existing where clause, and it adds a second bind placeholder.
     */
    public static String andOriginWhereClause = " and origin=?";
    public static String pathParserTag = "PathParser";
    public static String frameKey = "frame";
    public static String ssrSuffix = "_ssr";
    public static String adsTag = "Ads";
    public static String titleAndDescriptionKey = "title_and_description";
    public static String connectivityService = "connectivity";
    public static String readInProgressMessage = "Read operation is already in progress";
    public static String signalGeneratorOnSuccessTag = "SignalGeneratorImpl.generateSignals.onSuccess";
    public static String analyticsListenerAlreadyRegisteredMessage = "Could not register Firebase Analytics listener; a listener is already registered.";
    public static String code2007 = "2007";
    public static String code2009 = "2009";
    /**
     * Same leading ", " separator style as modelVersionSeparator, for building key=value text.
     */
    public static String typeSeparator = ", type=";
    public static String maxEventParamValueLengthKey = "measurement.upload.max_event_parameter_value_length";
}
