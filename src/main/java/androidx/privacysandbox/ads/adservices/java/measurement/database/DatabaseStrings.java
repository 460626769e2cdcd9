/*
 * Gathers public static String fields used as bundle and intent keys, column names, log tags, SQL
 * fragments, protocol names and message pieces. Nothing here computes anything; readers fetch the
 * current field value each time. The fields are mutable statics, so any assignment is seen
 * process-wide. Several pairs carry the same text: nameKey and nameAltKey, and emailSubjectExtra
 * and extraKey. Many entries are fragments, suffixes or separators that only make sense once
 * joined to other text.
 */
package androidx.privacysandbox.ads.adservices.java.measurement.database;

public class DatabaseStrings
{
    /**
     * "<clinit>" is the name the JVM gives a class's static initializer, so this text matches that
     * method name as it appears in stack frames.
     */
    public static String staticInitializerName = "<clinit>";
    public static String actionScrollLeftName = "ACTION_SCROLL_LEFT";
    public static String adUserDataKey = "ad_user_data";
    public static String aesCmacAlgorithm = "AES_CMAC";
    public static String appOpsKey = "appops";
    public static String appUserIdKey = "appUserID";
    public static String auxiliaryKey = "auxiliary";
    public static String bundleKeyElement = "BUNDLE_KEY_ELEMENT";
    public static String classNameKey = "className";
    public static String clickableSeparator = "; clickable: ";
    public static String closeParen = ")";
    public static String code1001 = "1001";
    public static String dateSelectorKey = "DATE_SELECTOR_KEY";
    public static String dimensionKey = "dimension";
    public static String dynamiteModuleTag = "DynamiteModule";
    /**
     * Standard Android intent extra key for a subject line; extraKey holds the same text.
     */
    public static String emailSubjectExtra = "android.intent.extra.SUBJECT";
    /**
     * A zero-length string, distinct from nullString, which holds the four letters "null" rather
     * than a null reference.
     */
    public static String emptyString = "";
    public static String encodedValue = "etp1batKULd2kwg+5GPfxliTu8RjfdN0zKvZOjQe8mU=";
    public static String finishingTracksSuffix = ") after finishing tracks.";
    public static String gcmTopicKey = "gcm.topic";
    public static String m5cCode = "M5c";
    /**
     * Starts with a closing quote, so the text placed before it must open a quote for the message
     * to read balanced.
     */
    public static String missingSuffix = "', but they were missing";
    public static String msAfterScheduledSuffix = " ms after scheduled time)";
    public static String nameAltKey = "name";
    public static String nameKey = "name";
    public static String noActiveActivityMessage = "Not logging ad exposure. No active activity";
    public static String nullString = "null";
    public static String offlineSignalsDeserializeError = "Unable to deserialize proto from offline signals database:";
    public static String paramsKey = "params";
    public static String pbTmKey = "pb_tm";
    public static String playBillingLibraryVersionKey = "playBillingLibraryVersion";
    public static String polymorphicSerializerPrefix = "Polymorphic serializer for ";
    public static String prefetchingEnabledColumn = "is_prefetching_enabled";
    public static String presentPlayStoreOverlayPath = "/presentPlayStoreOverlay";
    public static String productKey = "product";
    public static String referrerClickTimestampServerSecondsKey = "referrer_click_timestamp_server_seconds";
    public static String renamedMessengerCompatMessage = "Using renamed FirebaseIidMessengerCompat class";
    public static String requestIdKey = "request_id";
    public static String rescheduleNeededColumn = "reschedule_needed";
    public static String retryLabel = "Retry";
    /**
     * Ends with "and " and carries one "?" placeholder, so another condition must follow it. For
     * example, appending "x = ?" gives "rowid <= ? and x = ?", which needs two bind arguments in
     * that order.
     */
    public static String rowIdClausePrefix = "rowid <= ? and ";
    public static String sdkPlatformKey = "sdkPlatform";
    public static String sizeSeparator = ", Size: ";
    /**
     * The protocol name here and the cipher suite name below follow standard TLS naming, so they
     * must match those exact spellings to be recognized.
     */
    public static String sslv3Protocol = "SSLv3";
    public static String subscriptionsKey = "subscriptions";
    public static String thisReceiverName = "<this>";
    public static String tlsRsaAes128GcmSha256Cipher = "TLS_RSA_WITH_AES_128_GCM_SHA256";
    public static String unableToLogMessage = "Unable to log.";
    public static String unexpectedMethodResultMessage = "Received result for unexpected method invocation: ";
    public static String valueColumn = "value";
    public static String viewKey = "view";
    public static String warnIfOpenKey = "warnIfOpen";
    public static String zeroDecimalPlaceCountriesKey = "zeroDecimalPlaceCountries";
    public static String zzbKey = "zzb";
    public static String zzeKey = "zze";
    public static String zzkKey = "zzK";
    public static String extraKey = "android.intent.extra.SUBJECT";
}
