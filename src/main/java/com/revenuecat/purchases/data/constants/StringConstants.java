/*
 * Shared pool of literal strings grouped in one class, mixing map and bundle keys, log and
 * exception messages, SQL text, MIME and charset names, and fragments meant for concatenation.
 * Every field is public static and not final, so any code can reassign one at runtime, and every
 * later reader then sees the new value. Fragments such as ", type=" or "Beginning index: " carry
 * their own leading or trailing spaces and punctuation, so a message built from them is correct
 * only if callers add no extra separators.
 */
package com.revenuecat.purchases.data.constants;

public class StringConstants {
    public static String DatastoreSharedCounterName = "datastore_shared_counter";
    public static String NameRequiredMessage = "Name is required and can't be null. Type";
    public static String ReadMode = "r";
    public static String SecondElementMissingMessage = "Element 'second' is missing";
    /**
     * Starts with a comma and a space, so it is meant to follow an earlier value, e.g. "a" + this
     * + "b" gives "a, type=b".
     */
    public static String TypeSeparator = ", type=";
    public static String Mp4aPrefix = "mp4a.";
    public static String PluginInstallMessage = " plugin because the request requires it to be installed";
    public static String MediaInfoNotSeekable = "MEDIA_INFO_NOT_SEEKABLE";
    public static String TimestampMsKey = "ts_ms";
    public static String PhoneskyUnsignedMessage = "Phonesky package is not signed -- possibly self-built package. Could not verify.";
    public static String LangKey = "lang";
    public static String Ssl30Protocol = "SSL_3_0";
    public static String MeasurementEnabledSendError = "Failed to send measurementEnabled to service";
    public static String ClickSignalKey = "click_signal";
    public static String JsFlagsUpdateIntervalKey = "gads:js_flags:update_interval";
    /**
     * Its trailing space separates the prefix from the number appended after it.
     */
    public static String BeginningIndexPrefix = "Beginning index: ";
    public static String ToStringPlaceholder = "toString(...)";
    public static String SplitInstallErrorMessage = "Unknown error processing split install.";
    public static String MeasurementBatchDeleteError = "Failed to delete a MeasurementBatch in a upload_queue table";
    public static String DglValue = "dgl";
    /**
     * A single line feed; it never includes a carriage return.
     */
    public static String NewlineChar = "\n";
    public static String FileDataKey = "fileData";
    /**
     * A standard Java charset name, accepted by Charset.forName on every Java platform.
     */
    public static String Utf16LeCharset = "UTF-16LE";
    /**
     * Takes two positional parameters: the first binds period_start_time and the second binds id,
     * so swapping the bind order updates the wrong column.
     */
    public static String UpdateWorkspecPeriodStartQuery = "UPDATE workspec SET period_start_time=? WHERE id=?";
    public static String ProfileKey = "profile";
    public static String FreeLabel = "Free";
    public static String AsldcInflateDelegateName = "AsldcInflateDelegate";
    public static String BuyItemErrorPrefix = "Unable to buy item, Error response code: ";
    /**
     * IF EXISTS makes this statement succeed even when the table is absent, so it can run more
     * than once.
     */
    public static String DropOfflinePingsTableQuery = "DROP TABLE IF EXISTS offline_buffered_pings";
    public static String AlogenaQuarzoValue = "ALOGENA_QUARZO";
    public static String ProcPathPrefix = "/proc/";
    public static String AppStoreKey = "app_store";
    /**
     * The 32 appears only as text in this message; no numeric constant here is tied to it.
     */
    public static String KeyLengthMessage = "The key length in bytes must be 32.";
    public static String AesGcmSivKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    /**
     * The standard Android intent action for sharing content.
     */
    public static String ActionSendIntent = "android.intent.action.SEND";
    public static String CommaSeparator = ", ";
    public static String GoogleSignalBatchUpdatedMessage = "[sgtm] queued Google Signal batch updated. appId, signalRowId";
    public static String ScrollDeltaError = "Cannot compute scroll delta before calling start()";
    public static String HashLine = "#####";
    public static String AppUpgradeKey = "app_upgrade";
    public static String OpaqueValue = "TJcXhplO1c7oeAIzyyjGCjnhXIAfNaFNWGhya9KHb9++zv8J1h9atpUrZL1Yjg6v";
    /**
     * Its leading space lets it follow a preceding word directly.
     */
    public static String OnTouchEventSuffix = " in onTouchEvent";
    public static String IndentSpaces = "    ";
    public static String AppInstanceIdKey = "app_instance_id";
    public static String FlowControlKey = "flow_control";
    public static String PaywallAndroidNMessage = "Paywall events are only supported on Android N or newer.";
    public static String CalibrazioneLabel = "calibrazione";
    public static String BannerHardwareAccelerationKey = "gads:signals:banner_hardware_acceleration:enabled";
    public static String ZzhKey = "zzh";
    /**
     * An ORDER BY fragment that sorts rows oldest first by rowid.
     */
    public static String RowidAscOrder = "rowid asc";
    public static String ViewParentCompatName = "ViewParentCompat";
    public static String MigrationsTableName = "migrations";
    public static String ZzoKey = "zzo";
    public static String CloseBrace = "}";
    public static String InAppMessageIntentAction = "IN_APP_MESSAGE_INTENT";
    /**
     * Zero-length string; not null.
     */
    public static String EmptyString = "";
    public static String Equals250Suffix = " = 250";
    public static String FormatsSeparator = ", formats=";
    public static String TriggerMaxContentDelayKey = "trigger_max_content_delay";
    public static String ExpectedPrefix = "Expected ";
    public static String ReusableContinuationVolatileField = "_reusableCancellableContinuation$volatile";
    public static String NullLibraryNameMessage = "Null libraryName";
    public static String KeysExpression = "this.keys()";
    public static String RequestStartUptimeKey = "requestStartUptime";
    public static String QueryGKey = "query_g";
}
