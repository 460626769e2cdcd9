/*
 * Holds string literals for separators, keys, labels, messages, format templates and SQL as public
 * static fields of a single class, with no behaviour. The fields can be reassigned at run time,
 * and readers always get the current value through the class rather than a copy compiled into
 * them.
 */
package io.ktor.utils.io.core.constants;

public class CoreStrings {
    public static String registrationStatusSeparator = ", registrationStatus=";
    public static String widthKey = "width";
    public static String openParenSeparator = " (";
    public static String unknownErrorSuffix = " is unknown error.";
    public static String gcmTitleKey = "gcm.n.title";
    public static String webMessageListenerName = "WEB_MESSAGE_LISTENER";
    public static String x86_64Abi = "X86_64";
    public static String levelBracketPrefix = "Level [";
    public static String keyPickingSuffix = " when new keys are picked according to ";
    public static String javascriptKey = "javascript";
    /**
     * Two closing braces, unlike closeBraceLabel, which holds one; picking the wrong field changes
     * brace nesting in the produced text.
     */
    public static String doubleCloseBrace = "}}";
    public static String closeBraceLabel = "}";
    public static String serialNameKey = "serialName";
    public static String onCreateEvent = "ON_CREATE";
    public static String nativeCallbackInterfaceName = "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback";
    public static String savedStatePrefix = "SearchView.SavedState{";
    public static String internalKeysSeparator = ", internalKeys=";
    public static String emptyValue = "";
    /**
     * A java.util.Formatter template whose %d needs one integral argument: String.format with 80
     * gives "Invalid tag size in bytes 80; can be at most 64 bytes for SHA512", 64 being the
     * 512-bit SHA-512 output divided by 8; a non-integral argument throws
     * IllegalFormatConversionException.
     */
    public static String invalidTagSizeMessage = "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512";
    public static String baseAddressKey = "baseAddress";
    public static String encodedValue = "0njjbCFUq6vJ1UgnErUI7KEtLgZLN7V9IJ5yZ3QtzXmjMaTjzKInpeDNakYTgh0P";
    public static String itLabel = "it";
    public static String deleteWorkProgressSql = "DELETE FROM WorkProgress";
    public static String videoLifecycleCallbacksName = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";
    public static String sint64ListType = "SINT64_LIST";
    public static String callbackDescriptionError = "Callbacks must add text or a content description in populateEventForVirtualViewId()";
    /**
     * Begins with a closing single quote, so it closes a quote opened by the text before it.
     */
    public static String specialFloatSeparator = "', allowSpecialFloatingPointValues=";
    public static String javascriptAltKey = "javascript";
    public static String nullEntryPrefix = "null value in entry: ";
    public static String bindingAltKey = "binding";
    /**
     * Same text as ListenerStrings.readOnlyCollectionError; interning makes both refer to one
     * String object, yet editing one field leaves the other unchanged.
     */
    public static String readOnlyOperationError = "Operation is not supported for read-only collection";
    public static String closeBracketLabel = "]";
    /**
     * Ends with a newline, so the appended response text starts on its own line.
     */
    public static String amazonReceiptMissingSku = "Amazon receipt data response is missing termSku. Response:\n";
    public static String loadRtbInterstitialAdName = "adapter.loadRtbInterstitialAd";
    public static String messageKey = "message";
    public static String countImpressionAssetsFlag = "gads:native:count_impression_for_assets";
    public static String pesReaderName = "PesReader";
    public static String thisReceiverAltLabel = "<this>";
    public static String keyKey = "key";
    public static String webVttMimeType = "S_TEXT/WEBVTT";
    public static String itAltLabel = "it";
    public static String zzhLabel = "zzh";
    public static String adRequestNullMessage = "ad request must not be null";
}
