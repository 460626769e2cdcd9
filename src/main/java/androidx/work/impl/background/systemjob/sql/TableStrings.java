/*
 * Collects public static String fields used as column names, SQL statements, type labels, keys and
 * message texts. The two SQL statements change a schema and must run against a database in the
 * matching state. emptyPlaceholder and blankString are both zero-length strings. All fields are
 * mutable statics shared by every reader.
 */
package androidx.work.impl.background.systemjob.sql;

public class TableStrings
{
    public static String accessibilityKey = "accessibility";
    /**
     * In SQL, adding a column gives existing rows NULL for payload_encoding; running the statement
     * a second time fails because the column already exists.
     */
    public static String addPayloadEncodingColumnSql = "ALTER TABLE events ADD COLUMN payload_encoding TEXT";
    public static String anPrefix = "an ";
    public static String baseAdViewLoadAdTag = "BaseAdView.loadAd";
    public static String bindStrategyIntentMessage = "service received new intent via bind strategy";
    public static String colorTransferMismatchMessage = "colorTransfer must be the same for both views";
    public static String commaSeparator = ",";
    /**
     * Without IF EXISTS this statement fails when event_metadata is already gone, so it must run
     * only while the table is present.
     */
    public static String dropEventMetadataSql = "DROP TABLE event_metadata";
    public static String doubleType = "double";
    public static String docTypeReadVersionPrefix = "DocTypeReadVersion ";
    public static String emptyPlaceholder = "";
    public static String blankString = "";
    public static String generalType = "GENERAL";
    public static String getViewLifecycleOwnerCall = "getViewLifecycleOwner(...)";
    public static String gaIndexKey = "ga_index";
    public static String gggKey = "ggg";
    public static String inputConnectionNullMessage = "inputConnection must be non-null";
    public static String lightType = "light";
    public static String marginSeparator = ", margin=";
    public static String matchAsFloatKey = "match_as_float";
    public static String messageKey = "message";
    public static String multipleSignaturesMessage = "APK has more than one signature.";
    public static String nextAlarmManagerIdKey = "next_alarm_manager_id";
    public static String offsetPositionRecordsMessage = "offsetPositionRecordsForRemove attached child ";
    public static String pointsKey = "points";
    public static String precacheAbortMessage = "Programmatic precache abort.";
    public static String queueBundleDeleteError = "Failed to delete a bundle in a queue table";
    public static String rbAttributionQueryParamsToRemoveKey = "measurement.rb.attribution.query_parameters_to_remove";
    public static String rewardedInterstitialType = "REWARDED_INTERSTITIAL";
    public static String runAttemptCountColumn = "run_attempt_count";
    public static String sdkVersionKey = "sdkVersion";
    public static String serverResponseParseError = "unable to parse ServerResponse";
    /**
     * Takes three %s arguments in order: name, value and size. For example, formatting with
     * "offset", "12" and "10" gives "offset (12) must not be greater than size (10)".
     */
    public static String sizeLimitMessageFormat = "%s (%s) must not be greater than size (%s)";
    public static String ssaStyleName = "SsaStyle";
    public static String subscriptionsType = "SUBSCRIPTIONS";
    public static String suggestIntentDataIdColumn = "suggest_intent_data_id";
    public static String universalLabel = "universal";
    public static String valueFieldKey = "value";
    public static String versionConstantsErrorMessage = "Failed putting version constants.";
    public static String encoderKey = "encoder";
}
