/*
 * Collects string literals used elsewhere as keys, log and error messages, MIME types, class names
 * and SQL statements, all as static fields read by name. Several are format strings or prefixes
 * that only make sense once a caller fills them in or appends to them, so their placeholders and
 * trailing characters are part of the rule for using them.
 */
package process.constants;

public class StringConstants {
    public static String apiClientKey = "apiClient";
    public static String queuedBatchParseError = "Failed to parse queued batch. appId";
    /**
     * Takes one %s argument.
     */
    public static String billingSetupFinishedMessage = "Billing Service Setup finished for %s";
    public static String zzoMarker = "zzo";
    public static String listSeparator = ", ";
    /**
     * Returns a single row whose value is 1 when at least one queue row has has_realtime set to 1,
     * and 0 otherwise, including when the table is empty.
     */
    public static String hasRealtimeQuery = "select count(1) > 0 from queue where has_realtime = 1";
    public static String letterG = "G";
    public static String recyclerViewClassName = "RecyclerView";
    public static String versionTwo = "2";
    public static String mimeTypeColumn = "mime_type";
    public static String slf4jProviderError = "Failed to instantiate the specified SLF4JServiceProvider (";
    public static String imageUrlsClassName = "com.revenuecat.purchases.paywalls.components.properties.ImageUrls";
    public static String marginKey = "margin";
    public static String notNativeLibraryError = "File to remove is not a native library";
    public static String opaqueToken = "cOth2BAAthu6X8KDmzC58653OwqftcurhEiV9l+3uxMh7KBnOgbdhGM0zSnSPufi";
    public static String shouldWarnUpdateKey = "should_warn_customer_to_update";
    public static String audioOpusMime = "audio/opus";
    /**
     * The trailing space separates the appended response text from the message.
     */
    public static String unexpectedPreconnectMessage = "Unexpected preconnect response: ";
    /**
     * Takes three %s arguments in order: a name, its value and the size it exceeds.
     */
    public static String sizeLimitMessage = "%s (%s) must not be greater than size (%s)";
    public static String onSdkLoadedCallback = "onSdkLoaded";
    public static String browserOpenError = "Action[browser]: can not open url: ";
    public static String displayCutoutKey = "displayCutout";
    public static String beigeColor = "beige";
    public static String closedFieldName = "closed";
    public static String useThirdPartyContainerHeightKey = "use_third_party_container_height";
    public static String videoKey = "video";
    public static String defaultTrackSelectorName = "DefaultTrackSelector";
    public static String stateProviderKey = "stateProvider";
    public static String notJsonArrayMessage = "Not a JSON Array: ";
    /**
     * Zero-length chunk followed by an empty trailer, which ends an HTTP chunked transfer-encoded
     * body.
     */
    public static String chunkedTerminator = "0\r\n\r\n";
    public static String mp2tMime = "video/mp2t";
    public static String htmlMime = "text/html";
    /**
     * Adds a nullable INTEGER column; in SQLite, running it again on a table that already has the
     * column fails with a duplicate-column error.
     */
    public static String addMeasurementColumnSql = "ALTER TABLE apps ADD COLUMN measurement_enabled INTEGER;";

    public static String activityKey = "activity";
}
