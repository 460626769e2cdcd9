/*
 * Groups unrelated text constants, such as keys, messages, a regular expression and an SQL
 * statement, as public static String fields. It has no methods, and since nothing is final, any
 * class can replace a value for all later readers.
 */
package androidx.work.impl.model.strings;

public class WorkModelStrings {
    public static String actionKey = "action";
    public static String temporaryExperimentIdName = "gads:temporary_experiment_id:14";
    public static String iso88591Charset = "ISO-8859-1";
    public static String zzyName = "zzy";
    public static String parameterJsonErrorMessage = "Could not convert parameters to JSON.";
    public static String cacheStateErrorMessage = "Unable to get cache_state";
    public static String windowInsetsCompatName = "WindowInsetsCompat";
    public static String equalsSign = "=";
    /**
     * Ends with ": ", so appending a key k gives "Multiple entries with same key: k".
     */
    public static String duplicateKeyMessage = "Multiple entries with same key: ";
    /**
     * An SQLite DDL statement. Running it on a table that already has an app_version column makes
     * SQLite report a duplicate column, so each database can take it only once.
     */
    public static String alterAppsVersionSql = "ALTER TABLE apps ADD COLUMN app_version TEXT;";
    public static String putByteName = "putByte";
    public static String uuidSeparator = ", uuid=";
    public static String l5630Version = "L5630";
    public static String commaDelimiterName = "comma ','";
    public static String closedState = "closed";
    public static String totalPhosphorusHtml = "P<sub><small>tot</sub></small>";
    public static String lpName = "lp";
    public static String safelistedEventName = "safelisted event";
    public static String noValidTracksMessage = "No valid tracks were found";
    /**
     * Matches a whole number or a decimal with surrounding whitespace. For example, " 12.5 " and
     * "7" match, while "12." and ".5" do not, because a dot must be followed by at least one digit
     * and the integer part is required.
     */
    public static String numericRegex = "\\s*\\d+(?:\\.\\d+)?\\s*";
    public static String throwableMethodsKey = "throwableMethods";
    public static String listViewName = "listView";
    public static String configUrlAuthorityKey = "measurement.config.url_authority";
    public static String newAudienceName = "new_audience";
    public static String adapterLoadAdAck = "adapter-load-ad-ack";
    /**
     * Starts with a space, so it reads correctly after the name it follows.
     */
    public static String nonNegativeIndicesMessage = " expects only non-negative indices";
    public static String seekBarName = "seekBar";
    public static String tcfdSuffix = "_tcfd";
    public static String continuationPrefix = "Continuation ";
    public static String messageIdKey = "messageId";
    public static String typeKey = "type";
    /**
     * Begins with ": ", so it follows a class name, and the constructor text appended after its
     * trailing space completes it.
     */
    public static String nonPublicConstructorMessage = ": Cannot access non-public constructor ";
    public static String loadHtmlMessage = "loadHtml on adWebView from html";
    public static String hexString = "af60eb711bd85bc1e4d3e0a462e074eea428a8";
    public static String firebaseInstallationsName = "firebaseInstallations";
    public static String checkoutOptionKey = "checkout_option";
    /**
     * A lone carriage return with no line feed after it.
     */
    public static String carriageReturn = "\r";
    public static String apiKeyName = "apiKey";
    public static String dspctName = "dspct";
    public static String gassClearcutInterfaceName = "com.google.android.gms.gass.internal.clearcut.IGassClearcut";
    public static String callerPackageKey = "callerPackage";
    public static String firebaseMessagingName = "FirebaseMessaging";
    public static String viewKey = "view";
    public static String fontWeightKey = "fontWeight";
    public static String paramsKey = "params";
    public static String emptyString = "";
    public static String pointsKey = "points";
    /**
     * Holds source text of a call expression as plain data; nothing here evaluates it.
     */
    public static String toStringRadixExpr = "toString(this, checkRadix(radix))";
}
