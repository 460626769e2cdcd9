/*
 * Holds constant text as public static String fields and contains no methods, so values change
 * only by direct assignment to a field. Other code reads the fields to build messages, look up
 * keys and match patterns, and several values are fragments that need more text appended before
 * they are complete. Some fields repeat the same text under different names, and equal literals
 * start as one shared interned String. The fields are not final, so each read returns the value
 * held at that moment.
 */
package com.google.firebase.appcheck.debug.strings;

/**
 * String constants for com.google.firebase.appcheck.debug.strings package.
 */
public class ClientStrings {
    public static String toolConfigPrefix = ", toolConfig=";
    public static String textKey = "text";
    public static String nullValueMessage = "Null value";
    /**
     * A MIME type followed by a parameter after the semicolon; exact comparison against the bare
     * type "audio/vnd.dts.hd" does not match it.
     */
    public static String dtsHdLbrMimeType = "audio/vnd.dts.hd;profile=lbr";
    public static String internalServerErrorName = "INTERNAL_SERVER_ERROR";
    public static String packageIdsKey = "packageIds";
    public static String unableToCallMessage = "Unable to call ";
    public static String storeKey = "store";
    /**
     * The escaped quote and escaped backslash are single characters, so the value holds twenty
     * characters, beginning with a space.
     */
    public static String illegalUrlChars = " \"':;<=>@[]^`{}|/\\?#";
    public static String onErrorName = "onError";
    public static String screenOffAction = "android.intent.action.SCREEN_OFF";
    /**
     * Starts with a space and is wrapped in parentheses so it can be appended to a preceding name
     * as a note.
     */
    public static String kotlinReflectionMissingSuffix = " (Kotlin reflection is not available)";
    public static String taskKey = "task";
    public static String aesCtrHmacParseError = "Parsing AesCtrHmacAeadKey failed";
    public static String indexKey = "index";
    public static String errorKey = "error";
    public static String gcmStickyKey = "gcm.n.sticky";
    public static String etagHeader = "ETag";
    public static String epSuffix = "_ep";
    public static String clientKey = "client";
    /**
     * Ends with an opening angle bracket, so a tag name and the closing bracket come from text
     * appended after it.
     */
    public static String mustHaveTagMessage = "Must have a <";
    public static String persistableBannerIdsKey = "persistable_banner_ad_unit_ids";
    public static String appIdentifierNullMessage = "Null appIdentifier";
    public static String collectionTooLargeMessage = "collection too large";
    public static String zzauLabel = "zzau";
    public static String clientApiClassName = "com.google.android.gms.ads.internal.ClientApi";
    public static String coresKey = "cores";
    public static String code1001Text = "1001";
    /**
     * contextKeyA and contextKeyB hold the same text, so either one matches the same key.
     */
    public static String contextKeyA = "context";
    public static String inspectorExtrasKey = "inspector_extras";
    public static String contextKeyB = "context";
    public static String restoreName = "RESTORE";
    public static String downloadStartMessage = "Starting download of: ";
    public static String screenResolutionLabel = "Screen resolution";
    public static String weekShortKey = "week_short";
    public static String splitInstallErrorMessage = "Property \"splitInstallErrorCodeByModule\" has not been set";
    public static String showWithContextMessage = "The activity for show is null, will proceed with show using the context provided when loading the ad.";
    public static String actionStopWork = "ACTION_STOP_WORK";
    /**
     * Read as a regular expression this is an alternation that matches "value" or "currency"; it
     * has no anchors, so a find call also succeeds on text that only contains one of the words.
     */
    public static String valueCurrencyPattern = "value|currency";
    public static String trckCode = "TRCK";
    public static String diagnosticsTrackerSeparator = ", diagnosticsTrackerIfEnabled=";
    /**
     * Has spaces at both ends so it can sit between two appended values without extra spacing.
     */
    public static String keyManagerUnsupportedMessage = " not supported by key manager of type ";
    public static String unitKey = "unit";
    public static String urlSeparator = ", url=";
    /**
     * A single comma with no space, so joining with it gives "a,b" rather than "a, b".
     */
    public static String commaText = ",";
    public static String topKKey = "top_k";
    public static String zzeLabel = "zze";
}
