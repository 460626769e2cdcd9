/*
 * Declares a class made up only of public static String fields, with no methods, so its only
 * behaviour is setting these values when the class is initialized. Callers take the values as
 * keys, labels, HTTP header names and message fragments, and many are prefixes or separators that
 * expect more text appended. Text is compared exactly wherever it is used as a key, action or
 * header. The fields are not final, so every read reflects the current assignment.
 */
package com.google.firebase.auth.internal.strings;

/**
 * String constants for com.google.firebase.auth.internal.strings package.
 */
public class MiscStrings {
    public static String impressionName = "IMPRESSION";
    /**
     * Same text as commaText in the app check strings; equal literals start as one interned
     * String.
     */
    public static String commaSeparator = ",";
    public static String topRightPosition = "top-right";
    public static String heightLabel = "height";
    public static String interceptorPrefix = "interceptor ";
    public static String deferredName = "DEFERRED";
    public static String emptyText = "";
    public static String backingBufferKey = "backingBuffer";
    public static String highPriority = "high";
    /**
     * The message states the rule that a pool size has to be greater than zero.
     */
    public static String maxPoolSizeMessage = "The max pool size must be > 0";
    public static String letterA = "A";
    public static String requestBannerAdEvent = "adapter.requestBannerAd";
    /**
     * Boolean.parseBoolean returns true for this text, since it ignores case and accepts only
     * "true".
     */
    public static String trueText = "true";
    public static String doritosImmediateFlag = "gads:signals:doritos:v2:immediate:enabled";
    public static String srcKey = "src";
    public static String originalProductJsonKey = "originalProductJSON";
    public static String directBootUtilsTag = "DirectBootUtils";
    public static String guCode = "GU";
    public static String activityTipiLampadeName = "ActivityTipiLampade";
    /**
     * Holds the same intent action text as screenOffAction, so both match the same broadcast
     * filter.
     */
    public static String screenOffActionAlt = "android.intent.action.SCREEN_OFF";
    public static String fragmentManagerName = "FragmentManager";
    public static String requestTimeHeader = "X-RevenueCat-Request-Time";
    public static String adEventIdMacroFlag = "gads:sai:ad_event_id_macro_name";
    /**
     * Begins with a space so the object's description can be placed directly in front of it.
     */
    public static String alreadyAttachedMessage = " is already attached to a FragmentManager.";
    /**
     * Opens a brace that stays unclosed, so later text has to append the remaining fields and the
     * closing brace.
     */
    public static String osDataPrefix = "OsData{osRelease=";
    public static String albumName = "ALBUM";
    public static String pb2Model = "PB2-670M";
    public static String countryLabel = "Country: ";
    public static String lenientFormatError = "Exception during lenientFormat for ";
    public static String sendingPrefix = "Sending ";
    /**
     * A lone closing bracket, used to end text that opened a square bracket earlier.
     */
    public static String closeBracket = "]";
    public static String headerValuePrefix = "HeaderValue(value=";
    public static String dailyErrorEventsCountKey = "daily_error_events_count";
    /**
     * Unlike the other separators, it puts spaces around the equals sign, giving for example ",
     * terminated = true".
     */
    public static String terminatedSeparator = ", terminated = ";
    public static String loadUrlError = "Failed to load URL: ";
    public static String dataCollectionStatusSeparator = ", dataCollectionStatus=";
    public static String parCode = "PAR";
    public static String endedAtKey = "endedAt";
    public static String notFoundName = "NOT_FOUND";
    /**
     * Ends with a colon and a space so the skipped line can be appended after it.
     */
    public static String skipDialogueLineMessage = "Skipping dialogue line with fewer columns than format: ";
    public static String noNativeAdMappersMessage = "No native ad mappers";
    public static String landscapeName = "landscape";
    public static String iconAlignmentSeparator = ", iconAlignment=";
    public static String initiationSourceKey = "initiationSource";
    public static String zzhLabel = "zzH";
    public static String scrollWithoutLayoutManagerMessage = "Cannot scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.";
    /**
     * Opens a parenthesis that text appended later has to close.
     */
    public static String typeInfoPrefix = "TypeInfo(type=";
}
