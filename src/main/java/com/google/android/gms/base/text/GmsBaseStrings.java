/*
 * Keeps unrelated text constants as public static String fields in a class with no methods. Values
 * are read by field name, and because none is final, a reassignment affects every later reader.
 */
package com.google.android.gms.base.text;

public class GmsBaseStrings {
    public static String fileDataKey = "fileData";
    public static String onSuccessName = "onSuccess";
    public static String classesToRestoreKey = "classes_to_restore";
    public static String emptyText = "";
    /**
     * A SimpleDateFormat pattern for four-digit year, two-digit month and two-digit day with no
     * separators, giving eight characters. The uppercase MM means month, whereas mm would mean
     * minutes.
     */
    public static String dateFormatYyyyyMmDd = "yyyyMMdd";
    public static String zzdName = "zzd";
    public static String unregisteredState = "unregistered";
    public static String accountNameKey = "accountName";
    public static String viName = "VI";
    public static String keyName = "key";
    public static String inputKey = "input";
    public static String measurementEnabledKey = "measurement_enabled";
    /**
     * Appending it to "name" gives "name_v".
     */
    public static String versionSuffix = "_v";
    public static String microsecondsUnit = "MICROSECONDS";
    public static String onBackPressedOwnerName = "onBackPressedDispatcherOwner";
    public static String ziName = "zzi";
    public static String zeroFourText = "04";
    /**
     * Begins with a comma and ends with a period, so it closes a sentence that a caller starts.
     */
    public static String emptyStringSuffix = ", returning empty string.";
    public static String doubleClickHost = ".doubleclick.net";
    public static String contentsSeparator = ", contents=";
    public static String reasonKey = "reason";
    public static String dailyRealtimeEventsCountKey = "daily_realtime_events_count";
    public static String opaqueText = "IayckHiZRO1EFl1aGoK";
    public static String zzyTag = "zzy";
    public static String animationMsKey = "animation_ms";
    public static String nullBackendNameMessage = "Null backendName";
    public static String zzDTag = "zzD";
    public static String zzbnTag = "zzbn";
    public static String sinkName = "sink";
    public static String nameSeparator = ", name=";
    public static String firebaseAppKey = "firebaseApp";
    public static String displayNameParam = "$displayName";
    public static String nrCode = "NR";
    public static String postRedeemWebPurchaseName = "post_redeem_web_purchase";
    /**
     * Counts rows for one app. The '?' is bound to app_id, and the LIKE pattern with escape '!'
     * turns '!_' into a literal underscore, so names starting with '_' are excluded. For example,
     * "_x" is skipped while "a_x" is counted.
     */
    public static String userAttributesCountQuery = "select count(1) from user_attributes where app_id=? and name not like '!_%' escape '!'";
    public static String reasonCodeKey = "reasonCode";
    public static String discountRangeText = "12-15%";
    public static String zzgTag = "zzg";
    public static String playStoreDisabledMessage = "Play Store package is disabled.";
    public static String thisNullParam = "$this$null";
    public static String onErrorName = "onError";
    public static String activityKey = "activity";
    public static String currentMonthKey = "CURRENT_MONTH_KEY";
    /**
     * For String.format with three integers, 3, 10 and 7 give "Pos: 3, limit: 10, len: 7".
     */
    public static String posLimitLenFormat = "Pos: %d, limit: %d, len: %d";
}
