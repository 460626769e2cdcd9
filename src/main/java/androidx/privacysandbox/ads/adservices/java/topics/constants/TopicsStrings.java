/*
 * Holds a flat table of string literals as public static fields of one class, with no methods and
 * no logic; other code reads them by class and field name. None of the fields is final, so they
 * are not compile-time constants: each read is resolved through this class at run time instead of
 * being inlined into the caller, the first read triggers class initialization, and any code can
 * reassign a field, which every later reader then sees.
 */
package androidx.privacysandbox.ads.adservices.java.topics.constants;

public class TopicsStrings {
    public static String signatureAlgorithm = "SHA512withRSA/PSS";
    public static String descriptorKey = "descriptor";
    public static String emptyString = "";
    public static String billingKey = "billing";
    public static String installCallbackName = "OnRequestInstallCallback";
    public static String julyLabel = "JULY";
    public static String lenientFormatError = "Exception during lenientFormat for ";
    public static String networkCallbackMessage = "Registering network callback";
    public static String baseClassKey = "baseClass";
    public static String closeBrace = "}";
    public static String zzBTag = "zzB";
    public static String typeKey = "type";
    /**
     * Starts with a space and stops at the hex prefix, so concatenating a hex digit string after
     * it gives text such as " id=0x7f01".
     */
    public static String resourceIdPrefix = " id=0x";
    public static String zzdTag = "zzd";
    /**
     * Stored exactly as written; nothing in this class transforms or checks it, so every character
     * change reaches all readers unaltered.
     */
    public static String encodedValue = "eUrWQVF8FAlcOLX3Auj55rxdEWjF+0P5JAPLCHVKKQw=";
    public static String gbraidCampaignKey = "measurement.gbraid_campaign.gbraid.client";
    public static String firstPartyRendererName = "FirstPartyRenderer";
    public static String reCode = "RE";
    public static String subscriptionsKey = "subscriptions";
    public static String thisReceiverName = "<this>";
    public static String trailingLabel = "TRAILING";
    public static String snapshotQueryError = "Error querying snapshot. appId";
    public static String appConfigKey = "appConfig";
    public static String inflaterKey = "inflater";
    /**
     * Ends in a colon and a space, so whatever is appended, such as the two lengths, reads as
     * detail after the colon.
     */
    public static String mismatchedArrayLengthMessage = "Key and values array lengths not equal: ";
    public static String purchaseCancelledMessage = "Purchase was cancelled.";
    /**
     * Holds the same literal as baseClassKey; Java interns identical string literals, so both
     * fields start out referring to one String object and even compare equal with ==, until either
     * field is reassigned.
     */
    public static String baseClassAlias = "baseClass";
    public static String gmsClientName = "GmsClient";
    public static String mediaPlayerInfoPrefix = "AdMediaPlayerView MediaPlayer info: ";
    public static String goawayLengthError = "TYPE_GOAWAY length < 8: ";
    public static String bamLabel = "BAM";
    public static String dmaRegionKey = "is_dma_region";
    public static String stringTypeLabel = "STRING";
    public static String descriptionKey = "description";
    public static String invalidInputMessage = "Invalid input received";
    public static String invalidUserPropertyName = "Invalid conditional user property name";
    public static String proxyNotificationFlag = "proxy_notification_initialized";
    public static String backendErrorCodeKey = "backend_error_code";
    public static String forLanguageTagName = "forLanguageTag(...)";
    public static String videoMimeType = "video/3gpp";
    public static String trialLabel = "TRIAL";
    public static String resIconaSeparator = ", resIdIcona=";
}
