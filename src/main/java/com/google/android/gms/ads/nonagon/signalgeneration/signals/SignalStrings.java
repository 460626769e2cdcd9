/*
 * Lists string values as public static, non-final fields in a class without methods or shared
 * state. Declaration order has no effect, and each value is read independently by field name at
 * run time. Any class can reassign a field, which changes what all later readers see.
 */
package com.google.android.gms.ads.nonagon.signalgeneration.signals;

/**
 * Holds various string literals.
 */
public class SignalStrings {
    public static String commaSeparator = ", ";
    public static String thisPlaceholder = "<this>";
    /**
     * Standard TLS cipher suite name: RSA key exchange and authentication, AES with a 128-bit key
     * in GCM mode, and SHA-256 for the handshake's pseudo-random function.
     */
    public static String tlsCipherSuite = "TLS_RSA_WITH_AES_128_GCM_SHA256";
    public static String generatorSuffix = " generator";
    public static String vibrateTimingsError = "vibrateTimings have invalid length";
    public static String fingerprintKey = "fingerprint";
    public static String versionString = "18.0.0";
    public static String set2Key = "set2";
    public static String subscriberAttributesMessage = "A request for subscriber attributes returned none.";
    public static String invalidChildOrderMessage = "Detected invalid child order. Child at index [";
    public static String cfCode = "CF";
    public static String legacyTagZ = "zzz";
    /**
     * Starts with a newline followed by spaces and a vertical bar before the label, so appended
     * text lands on a new, indented line.
     */
    public static String dnPrefix = "\n              |    DN: ";
    public static String eventAggregateMessage = "Event being bundled has no eventAggregate. appId, eventName";
    public static String spansActionIdKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_ACTION_ID_KEY";
    public static String bjCode = "BJ";
    public static String resolutionKey = "resolution";
    public static String builderApplyExpression = "StringBuilder().apply(builderAction).toString()";
    /**
     * Name of the HTTP request header that lists the media types a client accepts.
     */
    public static String acceptHeader = "Accept";
    public static String customRendererName = "CustomRenderer";
    public static String predicatesAndPrefix = "Predicates.and(";
    public static String useProxyLabel = "Use Proxy";
    public static String dtsExpressMime = "A_DTS/EXPRESS";
    public static String letterR = "r";
    public static String metadataFingerprintKey = "metadata_fingerprint";
    public static String sendMessageToNativeJsName = "sendMessageToNativeJs";
    public static String isNullSuffix = " is null.";
    /**
     * Complete SQL statement with no placeholders. It adds one to value in rows whose
     * statistic_name is completed_requests, e.g. 4 becomes 5, and changes no row if that name is
     * absent.
     */
    public static String offlineSignalUpdateSql = "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'completed_requests'";
    public static String openParen = "(";
    public static String fotSuffix = "_fot";
    public static String keyKey = "key";
    /**
     * Begins with a comma and a space so it can follow an earlier field, e.g. "id=3" + this +
     * "RUNNING" gives "id=3, state=RUNNING".
     */
    public static String stateSeparator = ", state=";
    public static String bstarImpressionFlag = "gads:bstar_display_count_impression_url_param:enabled";
    public static String autoSizeGranularityMessage = "The auto-size step granularity (";
    public static String grCode = "GR10Q";
    public static String javaKey = "java";
    public static String receiverFlagsMessage = "Cannot specify both RECEIVER_VISIBLE_TO_INSTANT_APPS and RECEIVER_NOT_EXPORTED";
    public static String primitiveRecordedMessage = "Primitive element was already recorded. Does call to .encodeXxx happen more than once?";
    public static String legacyTagD2 = "zzd";
    public static String headersKey = "headers";
    /**
     * Value of the standard Android intent action for viewing data, the same string as
     * Intent.ACTION_VIEW.
     */
    public static String viewActionIntent = "android.intent.action.VIEW";
    public static String audioFormatPrefix = "AudioFormat[sampleRate=";
    public static String actKey = "act";
    public static String lifecycleDelegateKey = "lifecycleDelegate";
    public static String manufacturerKey = "MANUFACTURER";
    public static String unconsumedInAppsKey = "unconsumedInApps";
    public static String canceledState = "Canceled";
    public static String diskUsedSuffix = " diskUsed";
    public static String purchaseJsonPrefix = "Purchase. Json: ";
    public static String unknownMessageTypeMessage = "Don't know how to handle message: ";
    public static String eventFilterMessage = "Event filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID";
    public static String actionModeCallbackMessage = "ActionMode callback can not be null.";
    public static String quoteColonSeparator = "': ";
    public static String modelSuffix = " model";
    public static String deviceKey = "device";
}
