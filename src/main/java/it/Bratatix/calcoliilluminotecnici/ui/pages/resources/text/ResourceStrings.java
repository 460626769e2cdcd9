/*
 * Collects unrelated text values as public static, non-final String fields, with no methods tying
 * them together. They include keys, labels, format patterns, an SQL statement and error messages.
 * Each field is assigned when the class initializes and any code may later replace it, so a reader
 * gets whatever value was last stored.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources.text;

public class ResourceStrings {

    public static String sameProductTypeMessage = "All products should be of the same product type.";
    /**
     * This lists four column names joined by commas with no spaces. split(",") gives exactly four
     * items, with app_id first and timestamp_millis last.
     */
    public static String attributionColumnsList = "app_id,trigger_uri,source,timestamp_millis";
    public static String aiType = "ai";
    /**
     * This pattern has two %s slots separated by a space, so String.format with "a" and "b" gives
     * "a b". Passing fewer than two arguments throws MissingFormatArgumentException.
     */
    public static String spacePlaceholderFormat = "%s %s";
    public static String descriptionKey = "description";
    public static String adActivityClassName = "com.google.android.gms.ads.AdActivity";
    public static String queryGKey = "query_g";
    /**
     * It has five placeholders in order: a string, a decimal integer, an uppercase hex integer, a
     * character and another decimal. Formatting "A", 1, 255, 'L' and 120 gives "hvc1.A1.FF.L120".
     */
    public static String hvc1Format = "hvc1.%s%d.%X.%c%d";
    public static String newAttributesKey = "newAttributes";
    public static String zzdName = "zzd";
    public static String optimizeInitFlagMessage = "com.google.android.gms.ads.flag.OPTIMIZE_INITIALIZATION is enabled";
    public static String disabledState = "DISABLED";
    public static String processJsonError = "process json failed";
    public static String temperatureKey = "temperature";
    public static String audioProfileLabel = "AudioProfile[format=";
    public static String zzkName = "zzk";
    public static String menuKey = "menu";
    public static String tconFrame = "TCON";
    public static String reasonCodeKey = "reasonCode";
    public static String billingClientTag = "BillingClient";
    public static String testBasePlanIdKey = "testBasePlanId";
    public static String zzgLabel = "zzg";
    public static String jobSchedulerService = "jobscheduler";
    public static String activityKey = "activity";
    public static String emptyText = "";
    public static String buildDescriptorParam = "$this$buildClassSerialDescriptor";
    public static String skippingMessage = "Skipping.";
    public static String emptyValue = "";
    public static String nullBundleMessage = "Unexpected null bundle received!";
    public static String presentedOfferingContextQuoted = "', presentedOfferingContext=";
    public static String vaType = "VA";
    public static String lastCancelAllTimeKey = "last_cancel_all_time_ms";
    public static String inputMergerClassNameKey = "input_merger_class_name";
    public static String kzType = "KZ";
    public static String sourceKey = "source";
    public static String longType = "long";
    public static String userMessagingPlatformTag = "UserMessagingPlatform";
    public static String columnNamePrefix = "Column{name='";
    public static String outputPrefixTypeError = "Unable to parse OutputPrefixType: ";
    public static String appRemoveEvent = "app_remove";
    public static String webViewSignalCollectionFlag = "gads:init_web_view_for_signal_collection_last:enabled";
    /**
     * Adding a column that the apps table already has fails, so this statement succeeds only once
     * per table.
     */
    public static String alterAppsTableSql = "ALTER TABLE apps ADD COLUMN dev_cert_hash INTEGER;";
    public static String gadsPackageName = "com.google.android.gms.ads";
    /**
     * This is the same two-character text as versionSuffix in CommonStrings. The literals share
     * one interned String until either field is reassigned.
     */
    public static String vSuffix = "_v";
    public static String dashSeparator = "----";
    public static String uriKey = "uri";
    public static String dataStoreCancelledMessage = "DataStore scope was cancelled before updateData could complete";
    public static String nonagonNoFillErrorFlag = "gads:nonagon:return_no_fill_error_code";
    public static String mdType = "MD";
    public static String runOnUiThreadError = "runOnUiThread > the runnable could not be placed to the message queue";
    public static String activeFragmentsHeader = "Active Fragments:";
    public static String unregisteringReceiverMessage = "Unregistering broadcast receiver";
    public static String errSuffix = "_err";

}
