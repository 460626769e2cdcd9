/*
 * Holds string values as public static fields of one class: media types, keys, separators, message
 * texts, a SQL statement and a format pattern. The fields are not final, so they are shared
 * mutable state, and assigning to any of them changes the value every later reader in the same
 * class loader sees. No field depends on another, and no order of use is needed.
 */
package app.config;

public class AppConstants {
    public static String dolbyVisionMimeType = "video/dolby-vision";
    public static String intentKey = "intent";
    /**
     * Like autoRenewingSeparator, it starts with a comma and space and ends with an equals sign,
     * so placing it between two values gives text such as "a, pss=b".
     */
    public static String pssSeparator = ", pss=";
    public static String marginKey = "margin";
    /**
     * Each row gets an integer table_id key, and invalidated becomes 0 when an insert omits it;
     * with no IF NOT EXISTS clause, running it twice on one connection fails.
     */
    public static String createRoomModificationLogSql =
            "CREATE TEMP TABLE room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
    public static String adManagerDescriptor = "com.google.android.gms.ads.internal.client.IAdManager";
    public static String equalsSign = "=";
    public static String chartreuseColor = "chartreuse";
    public static String webMessageArrayBufferFeature = "WEB_MESSAGE_ARRAY_BUFFER";
    /**
     * Both this and downgradeErrorMessage are fixed text without placeholders, unlike
     * savingTokensFormat.
     */
    public static String duplicateQueryParamMessage = "Query parameter already exists: ms";
    public static String headingMKey = "HEADING_M";
    public static String effLuminosa1Name = "EFF_LUMINOSA_1";
    public static String downgradeErrorMessage = "Panic: can't downgrade version. Previous, current version";
    public static String emptyString = "";
    public static String commaSeparator = ",";
    public static String zhMinNanLocale = "zh-min-nan";
    public static String xe2xValue = "XE2X";
    public static String productPlanIdentifierKey = "product_plan_identifier";
    /**
     * The spaces on both sides mean joining two operands with it gives "a >= b" without extra
     * padding.
     */
    public static String greaterOrEqualSign = " >= ";
    public static String userHomeKey = "USER_HOME";
    public static String apiLevelBelow29Message = "This function can only be used for API Level < 29.";
    public static String zzdKey = "zzd";
    public static String viewKey = "view";
    /**
     * The single %s takes one argument in String.format; a missing argument throws
     * MissingFormatArgumentException.
     */
    public static String savingTokensFormat = "Saving tokens %s";
    public static String autoRenewingSeparator = ", isAutoRenewing=";
    public static String getPackageManagerLabel = "getPackageManager(...)";
    public static String defaultPositionDispatchError = "Error occurred while dispatching default position.";
    public static String getWebViewClientFlag = "GET_WEB_VIEW_CLIENT";
    public static String timestampMillisKey = "timestamp_millis";
    public static String mraidVersionKey = "gad:mraid:version";
    public static String initiationSourceKey = "initiationSource";
    public static String numWeekOneKey = "num_week_one";
    /**
     * The trailing percent sign is not a valid conversion, so this cannot serve as a format
     * pattern itself.
     */
    public static String thirtyPercent = "30%";
    public static String getRootLabel = "getRoot(...)";
    public static String commaSpaceSeparator = ", ";
    public static String encoderKey = "encoder";
    public static String toBuilderReceiver = "$this$toBuilder";
    public static String colonSpaceSeparator = ": ";
    public static String zzfKey = "zzf";
    public static String rtbSignalsError = "Error generating signals for RTB";
    public static String piiKey = "pii";
    public static String loaderKey = "Loader";
    public static String findViewByIdLabel = "findViewById(...)";
    public static String requestIdKey = "request_id";
    public static String appendMode = "APPEND";
    public static String networkKey = "Network";
    public static String centerAlignment = "CENTER";
    public static String bindingKey = "binding";
    public static String redirectToNotificationsSettingsFlag =
            "gads:redirect_users_to_notifications_settings:enabled";
    public static String initialKey = "initial";
    public static String chaCha20Poly1305KeyType = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    public static String queryGKey = "query_g";
    /**
     * Only the opening part up to the equals sign is stored; the size value and closing bracket
     * must be appended.
     */
    public static String bbcodeSizeOpen = "[size=";
    public static String amrMimeType = "audio/amr";
}
