/*
 * Second pool of literal strings, holding keys, messages, MIME types, format patterns, SQL column
 * lists and fully qualified class names. Like the other pool, the fields are public static and
 * mutable, so a reassignment anywhere changes the value for every reader. Class names are held as
 * plain text, so renaming or moving those classes does not update these strings. Separators and
 * suffixes carry their own punctuation and spaces for direct concatenation.
 */
package com.revenuecat.purchases.paywalls.components.common.strings;

public class ResourceStrings {
    /**
     * Stored as text, not a number, so it must be parsed before any arithmetic.
     */
    public static String DecimalValue = "35.78";
    public static String EEqualsPrefix = "E = ";
    public static String LoadingFinishedMessage = "Loading finished before preparation is complete.";
    public static String ContainerVersionKey = "container_version";
    public static String DescriptorKey = "descriptor";
    public static String CustomerCenterRootClassName = "com.revenuecat.purchases.customercenter.CustomerCenterRoot";
    public static String ClassMethodsExceptionMessage = "class methods got exception: ";
    /**
     * The 10240-byte limit is only literal text inside this message.
     */
    public static String SerializedSizeLimitMessage = "Data cannot occupy more than 10240 bytes when serialized";
    public static String ContextNullMessage = "Context cannot be null.";
    public static String PendingState = "PENDING";
    /**
     * A String.format pattern with exactly one %s, e.g. formatting "key" gives "key:".
     */
    public static String ColonFormat = "%s:";
    public static String ViewWidthLayoutTypeKey = "view_width_layout_type";
    public static String HeaderTimeoutMessage = "HeaderProvided timed out without generating headers, ignoring";
    public static String OutputPrefixIdRequirementMessage = "Keys with output prefix type different from raw should have an id requirement.";
    public static String TraceFileKey = "traceFile";
    /**
     * Begins with ", " so it follows an earlier field when a description is assembled.
     */
    public static String TotalBillableCharactersSeparator = ", totalBillableCharacters=";
    public static String TimestampKey = "timestamp";
    public static String FlvMimeType = "video/x-flv";
    public static String OpaqueIdentifier = "GnyOmyAgElaIYmao";
    public static String StreamCacheMissPrefix = "Stream cache miss: ";
    public static String DailyEventsCountKey = "daily_events_count";
    public static String KeyIdRequirementMessage = "Cannot create key without ID requirement with parameters with ID requirement";
    public static String WindowFocusErrorMessage = "Error with setting has window focus";
    /**
     * A fully qualified class name kept as text, so nothing checks it against the real class.
     */
    public static String FunctionCallClassName = "com.google.firebase.vertexai.common.shared.FunctionCall";
    public static String MethodNotFoundMessage = "Method is not found";
    public static String DexElementFailureMessage = "DexPathList.makeDexElement failed";
    public static String EventFilterResultLabel = "Event filter result";
    public static String ReasonSeparator = ", reason=";
    /**
     * Zero-length string; not null.
     */
    public static String EmptyText = "";
    /**
     * A date pattern that yields eight digits with no separators: four-digit year, then two-digit
     * month, then two-digit day.
     */
    public static String DateFormatPattern = "yyyyMMdd";
    public static String HevcDolbyVisionMimeType = "video/hevcdv";
    public static String DmValue = "dm";
    public static String OneValue = "1";
    /**
     * Begins with a closing parenthesis, so the text before it must open one, e.g. "size (" + n +
     * this.
     */
    public static String NonNegativeMessageSuffix = ") must be >= 0";
    public static String ForFidSuffix = " for FID: ";
    public static String AppKey = "app";
    public static String AttributeErrorsKey = "attribute_errors";
    public static String SharedSecretsClassName = "sun.misc.SharedSecrets";
    /**
     * Four comma-separated column names with no spaces, usable as-is in a SELECT or INSERT column
     * list.
     */
    public static String UserPropertyColumns = "app_id,name,set_timestamp,value";
    public static String StringType = "string";
    public static String DtsExpressMimeType = "A_DTS/EXPRESS";
    public static String RowidColumn = "rowid";
    public static String MessagingEventAction = "com.google.firebase.MESSAGING_EVENT";
    public static String ViewNotMediaViewMessage = "View is not an instance of MediaView";
    public static String MwlValue = "mwl";
    public static String GetAdSizeMainThreadMessage = "getAdSize must be called on the main UI thread.";
    public static String ServiceBindMessage = "Service received bind request";
    public static String SharedPrefsReadError = "Error reading value from SharedPreferences. Value dropped";
    public static String CsiExtraNameMessage = "No name given for CSI extra.";
    public static String SamsungBrand = "samsung";
    public static String NullInterfaceMessage = "Null interface";
    public static String ScopeQuotePrefix = "in the scope of '";
    public static String ContentEncodingHeader = "Content-Encoding";
    public static String DeviceTagKey = "iball8735_9806";
}
