/*
 * Holds a pool of text values: message fragments, lookup keys, a MIME type, a regex, an SQL
 * statement and a format pattern. Each value is assigned once, in the static block, when the class
 * is initialized. Because Java initializes a class on first access to one of its static fields,
 * any outside read sees the assigned value and never null. The fields are public, static and not
 * final, so any code can replace a value. Every later reader then sees the new value.
 */
package app.text;

/**
 *  Shared string constants.
 */
public class MiscStrings {
    /**
     * Declared without initializers on purpose of ordering: every one is filled by the static
     * block below, so the block must assign each field listed here or that field stays null.
     */
    public static String languageCodeKey;
    public static String zzdLabel;
    public static String dotEscapePattern;
    public static String adMutedPath;
    public static String mediaContentNativeAdHint;
    public static String userIdPath;
    public static String multipleRendererClocksWarning;
    public static String sgpcRnKey;
    public static String readMode;
    public static String fbExperimentsFlag;
    public static String emptyContent;
    public static String viewParentPrefix;
    public static String firstGroupReplacement;
    public static String valueKey;
    public static String c2dmReceiveAction;
    public static String addRealtimeColumnSql;
    public static String onErrorListenerName;
    public static String responseFromMessage;
    public static String methodCollectionError;
    public static String opaqueString;
    public static String typefaceCompatApi26ClassName;
    public static String expiresInSecsKey;
    public static String appConfigKey;
    public static String hasRespondedExtraKey;
    public static String itunesAdvisoryKey;
    public static String endingConnectionFormat;
    public static String pathKey;
    public static String subtitleParserFormatError;
    public static String configMainSuffix;
    public static String invalidResizeOptionsMessage;
    public static String methodSeparator;
    public static String decoderNameKey;
    public static String avifMimeType;
    public static String aavKey;
    public static String fragmentTransactionWarning;
    public static String lastBundleStartTimestampKey;
    public static String nonNegativeSuffix;
    public static String viewKey;
    public static String argsKey;
    public static String kotlinFunctionsPackage;
    public static String kotlinShortTypeName;
    public static String googleLabel;
    public static String domainKey;
    public static String thumbColorOffKey;
    public static String omidJsSessionSuccessKey;
    public static String returnedTransitionMessage;
    public static String commaSeparator;
    public static String byteTagsAndSuffix;
    public static String randomIdEntryMessage;
    public static String descriptorKey;
    public static String falseString;
    public static String mainThreadCallError;
    public static String fireAndroidLabel;
    public static String aDtsCodecName;

    static {
        MiscStrings.languageCodeKey = "language_code";
        MiscStrings.zzdLabel = "zzd";
        // In Java source this is a backslash followed by a dot, which as a regular expression
        // matches one literal dot; "a.b.c" split on it gives ["a", "b", "c"], whereas an unescaped
        // dot would match every character.
        MiscStrings.dotEscapePattern = "\\.";
        MiscStrings.adMutedPath = "/adMuted";
        MiscStrings.mediaContentNativeAdHint = "Use MediaContent provided by NativeAd.getMediaContent";
        MiscStrings.userIdPath = "userData.userId";
        MiscStrings.multipleRendererClocksWarning = "Multiple renderer media clocks enabled.";
        MiscStrings.sgpcRnKey = "sgpc_rn";
        MiscStrings.readMode = "r";
        MiscStrings.fbExperimentsFlag = "gads:msa:experiments:fb:enabled";
        // Zero-length, so concatenating it onto any string leaves that string unchanged.
        MiscStrings.emptyContent = "";
        MiscStrings.viewParentPrefix = "ViewParent ";
        MiscStrings.firstGroupReplacement = "1$";
        MiscStrings.valueKey = "value";
        MiscStrings.c2dmReceiveAction = "com.google.android.c2dm.intent.RECEIVE";
        // Adds a nullable INTEGER column named has_realtime to the table queue; in SQL an ADD
        // COLUMN for a column that already exists fails, so this statement can succeed only once
        // per database.
        MiscStrings.addRealtimeColumnSql = "ALTER TABLE queue ADD COLUMN has_realtime INTEGER;";
        MiscStrings.onErrorListenerName = "onError";
        // Starts with a line break and eight spaces before a pipe, so text joined after it begins
        // on a new, indented line that opens with the pipe.
        MiscStrings.responseFromMessage = "\n        |with response from ";
        MiscStrings.methodCollectionError = "Unable to collect necessary methods for class ";
        MiscStrings.opaqueString = "y9sVnCEW90f5Vx2HqIuVcdDKh+hI2qRq1sCpyHGv3MKSudlm5MGW5X5BN8/9lVwY";
        MiscStrings.typefaceCompatApi26ClassName = "TypefaceCompatApi26Impl";
        MiscStrings.expiresInSecsKey = "ExpiresInSecs";
        MiscStrings.appConfigKey = "appConfig";
        MiscStrings.hasRespondedExtraKey = "$hasResponded";
        MiscStrings.itunesAdvisoryKey = "ITUNESADVISORY";
        // Has one %s placeholder, so String.format needs one argument; formatting with "host"
        // gives "Ending connection for host".
        MiscStrings.endingConnectionFormat = "Ending connection for %s";
        MiscStrings.pathKey = "path";
        MiscStrings.subtitleParserFormatError = "This SubtitleParser.Factory doesn't support any formats.";
        MiscStrings.configMainSuffix = ".config.main";
        MiscStrings.invalidResizeOptionsMessage = "Invalid width and height options. Cannot resize.";
        MiscStrings.methodSeparator = ", method=";
        MiscStrings.decoderNameKey = "decoder";
        MiscStrings.aavKey = "aav";
        MiscStrings.avifMimeType = "image/avif";
        MiscStrings.fragmentTransactionWarning = " with another fragment for ";
        MiscStrings.lastBundleStartTimestampKey = "last_bundle_start_timestamp";
        // Begins with a comma and space so it reads correctly when appended directly after a
        // value, e.g. "count=-1" becomes "count=-1, should be >=0".
        MiscStrings.nonNegativeSuffix = ", should be >=0";
        MiscStrings.viewKey = "view";
        MiscStrings.argsKey = "args";
        MiscStrings.kotlinFunctionsPackage = "kotlin.jvm.functions.";
        MiscStrings.kotlinShortTypeName = "kotlin.Short";
        MiscStrings.googleLabel = "Google";
        MiscStrings.domainKey = "Domain";
        MiscStrings.thumbColorOffKey = "thumb_color_off";
        MiscStrings.omidJsSessionSuccessKey = "omid_js_session_success";
        MiscStrings.returnedTransitionMessage = " returned Transition ";
        MiscStrings.commaSeparator = ", ";
        MiscStrings.byteTagsAndSuffix = "-byte tags, and ";
        // A complete sentence, so unlike the fragments above it needs no surrounding text.
        MiscStrings.randomIdEntryMessage = "Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.";
        MiscStrings.descriptorKey = "descriptor";
        MiscStrings.falseString = "false";
        // The "#008" prefix follows the same numbered style as the "#007" and "#009" messages held
        // elsewhere in this document.
        MiscStrings.mainThreadCallError = "#008 Must be called on the main UI thread.";
        MiscStrings.fireAndroidLabel = "fire-android";
        MiscStrings.aDtsCodecName = "A_DTS";
    }
}
