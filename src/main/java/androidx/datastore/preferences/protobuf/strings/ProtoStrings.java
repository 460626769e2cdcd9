/*
 * Collects string literals for messages, keys, SQL and a codec pattern as public static fields. As
 * in the other constants holders, nothing is final, so a reassignment anywhere changes what every
 * later reader gets.
 */
package androidx.datastore.preferences.protobuf.strings;

public class ProtoStrings {
    public static String textType = "TEXT";
    /**
     * Starts with a space so a class or object name can be placed directly in front of it.
     */
    public static String nestedScrollMismatchMessage = " does not implement interface method onStartNestedScroll";
    public static String diskSpaceSuffix = " diskSpace";
    public static String notificationsDisabledKey = "notifications_disabled";
    public static String fragmentManagerTag = "FragmentManager";
    public static String marginKey = "margin";
    public static String onSuccessHandlerName = "onSuccessHandler";
    /**
     * Holds the same text as fragmentManagerTag, so changing one does not change the other.
     */
    public static String fragmentManagerName = "FragmentManager";
    public static String openParen = "(";
    public static String deviceCacheKey = "deviceCache";
    public static String vWidthSeparator = ", vWidth=";
    public static String misconfiguredPubKey = "is_pub_misconfigured";
    public static String backgroundAwareCacheKeyPrefix = "BackgroundAwareCallbackCacheKey(cacheKey=";
    public static String groupType = "GROUP";
    public static String packageVersionKey = "package_version";
    public static String serviceTimeoutMainThreadMessage = "BlockingServiceConnection.getServiceWithTimeout() called on main thread";
    public static String getSignalsSdkCoreEndEvent = "get-signals-sdkcore-end";
    public static String addressPrefix = "Address{";
    public static String miKey = "mi";
    /**
     * IF NOT EXISTS makes running this again harmless, and the primary key on app_id allows only
     * one row per app id, so a second insert for the same app fails or must replace the first.
     */
    public static String createMainEventParamsTable = "CREATE TABLE IF NOT EXISTS main_event_params ( app_id TEXT NOT NULL, event_id TEXT NOT NULL, children_to_process INTEGER NOT NULL, main_event BLOB NOT NULL, PRIMARY KEY (app_id));";
    public static String durationKey = "duration";
    public static String callbackMethodMessage = "Callback should be a method";
    public static String commaSeparator = ", ";
    public static String presentedOfferingContextSeparator = ", presentedOfferingContext=";
    public static String cmType = "CM";
    public static String ctSuffix = "_ct";
    public static String integerType = "INTEGER";
    public static String receiptIdKey = "receipt.receiptId";
    /**
     * Pairs with openParen for wrapping text in parentheses.
     */
    public static String closeParen = ")";
    public static String fontsKey = "fonts";
    public static String descriptionSeparator = ", Description: ";
    public static String apiPrefix = "API: ";
    /**
     * Ends with a colon and space so a value can be appended after it.
     */
    public static String unmanagedRiskIndexMessage = "Indice rischio non gestito: ";
    public static String returnedNullSuffix = " returned null";
    public static String getPrefix = "get";
    public static String sizeKey = "size";
    public static String closeBracket = "]";
    public static String pluginInstallRequiredMessage = " plugin because the request requires it to be installed";
    public static String appUserIdKey = "appUserId";
    public static String activityKey = "activity";
    public static String taskPrefix = "task.";
    public static String falseString = "false";
    /**
     * Anchored at both ends; group 1 takes exactly two letters or digits and optional group 2
     * takes one or two digits, so "mp4a.40.2" gives groups "40" and "2", "mp4a.40" gives "40" and
     * a null group 2, and "mp4a.4" does not match.
     */
    public static String mp4aCodecPattern = "^mp4a\\.([a-zA-Z0-9]{2})(?:\\.([0-9]{1,2}))?$";
    public static String emptyValue = "";
    public static String nameRequiredMessage = "Name is required and can't be null. Type";
    public static String proxyRetentionKey = "proxy_retention";
}
