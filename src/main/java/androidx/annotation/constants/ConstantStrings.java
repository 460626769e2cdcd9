/*
 * Holds a flat set of string values as public static fields with no methods, so each value is read
 * by its field name and nothing links one field to another. The fields are not final, so they are
 * not compile-time constants. Every read fetches the current value at run time, and any class can
 * reassign a field, which changes it for every reader in the process.
 */
package androidx.annotation.constants;

/**
 * Shared string constants.
 */
public class ConstantStrings {
    public static String rewardType = "rewardType";
    public static String utmTerm = "utm_term";
    public static String initialArraySize = "initialArraySize";
    /**
     * missingViewIdMessage, missingViewMessage2 and missingViewMessage3 hold the same text but are
     * separate fields, so editing one leaves the others unchanged. The trailing colon and space
     * leave room for an appended ID.
     */
    public static String missingViewIdMessage = "Missing required view with ID: ";
    /**
     * Starts with a comma and a space so it can follow earlier text directly, e.g. "x" + this +
     * "0.9" gives "x, topP=0.9".
     */
    public static String topPSeparator = ", topP=";
    public static String unsupportedMessageTypeMessage = "Unsupported message type: ";
    public static String audioType = "audio";
    public static String thisOuterName = "this$0";
    public static String unexpectedPrefix = "Unexpected ";
    public static String adaptivePlayback = "adaptive-playback";
    public static String onMetadataEventName = "onMetadataEvent";
    public static String outputKey = "output";
    public static String requiredNetworkType = "required_network_type";
    public static String hmacKeySuffix = "-byte HMAC key)";
    public static String productIdKey = "google.product_id";
    public static String bundleEndTimestamp = "bundle_end_timestamp";
    public static String requesterType7 = "requester_type_7";
    public static String thisPlaceholder = "<this>";
    public static String nameKey = "name";
    public static String keyDimenBottom = "KEY_DIMEN_BOTTOM";
    public static String updatingDebugLoggingMessage = "Updating ad debug logging enablement.";
    public static String jsonKey = "json";
    public static String offeringSeparator = " - offering: ";
    /**
     * Uses positional specifiers, so with String.format the first two arguments are inserted as
     * strings and the third must be an integer type for %3$d. For example, ("a", "b", 500) yields
     * ...'sdk_ttl_ms': 500}... in the result, while a non-integer third argument throws
     * IllegalFormatConversionException.
     */
    public static String postMessageTemplate = "window.postMessage({'paw_id': '%1$s', 'signal': '%2$s', 'sdk_ttl_ms': %3$d}, '*');";
    /**
     * statusPrefix, sizePrefix and timeUsPrefix each open a bracket without closing it, so a
     * closing "]" has to be appended separately.
     */
    public static String statusPrefix = "[status=";
    public static String sizePrefix = "[size=";
    public static String textKey = "text";
    public static String platformFlavorVersionHeader = "X-Platform-Flavor-Version";
    public static String requiresStorageNotLow = "requires_storage_not_low";
    public static String valueKey = "value";
    public static String indexPrefix = "Index:";
    public static String flussoLuminosoEditText = "flussoLuminosoEdittext";
    public static String moveToCreateViewMessage = "moveto CREATE_VIEW: ";
    public static String requireContextText = "requireContext(...)";
    public static String methodSuffix = "() method";
    public static String messageKey = "message";
    public static String doubleDot = "..";
    public static String legacyTagD = "zzd";
    public static String hexByteSequence = "808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f";
    public static String iLux = "i-lux";
    public static String booleanType = "BOOLEAN";
    public static String shortCode = "SH";
    public static String valuesFoundSeparator = " values, found ";
    public static String retrieveWebViewFailedMessage = "Retrieve Web View from image ad response failed.";
    public static String timeUsPrefix = "[timeUs=";
    public static String missingViewMessage2 = "Missing required view with ID: ";
    public static String buildWithoutKeyMessage = "Cannot build without parameters and/or key material";
    public static String heroLteDevice = "herolte";
    public static String legacyTagC = "zzc";
    public static String firebaseInitProviderName = "FirebaseInitProvider";
    public static String contextKey = "context";
    public static String presentationErrorUrlsFlag = "gads:presentation_error:urls_enabled";
    public static String visibleInsetsErrorMessage = "Failed to get visible insets. (Reflection error). ";
    public static String titleKey = "title";
    public static String horizontalOffsetDialogMessage = "Cannot set horizontal (original) offset for MODE_DIALOG, ignoring";
    public static String legacyTagF = "zzf";
    public static String missingViewMessage3 = "Missing required view with ID: ";
}
