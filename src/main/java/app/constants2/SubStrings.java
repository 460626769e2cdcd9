/*
 * Collects string literals used as keys, messages, flag names, SQL text and name labels in public
 * static fields, with no behaviour of its own. Because no field is final, every read goes through
 * this class at run time, and a reassignment anywhere in the program changes the value for all
 * readers after it.
 */
package app.constants2;

public class SubStrings {
    public static String bottomLeadingKey = "bottom_leading";
    public static String cacheDurationKey = "cache_duration";
    /**
     * Begins with a space, so appending it to a number gives a full sentence, for example "-1"
     * plus this text yields "-1 is less than zero.".
     */
    public static String lessThanZeroSuffix = " is less than zero.";
    public static String contextKey = "context";
    public static String colonSeparator = ": ";
    public static String getStringName = "getString(...)";
    public static String privacySandboxVersionKey = "privacy_sandbox_version";
    public static String executeRequestOnUiThreadName = "executeRequestOnUIThread";
    public static String timestampKey = "timestamp";
    public static String measurementStartAction = "com.google.android.gms.measurement.START";
    public static String receiptIdKey = "receiptId";
    public static String zeroString = "0";
    public static String decoderName = "decoder";
    public static String firebaseInstanceIdKey = "firebase_instance_id";
    public static String preferenceInsertSql = "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)";
    public static String tagManagerMissingMessage = "Tag Manager is not found and thus will not be used";
    public static String nameLabel = "name";
    public static String userPropertiesQueryError = "Error querying user properties. appId";
    public static String dateSelectorKey = "DATE_SELECTOR_KEY";
    public static String nullLiteral = "null";
    public static String nullFilesMessage = "Null files";
    public static String backgroundParseError = "Failed parsing background value: ";
    public static String lastUploadKey = "last_upload";
    public static String tripHopLabel = "Trip-Hop";
    public static String adFormatKey = "ad_format";
    public static String fileKey = "file";
    public static String cacheType = "CACHE";
    /**
     * Ends with a colon and a space, leaving the offending type text to be appended directly after
     * it.
     */
    public static String arrayTypeArgError = "kotlin.Array must have exactly one type argument: ";
    public static String deliveredPriorityKey = "google.delivered_priority";
    public static String mediaInfoBufferingStartName = "MEDIA_INFO_BUFFERING_START";
    public static String zzdLabel = "zzd";
    public static String otherKey = "other";
    public static String playStorePackage = "com.android.vending";
    public static String uiModeKey = "uimode";
    public static String encodedValue = "bFK3lRg0oaTUwYDrSsMiLa/j4LG9nRlI5KKEyt63x08=";
    public static String callKey = "call";
    public static String cctTransportBackendName = "CctTransportBackend";
    /**
     * Opens a parenthesis that this string does not close; the variant text and the matching ")"
     * must come from whatever is concatenated after it.
     */
    public static String aesCmacParamsPrefix = "AES-CMAC Parameters (variant: ";
    public static String nativeTouchListenerFlag = "gads:native:set_touch_listener_on_asset_views";
    public static String translatorPrefsKey = "translatorPrefs";
    public static String activityDestroyedCallbackName = "AppActivityTracker.ActivityListener.onActivityDestroyed";
    public static String appOpenCldFlag = "gads:use_app_open_ad_for_cld:enabled";
    /**
     * Same literal as zeroString, so the two fields share one interned String object until one of
     * them is reassigned; changing either leaves the other as it was.
     */
    public static String zeroValue = "0";
    public static String upgradeLabel = "Upgrade";
    public static String loadRewardedInterstitialAdName = "adapter.loadRewardedInterstitialAd";
    public static String byLabel = " by ";
    public static String copyToParamName = "$this$copyTo";
    public static String emptyStringValue = "";
    public static String nonagonSettingFlag = "gads:nonagon:mobile_ads_setting_manager:enabled";
}
