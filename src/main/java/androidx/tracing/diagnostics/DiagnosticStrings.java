/*
 * Collects string values as public static fields with no behavior. Because the fields are
 * non-final, readers see the current value at run time and any class can reassign one. Some fields
 * repeat the same text, as legacyTagC2 and legacyTagC3 do, yet each stays independent of the
 * others.
 */
package androidx.tracing.diagnostics;

/**
 * Shared string constants.
 */
public class DiagnosticStrings {
    public static String tagSizeNotSetMessage = "tag size is not set";
    public static String dynamiteModuleName = "DynamiteModule";
    public static String descriptorKey = "descriptor";
    public static String rewardsKey = "rewards";
    public static String precacheFirstFrameMessage = "Precache onRenderedFirstFrame";
    public static String legacyTagH = "zzh";
    public static String emptyString = "";
    public static String unmeteredOnlyValue = "UNMETERED_ONLY";
    public static String billingBlockedMessage = "Connection to Billing service is blocked.";
    public static String oldLaceColor = "oldlace";
    public static String offeringIdentifierKey = "offeringIdentifier";
    public static String intermediateKeyExpirationKey = "intermediateKeyExpiration";
    public static String codeL153 = "L153";
    /**
     * Has a space on both sides so it joins two values, e.g. "1" + this + "5" gives "1 to 5".
     */
    public static String toSeparator = " to ";
    public static String legacyTagC2 = "zzc";
    public static String openFileFailedMessage = "Unable to open file.";
    public static String invalidYellowMessage = "Invalid yellow value: ";
    public static String bytesUnit = "Bytes";
    /**
     * Begins with a newline, so each formatted result starts on a new line. String.format needs
     * three arguments, e.g. ("a", "b", "c") gives "\na b c".
     */
    public static String formatLineTemplate = "\n%s %s %s";
    public static String scaleKey = "scale";
    public static String notifyCacheHitAction = "notify-cache-hit";
    public static String delayPageLoadedPath = "/delayPageLoaded";
    public static String nameField = "name";
    public static String admobUserAgentKey = "admob_user_agent";
    public static String legacyTagC3 = "zzc";
    public static String deviceSuffix = " device";
    public static String cannotBindMessage = "Cannot bind ";
    public static String getMessageExpression = "it.getString(\"message\")";
    /**
     * Has one %s, so String.format places the argument after the colon and space, e.g. "p1" gives
     * "Purchasing product: p1".
     */
    public static String purchasingProductFormat = "Purchasing product: %s";
    public static String onErrorName = "onError";
    public static String unexpectedPortMessage = "unexpected port: ";
    /**
     * Same text as thisOuterName in ConstantStrings but independent of it, so reassigning one does
     * not change the other.
     */
    public static String thisOuterRef = "this$0";
    public static String triggerContentUpdateDelayKey = "trigger_content_update_delay";
    public static String adsDatabaseName = "com.google.android.gms.ads.db";
    public static String outputValue = "output";
    public static String nbCode = "NB";
    public static String apiNotNullMessage = "Api must not be null.";
    public static String toStringExpression = "toString(...)";
    public static String errorInternalErrorCode = "ERROR_INTERNAL_ERROR";
    public static String nonPersonalizedAdsKey = "non_personalized_ads(_npa)";
    public static String latencyLabel = "Latency";
    public static String strokeAlphaKey = "strokeAlpha";
    public static String unknownValue = "UNKNOWN";
    public static String moveToActivityCreatedMessage = "moveto ACTIVITY_CREATED: ";
}
