/*
 * Holds public static String fields for labels, keys, service interface names, cipher and protocol
 * names, and message texts. There are no methods, and every value is fixed at class initialization
 * unless some code reassigns a field, which then affects all readers. zzbCode and zzbAltCode hold
 * the same text. Several messages are prefixes that expect a detail appended after them.
 */
package androidx.window.layout.adapter.extensions.general;

public class GeneralStrings
{
    public static String bottomLeftLabel = "bottom-left";
    public static String booleanType = "BOOLEAN";
    public static String cannotInstantiateMessage = "Cannot create an instance of ";
    public static String cctTransportBackendName = "CctTransportBackend";
    public static String closingParenthesis = ")";
    public static String constraintKey = "constraint";
    public static String contentKey = "content";
    public static String countryCodeCA = "CA";
    /**
     * JSON object text mapping the single key "__default__" to an array of six key names; the
     * spaces inside are only formatting.
     */
    public static String defaultConsentKeysJson = "{  \"__default__\": [    \"IABTCF_TCString\",    \"gad_has_consent_for_cookies\",    \"gad_rdp\",    \"personalized_ad_status\",    \"IABUSPrivacy_String\",    \"UPTC_UptcString\",  ]}";
    public static String emptyStringValue = "";
    public static String executorNullMessage = "Executor was null.";
    public static String flowKey = "flow";
    public static String googleAdsFlagsKey = "google_ads_flags";
    public static String inAppBillingServiceAction = "com.android.vending.billing.IInAppBillingService";
    public static String initializerKey = "initializer";
    public static String instreamAdAidlInterface = "com.google.android.gms.ads.internal.instream.client.IInstreamAd";
    /**
     * Ends with an opening quote, so the split name appended after it needs its own closing quote.
     */
    public static String nativeLibraryExtractedPrefix = "NativeLibraryExtractor: extracted split '";
    public static String nlCode = "NL";
    public static String nonPrintableAsciiMessage = "Not a printable ASCII character: ";
    public static String numDayFewKey = "num_day_few";
    /**
     * The trailing dot means a prefix check against a class name matches only that package and its
     * subpackages, not another package whose name merely starts with the same letters.
     */
    public static String okHttpPackagePrefix = "okhttp3.";
    public static String onClearedPrefix = "onCleared called for ";
    public static String parCode = "PAR";
    public static String parseKeysetFailedMessage = "Parse keyset failed";
    public static String pfCode = "PF";
    public static String referrerNameKey = "referrer_name";
    public static String resetCountsOnLocalFlagSaveEnabledKey = "gads:reset_counts_on_local_flag_save_v2:enabled";
    public static String setterParamName = "<set-?>";
    public static String showAdMainThreadMessage = "showAd must be called on the main UI thread.";
    public static String snoKey = "_sno";
    public static String spaceSeparator = " ";
    public static String splitInstallServiceAidl = "com.google.android.play.core.splitinstall.protocol.ISplitInstallService";
    public static String tagSizeNotSetMessage = "tag size is not set";
    public static String tlsAes256GcmSha384Cipher = "TLS_AES_256_GCM_SHA384";
    public static String udpProtocol = "udp";
    public static String windowInsetsCompatName = "WindowInsetsCompat";
    public static String zzaCode = "zza";
    public static String zzbAltCode = "zzb";
    /**
     * Same text as zzbAltCode above; the two fields are still independent.
     */
    public static String zzbCode = "zzb";
}
