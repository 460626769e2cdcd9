/*
 * Collects unrelated text constants as public static String fields with no methods, so other code
 * reads each value straight from the class. None of the fields is final, so an assignment anywhere
 * replaces the value for every later reader instead of being rejected at compile time.
 */
package androidx.profileinstaller.strings;

public class ProfileInstallerStrings {
    public static String booleanTypeName = "boolean";
    public static String screenReportErrorMessage = "Failed to send current screen to the service";
    public static String gmsPackageName = "com.google.android.gms";
    public static String citationSourcesClassName = "com.google.firebase.vertexai.common.server.CitationSources";
    public static String sha256AlgorithmName = "SHA-256";
    public static String valueKey = "value";
    public static String zzjName = "zzj";
    public static String appCheckProviderKey = "appCheckProvider";
    public static String italianLocaleName = "Italian";
    public static String kateName = "kate";
    public static String dataKey = "data";
    public static String appUpdateOptionsPrefix = "AppUpdateOptions{appUpdateType=";
    public static String headersKey = "headers";
    public static String zzdName = "zzd";
    public static String clearActionName = "CLEAR";
    public static String titlesKey = "titles";
    public static String unsupportedImplementationMessage = "This implementation should not be used.";
    public static String rtbRendererRewardedName = "RtbRendererRewarded";
    public static String declaredFieldsName = "declaredFields";
    /**
     * Takes four integers for String.format: hours, minutes and seconds padded to two digits and a
     * last part padded to three. For example, 1, 2, 3 and 45 give "01:02:03.045". A value wider
     * than its width is printed in full, not cut.
     */
    public static String timestampFormat = "%02d:%02d:%02d.%03d";
    public static String httpClientReceiverName = "$this$HttpClient";
    public static String fluidName = "fluid";
    public static String commandParamName = "$command";
    public static String cachedResponseTextKey = "cachedResponseText";
    /**
     * Starts with a space, so appending it to "3" gives "3 available for writing".
     */
    public static String availableForWritingSuffix = " available for writing";
    public static String contentValuesName = "ContentValues";
    public static String dolbyVisionMimeType = "video/dolby-vision";
    public static String bytesKey = "bytes";
    public static String openBraceNewline = "{\n";
    public static String closedSourceReadMessage = "Attempt to read closed GcacheDataSource.";
    public static String analyticsStorageConsent = "ANALYTICS_STORAGE";
    public static String localeKey = "locale";
    public static String valueToStringExpr = "value.toString()";
    public static String hebrewLanguageCode = "he";
    /**
     * Same text as getStringCallText in PlayCoreListenerStrings, but the two are separate fields,
     * so reassigning one leaves the other unchanged.
     */
    public static String getStringCallExpr = "getString(...)";
    public static String colonSeparator = ":";
    public static String tpe2Name = "TPE2";
    public static String inconsistentStatePrefix = "Inconsistent state ";
    public static String outputKey = "output";
    public static String elfPrefix = "ELF:";
    /**
     * Begins with a comma and ends with '=', so text placed before it and a value placed after it
     * read as "..., mCoordinate=7".
     */
    public static String coordinateSeparator = ", mCoordinate=";
    public static String scheduleRequestedAtKey = "schedule_requested_at";
    public static String webViewRendererTerminateAction = "WEB_VIEW_RENDERER_TERMINATE";
    /**
     * Holds a leading double quote, embedded newlines, and indentation followed by '|' margin
     * markers. These characters stay in the value unless a caller strips them.
     */
    public static String backendUpdatedHelpMessage = "\"\n        |This usually means the backend was updated, and the SDK needs to be updated to match it.\n        |Check if there's a new version for the SDK, otherwise please open an issue on our\n        |GitHub to bring it to our attention:\n        |https://github.com/google/google-ai-android\n       ";
    public static String disabledState = "DISABLED";
    public static String dstKey = "dst";
    /**
     * Opens a square bracket that the string itself does not close.
     */
    public static String remainingDelayPrefix = "remaining delay=[";
    public static String purchasingServiceProviderKey = "purchasingServiceProvider";
    public static String thisReceiverName = "<this>";
    /**
     * Leads with a space, so appending it to a name such as "key" gives "key must be set".
     */
    public static String mustBeSetSuffix = " must be set";
}
