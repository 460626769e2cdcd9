/*
 * Collects string constants under readable names, as public static fields with no behaviour, so
 * other classes can share one copy of each literal. Because the fields are not final, reassigning
 * one changes the value for every caller that reads it afterwards. Some values appear twice under
 * different names, such as the "url" and "name" pairs. Those pairs are equal now but can drift
 * apart if one of them is reassigned.
 */
package common.strings;

public class SharedStrings {

    public static String exoPlayerPreloadReleasedMessage = "ExoPlayer was released during preloading.";
    public static String offerTokenEmptyMessage = "offerToken can not be empty";
    /**
     * The comma and "=" let a price be appended to an earlier field list. A price of 1.99 gives ",
     * price=1.99".
     */
    public static String priceSeparator = ", price=";
    public static String kotlinThisInvokeLabel = "$this$invoke";
    public static String vobsubCodecId = "S_VOBSUB";
    public static String gcmBodyKey = "gcm.n.body";
    public static String descKey = "desc";
    /**
     * An empty string, so a length check returns 0 and an isEmpty check returns true until the
     * field is reassigned.
     */
    public static String emptyStringB = "";
    public static String idKey = "id";
    public static String listenersKey = "listeners";
    public static String statusKey = "status";
    public static String opaqueCodeIl = "IL";
    public static String exoConnectTimeoutKey = "exo_connect_timeout_millis";
    public static String substringLabel = "substring(...)";
    /**
     * A label prefix that is followed directly by its value, for example "P = 3".
     */
    public static String pEqualsPrefix = "P = ";
    public static String crashlyticsInstallationIdHeader = "X-CRASHLYTICS-INSTALLATION-ID";
    public static String billingClientName = "BillingClient";
    public static String nullContentsMessage = "Null contents";
    public static String conditionalPropertiesKey = "conditional_properties";
    public static String offlineAdsNotificationFlag = "gads:offline_ads_notification:enabled";
    public static String bytesKey = "bytes";
    public static String purchaseDateKey = "purchaseDate";
    public static String annuallyPeriod = "Annually";
    public static String interstitialType = "interstitial";
    public static String opaqueCodeHsn = "hsn";
    public static String expiredConfigsError = "Error selecting expired configs";
    public static String cmpSuffixKey = "_cmp";
    public static String referenceKey = "reference";
    public static String bKey = "b";
    public static String ofKey = "of";
    public static String sourceKey = "source";
    /**
     * Appended after the rejected value and followed by the allowed options. Joining "x" and "[a,
     * b]" gives "x, must be one of [a, b]".
     */
    public static String mustBeOneOfSuffix = ", must be one of ";
    public static String listPopupWindowName = "ListPopupWindow";
    public static String kotlinSetterParamLabel = "<set-?>";
    public static String pluginKey = "plugin";
    public static String opaqueIdentifierA = "51D4AD41D6E86DF9E7CC1A29B481F42D";
    public static String infiniteOrNanMessage = "input is infinite or NaN";
    public static String lookupNameD = "zzd";
    /**
     * A comma, then a line break and two tabs, so the next text continues indented on a new line.
     */
    public static String emissionTimingMessage = ",\n\t\tbut emission happened in ";
    public static String urlKey = "url";
    public static String otherKey = "other";
    public static String lookupNameF = "zzf";
    /**
     * HTTP header names compare case-insensitively, so this capitalised form matches any spelling
     * of the header.
     */
    public static String authorizationHeader = "Authorization";
    /**
     * The trailing space lets the table name be appended directly. "events" gives "There is no
     * table with name events".
     */
    public static String noTableMessage = "There is no table with name ";
    public static String bodyKey = "body";
    public static String adNoNameParamMessage = "Ad metadata with no name parameter.";
    public static String fKey = "f";
    /**
     * Equal to urlKey, and both start as the same interned literal. Reassigning one does not
     * change the other.
     */
    public static String urlKeyAlt = "url";
    public static String opaqueCodeBt = "BT";
    public static String windowKey = "window";
    /**
     * The column type name as SQL spells it, in upper case.
     */
    public static String blobType = "BLOB";
    public static String nameKey = "name";
    public static String opaqueCodeBs = "BS";
    public static String onErrorCallback = "onError";
    public static String flexDurationKey = "flex_duration";
    public static String probabilityKey = "PROBABILITY";
    /**
     * Duplicates nameKey. Callers may read either field, so both must be changed together to keep
     * them equal.
     */
    public static String nameKeyAlt = "name";
}
