/*
 * Holds string constants as public static fields with no methods, so other code can only read or
 * assign them by name. No field is final, so any class can reassign one at run time, and every
 * later reader sees the new value. The values mix keys, class names, codes, messages and fragments
 * meant to be joined to other text.
 */
package app.constants2;

public class AppStrings {
    public static String responseKey = "response";
    public static String versionString = "G6.35 - GY6.35 - GX6.35";
    public static String contentFetchServeOnceFlag = "gads:content_fetch_enable_serve_once";
    public static String utcTimeZone = "UTC";
    public static String measurementLocalDbName = "google_app_measurement_local.db";
    public static String topLeadingAlignment = "TOP_LEADING";
    public static String receiverRegisteredMessage = "Registered app receiver";
    public static String expressionListType = "EXPRESSION_LIST";
    public static String noChecksMode = "NO_CHECKS";
    public static String daInviareLabel = "da_inviare";
    /**
     * Ends with a colon and a space, so the offending type can be appended right after it.
     */
    public static String arrayTypeArgumentError = "kotlin.Array must have exactly one type argument: ";
    public static String actionKey = "action";
    public static String titleKey = "title";
    /**
     * The literal holds real newline characters, each followed by spaces and a pipe. It ends after
     * 'Raw response: ' so that the response text can be concatenated onto it.
     */
    public static String urlNotFoundError = "URL not found. Please verify the location used to create the `FirebaseVertexAI` object\n          | See https://cloud.google.com/vertex-ai/generative-ai/docs/learn/locations#available-regions\n          | for the list of available locations. Raw response: ";
    public static String periodStartTimeKey = "period_start_time";
    public static String umpPurposeConsentStatusKey = "UMP_CoMoAdUserDataPurposeConsentStatus";
    public static String trimPathStartKey = "trimPathStart";
    public static String advertisingIdClientName = "AdvertisingIdClient";
    public static String badgeKey = "badge";
    public static String reportKey = "report";
    public static String descriptorKey = "descriptor";
    public static String iidFallbackWarning = "Failed to resolve IID implementation package, falling back";
    public static String adUnitIdLabel = ", for adUnitId:";
    public static String emptyValue = "";
    public static String ugrCode = "UGR";
    public static String sixtyFiveOfEighty = "65 / 80";
    public static String jpegExtension = ".jpeg";
    public static String receiversKey = "receivers";
    /**
     * The escaped backslash makes this two characters, a backslash and the letter v, rather than a
     * vertical tab control character.
     */
    public static String verticalTabEscape = "\\v";
    public static String cachedResponseTextKey = "cachedResponseText";
    public static String bdCode = "BD";
    public static String nativeAdViewHolderCreatorClass = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator";
    public static String inspectorInfoKey = "inspector_info";
    public static String mobileAdsSettingManagerCreatorClass = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator";
    public static String codeKey = "code";
    public static String columnGutterLabel = ", columnGutter=";
    public static String schedulerDefaultNameKey = "kotlinx.coroutines.scheduler.default.name";
    /**
     * A trailing SQL fragment: its leading space lets it follow other query text, it closes one
     * open parenthesis, and its single ? leaves one offset value for the caller to bind.
     */
    public static String orderByRowidSuffix = " order by rowid desc limit -1 offset ?)";
    public static String zzlTag = "zzl";
    public static String eventInterceptorAlreadySet = "EventInterceptor already set.";
    public static String uCode = "u";
    public static String paddingKey = "padding";
    public static String menuKey = "menu";
}
