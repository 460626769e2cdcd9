/*
 * Keeps a flat set of public static String fields that other code reads by name as keys, tags, log
 * prefixes and message texts. There are no methods; every value is set when the class initializes
 * and is then shared by all readers in the process. The fields are not final, so they are not
 * compile-time constants and are not inlined into readers. An assignment anywhere therefore
 * replaces the value for every later reader. Some fields hold identical text yet stay independent,
 * so changing one leaves its twin as it was.
 */
package androidx.lifecycle.viewmodel.internal.strings;

public class MiscStrings
{
    public static String airshipChannelIdKey = "AIRSHIP_CHANNEL_ID";
    public static String appIdKey = "app_id";
    public static String appIdParametersKey = "app_id,parameters";
    public static String assetViewSignalKey = "asset_view_signal";
    /**
     * Prefix fields like this one end with a separator, a space or "=", so a detail can be
     * concatenated straight after them without adding punctuation.
     */
    public static String base64ParseErrorPrefix = "Error while parsing Base64 encoded string: ";
    /**
     * Has exactly one %s placeholder, placed at the end. String.format with one argument, for
     * example "code 3", therefore yields the full sentence ending in "Original error message: code
     * 3".
     */
    public static String billingUnavailableMessage = "Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s";
    public static String connectionSpecsKey = "connectionSpecs";
    public static String connectionSuspendedPrefix = "Connection suspended with cause: ";
    /**
     * The escaped \n makes this a two-line message, and the escaped quotes keep each attribute
     * value quoted in the printed text.
     */
    public static String constraintWidthDeprecationMessage = "layout_constraintWidth_default=\"wrap\" is deprecated.\nUse layout_width=\"WRAP_CONTENT\" and layout_constrainedWidth=\"true\" instead.";
    public static String countryCodeBN = "BN";
    public static String dashSeparator = "-";
    public static String encodedValue = "uHu4aeoXgHtmEAr/p8TbphROLjKobmRTgSnNeTPf/24=";
    public static String exoPlayerInternalTag = "ExoPlayerImplInternal";
    public static String f3215Code = "F3215";
    /**
     * Holds the same text as illuminamentoPavimentoActivityName, but the two are separate fields.
     */
    public static String floorIlluminanceKey = "ActivityIlluminamentoPavimento";
    public static String firstLaunchLoggingTimestampService = "measurement.add_first_launch_logging_timestamp.service";
    public static String gesturesDmsEnabledKey = "gads:gestures:dms:enabled";
    public static String getPackageManagerCall = "getPackageManager(...)";
    public static String grCode = "gr";
    public static String illuminamentoPavimentoActivityName = "ActivityIlluminamentoPavimento";
    public static String indexKey = "index";
    public static String interstitialAdParameterHandlerEnabledKey = "gads:interstitial_ad_parameter_handler:enabled";
    public static String langKey = "lang";
    public static String lruKey = "lru";
    public static String nativeCountImpressionForAssetsKey = "gads:native:count_impression_for_assets";
    public static String nonBlockingLabel = "Non-blocking";
    public static String numMonthTwoKey = "num_month_two";
    public static String peekLongMethodName = "peekLong";
    public static String plbsKey = "plbs";
    public static String productTypeParam = "$productType";
    public static String projectNumberErrorMessage = "error parsing project number";
    public static String radialToStringPrefix = "Radial(points=";
    public static String rgbLabel = "RGB";
    public static String sessionsSettingsKey = "sessionsSettings";
    public static String stackKey = "stack";
    public static String uploadRetriesExceededMessage = "The number of upload retries exceeds the limit. Will remain unchanged.";
    public static String valueKey = "value";
    /**
     * Same text as valueKey; reassigning either field does not change the other.
     */
    public static String valueKeyAlt = "value";
    public static String vendorScopedGpidCreationTimeKey = "vendor_scoped_gpid_v2_creation_time";
    public static String versionString = "13.4";
    public static String videoFrameReleaseHelperTag = "VideoFrameReleaseHelper";
    public static String wrongObjectTypeMessage = "Wrong object type used with protocol message reflection.";
    public static String zzaKey = "zza";
    public static String zziKey = "zzI";
}
