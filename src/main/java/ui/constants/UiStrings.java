/*
 * Collects public static String fields holding messages, keys, labels, codes and an SQL statement.
 * None is final, so any code with access can reassign them at run time, and every reader then sees
 * the new value.
 */
package ui.constants;

public class UiStrings {
    public static String aesGcmKeyParseError = "Parsing AesGcmKey failed";

    public static String profileLevelsKey = "profileLevels";

    /**
     * Begins with a comma and a newline, so appending it after an earlier value continues a
     * multi-line listing.
     */
    public static String nonSubscriptionTransactionsLabel = ",\nnonSubscriptionTransactions: ";

    public static String internalTag = "zzn";

    public static String runtimeLabel = "Runtime";

    /**
     * Multi-line text that starts with a quote character and keeps its pipe margins, newlines and
     * indentation literally in the value.
     */
    public static String backendUpdateMessage = "\"\n        |This usually means the backend was updated, and the SDK needs to be updated to match it.\n        |Check if there's a new version for the SDK, otherwise please open an issue on our\n        |GitHub to bring it to our attention:\n        |https://github.com/google/google-ai-android\n       ";

    public static String arrayEndOrCommaError = "Expected end of the array or comma";

    public static String requireContextCall = "requireContext(...)";

    /**
     * Starts with a space so a byte count can be placed directly in front of it.
     */
    public static String reservedHeaderBytesMessage = " bytes reserved in the beginning";

    public static String hashedTokensKey = "hashedTokens";

    /**
     * Begins with a comma and space, so it follows earlier fields when building a toString-style
     * listing.
     */
    public static String searchEntryPointLabel = ", searchEntryPoint=";

    public static String predictivePrefetchFlag = "gads:predictive_prefetch_from_cld:enabled";

    public static String fragmentStatePrefix = "FragmentState{";

    public static String adMediaPlayerPreparedMessage = "AdMediaPlayerView prepared";

    public static String primitiveTypeName = "primitive";

    public static String startSafeBrowsingAction = "START_SAFE_BROWSING";

    /**
     * Format pattern with one %s placeholder, to be filled in with String.format.
     */
    public static String billingConnectionError = "Error connecting to billing client to display in-app messages: %s";

    public static String ed25519FipsError = "Can not use Ed25519 in FIPS-mode.";

    public static String eventPayloadsKey = "event_payloads";

    public static String keyLabel = "key";

    public static String gestureAction = "GESTURE";

    public static String fjdCode = "FJD";

    public static String appSetLabel = "AppSet";

    public static String getDrawableCall = "getDrawable(...)";

    public static String gu10Code = "GU10";

    public static String typeKey = "type";

    /**
     * SQL that adds an INTEGER dev_cert_hash column to the apps table; running it a second time
     * fails because the column already exists.
     */
    public static String addDevCertHashColumnSql = "ALTER TABLE apps ADD COLUMN dev_cert_hash INTEGER;";

    public static String emptyString = "";

    public static String tp2Code = "TP2";

    public static String productIdKey = "productId";

    public static String allFilter = "all";

    public static String metadataRepoNullMessage = "metadataRepo cannot be null";
}
