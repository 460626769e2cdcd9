/*
 * Holds a flat set of string literals (keys, labels, message fragments, service names and one SQL
 * query) as public static fields that other code reads by name. The class has no methods and no
 * state besides these fields. None of them is final, so they are not compile-time constants: each
 * read sees the current value, and an assignment anywhere changes it for every reader.
 */
package it.lannono.androidutils.exceptions.ok;

public class StringConstants {
    public static String JsonToCacheDescription = "jsonToCache.toString()";
    public static String EqualsSign = "=";
    /**
     * Ends with ": " so a count can be appended directly.
     */
    public static String TypePriorityLengthLabel = "TYPE_PRIORITY length: ";
    public static String MeasurementScreenServiceName = "com.google.app_measurement.screen_service";
    public static String FirstParamName = "p0";
    public static String GbraidParam = "gbraid";
    public static String AdsSignalAdaptersEnabledKey = "gads:signal_adapters:enabled";
    public static String GradeG = "G";
    /**
     * Leading and trailing spaces let this sit between two other values without extra padding.
     */
    public static String AccessesLabel = " Accesses: ";
    public static String DeferredDeepLinkEmptyMessage = "Deferred Deep Link response empty.";
    public static String ThisReceiverName = "<this>";
    public static String PurchaseTokenExpression = "this.purchaseToken";
    public static String GetCauseMethodName = "getCause";
    public static String ReadOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String AppOpenEvent = "app_open";
    public static String AssetBaseUrlKey = "assetBaseURL";
    /**
     * Same text as ThisReceiverName, so both literals start as the same interned String, but
     * reassigning one does not change the other.
     */
    public static String ThisMarker = "<this>";
    public static String NullBinderMessage = "Service connected with null binder";
    public static String ShrunkMemberNameH = "zzh";
    public static String GradeS = "S";
    public static String TlCode = "TL";
    public static String AidKey = "aid";
    public static String SetTimestampKey = "set_timestamp";
    public static String LogsFileKey = "logs_file";
    public static String TriggerContentUpdateDelayKey = "trigger_content_update_delay";
    public static String VersionPrefix = "2.";
    public static String AdsMarketUrl = "market://details?id=com.google.android.gms.ads";
    public static String CommaSeparator = ", ";
    public static String WasTerminatedSuffix = " was terminated";
    /**
     * SQL MAX over the queue table returns a single row holding NULL on an empty table, not zero
     * rows.
     */
    public static String MaxBundleEndTimestampQuery = "select max(bundle_end_timestamp) from queue";
    public static String NotAllowedMessage = "not allowed";
    /**
     * The opening single quote is left unclosed, so the text appended after it must supply the
     * closing one.
     */
    public static String ValueOfTypePrefix = "Value of type '";
    public static String ErrSuffix = "_err";
    public static String MarginKey = "margin";
    /**
     * Likewise ends with an unclosed double quote.
     */
    public static String IgnoredEntryPrefix = "Ignored entry \"";
    public static String OnSuccessHandlerName = "onSuccessHandler";
    public static String FontWeightKey = "font_weight";
    public static String NullLiteral = "null";
    public static String ShrunkMemberNameE = "zze";
    public static String TyKey = "ty";
    public static String ShrunkMemberNameF = "zzf";
    public static String CallName = "call";
    public static String CustomerInfoKey = "customerInfo";
    public static String NullIdentifierMessage = "Null identifier";
    public static String TimestampMsKey = "timestamp_ms";
    public static String CharSequenceKey = "charSequence";
    public static String TopKSeparator = ", topK=";
    public static String AppOpsServiceName = "appops";
    /**
     * Equal to ShrunkMemberNameE, though the two are independent fields that only share a value.
     */
    public static String ShrunkMemberNameEAlias = "zze";
    public static String DecoderKey = "decoder";
    public static String DeclineLabel = "Decline";
    public static String EventKey = "event";
    public static String ImpressionOwnerKey = "impressionOwner";
    public static String InputKey = "input";
    public static String CreateCallLabel = "create(...)";
    public static String EmptyString = "";
}
