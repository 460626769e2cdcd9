/*
 * Holds only unrelated public static String constants with no methods or other state; because the
 * fields are not final, readers get whatever value was last assigned.
 */
package androidx.work.impl.foreground.messages;

public class WorkForegroundStrings {
    public static String errorKey = "error";
    public static String onSeparator = " on ";
    public static String consecutiveFailuresCountKey = "consecutive_failures_count";
    /**
     * Begins with an underscore, so appending it to "id" gives "id_cis".
     */
    public static String cisSuffix = "_cis";
    public static String zzgName = "zzg";
    public static String samplingRateKey = "sampling_rate";
    public static String cwName = "CW";
    public static String orientationSeparator = ", orientation=";
    public static String uiLoadErrorPrefix = "Failed to load UI. Error code: ";
    public static String applicationContextName = "$applicationContext";
    public static String ascendingOrder = "ASCENDING";
    public static String aiidResetFixFlag = "measurement.service.consent.aiid_reset_fix";
    /**
     * Ends in a dot, so appending a type name yields a full type URL of the same form as
     * aesGcmSivKeyTypeUrl in PlayCoreListenerStrings.
     */
    public static String cryptoTypeUrlPrefix = "type.googleapis.com/google.crypto.";
    public static String sosName = "SOS";
    /**
     * Ends with "when " and a trailing space, so the text a caller appends completes the sentence.
     */
    public static String unexpectedNullMessage = "Unexpected 'null' when ";
    public static String emptyBraces = "{}";
    public static String azName = "AZ";
    public static String zzhName = "zzh";
    public static String dependenciesKey = "dependencies";
    /**
     * Ends with ": ", so an offending URL appended to it reads as the last part of the message.
     */
    public static String wrongTypeUrlMessage = "Wrong type URL in call to HmacProtoSerialization.parseParameters: ";
    public static String collectionUnknownName = "COLLECTION_UNKNOWN";
    public static String signInInternalApiName = "SignIn.INTERNAL_API";
    public static String notSetText = "(not set)";
    public static String backendInvalidReceiptTokenName = "BackendInvalidReceiptToken";
    public static String noUnderlineValue = "nounderline";
    public static String closeParen = ")";
    public static String addEntryAfterBuildMessage = "addEntry cannot be called after build";
    public static String seekElementMissingMessage = "Mandatory element SeekID or SeekPosition not found";
    /**
     * Opens a parenthesis that the string leaves unclosed; closeParen in this class holds the
     * matching ")".
     */
    public static String predicatesAndPrefix = "Predicates.and(";
    public static String heightKey = "height";
    public static String sqliteEventStoreName = "SQLiteEventStore";
    public static String expectationFailedMessage = "Expectation Failed";
    public static String wrongNativeTemplateIdMessage = "Wrong native template id!";
    public static String dmaConsentFixFlag = "measurement.dma_consent.setting_npa_inline_fix";
    public static String superYellowName = "SUPERYELLOW";
    public static String serviceActionBundleKey = "serviceActionBundleKey";
    /**
     * Stops just after an opening attribute quote, so the text appended next becomes the script
     * source value and must itself close the quote and the tags.
     */
    public static String htmlScriptPrefix = "<!DOCTYPE html><html><head><script src=\"";
}
