/*
 * Supplies shared text as public static String fields and has no methods. Values serve as map or
 * JSON keys, messages, and text fragments that other code concatenates; keys are compared exactly,
 * so spaces and case are part of each key. The fields are not final, so readers always see the
 * value currently stored rather than a copy fixed at compile time.
 */
package app.common;

/**
 * String constants for app.common package.
 */
public class AppStrings {
    /**
     * The value starts with a space, so it only equals a key that also starts with that space.
     */
    public static String requestUptimeMsKey = " requestUptimeMs";
    public static String ethnicKey = "Ethnic";
    public static String outerInstanceKey = "this$0";
    public static String toolbarKey = "toolbar";
    /**
     * Opens a square bracket that text appended after it must close.
     */
    public static String trackingStartMessage = "Starting tracking for [";
    public static String uint64ListType = "UINT64_LIST";
    public static String unknownAesGcmVariantMessage = "Unknown AesGcmParameters.Variant: ";
    public static String fitModeKey = "fit_mode";
    public static String priceKey = "price";
    public static String valueOfName = "valueOf";
    public static String typeKey = "type";
    public static String nullUsedDatesMessage = "Null usedDates";
    public static String zzdValue = "zzD";
    public static String rfPrefix = "Rf.";
    public static String commandArgKey = "$command";
    public static String charsetKey = "charset";
    public static String catodoFreddoConstant = "CATODO_FREDDO";
    /**
     * Begins with a space so it can follow a preceding value, and ends with a colon and space
     * before the mismatched class is appended.
     */
    public static String classMismatchMessage = " #009 Class mismatch: ";
    public static String chaCha20FipsMessage = "Can not use ChaCha20Poly1305 in FIPS-mode.";
    public static String amountKey = "amount";
    /**
     * In Java source the doubled backslash is a single character, so the value holds five
     * characters: @, /, \, ? and #.
     */
    public static String urlDelimiters = "@/\\?#";
    public static String cmpSuffix = "_cmp";
    public static String httpRequestPerformedName = "HTTP_REQUEST_PERFORMED";
    public static String unsupportedText = "UNSUPPORTED";
    /**
     * A CSS fragment spread over several lines: the leading semicolon ends a declaration begun in
     * earlier text, the brace closes that rule, and ".date {" opens a new one ending at "color:",
     * so a color value and a closing brace must follow.
     */
    public static String dateCssStyle = ";\n             text-align:center;\n             font-weight:bold;\n             margin-top:2em;\n             font-size:1.1em;\n             }\n             .date {\n             color:";
    public static String osSeparator = ", os=";
    /**
     * Plain text with spaces around the hyphen; nothing in it is parsed as numbers.
     */
    public static String portRangeText = "3000 - 8000";
    public static String measurementNetworkName = "Measurement Network";
    public static String tokenSerializeError = "Could not serialize token: ";
    public static String threeText = "3";
    public static String menuItemKey = "menuItem";
    public static String eidsKey = "eids";
    public static String playServiceOutOfDateMessage = "Google Play Service is out of date, the Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires updated Google Play Service.";
    public static String invalidClassMessage = "Invalid class: ";
    public static String backendInvalidAttributesError = "BackendInvalidSubscriberAttributes";
    public static String bqCode = "BQ";
    public static String ellipsisText = "...";
    public static String receiveWebResourceErrorName = "RECEIVE_WEB_RESOURCE_ERROR";
    /**
     * Same text as the "<this>" fields elsewhere; being an interned literal, it starts as the same
     * reference as those.
     */
    public static String thisPlaceholderFive = "<this>";
    public static String dialIntentAction = "android.intent.action.DIAL";
}
