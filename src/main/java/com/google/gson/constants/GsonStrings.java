/*
 * Keeps string literals for keys, labels, error messages, algorithm and charset names, and
 * formatting fragments in public static fields, with no methods. Since no field is final, a value
 * is looked up through this class each time it is read, and a reassignment changes it for every
 * reader from then on.
 */
package com.google.gson.constants;

public class GsonStrings {
    public static String arbitraryStandardLabel = "Arbitrary (standard)";
    public static String purchasingServiceKey = "purchasingServiceProvider";
    public static String sourceExtensionSeparator = ", sourceExtension=";
    public static String valueEditText4Type = "VALUE_EDITTEXT_4";
    /**
     * Standard charset name; java.nio.charset.StandardCharsets.UTF_8 denotes the same charset
     * without a name lookup or a checked UnsupportedEncodingException.
     */
    public static String utf8Charset = "UTF-8";
    public static String nameKey = "name";
    public static String thisReceiverLabel = "<this>";
    /**
     * The HTTP Cache-Control request directive min-fresh takes a number of seconds, which must be
     * appended right after the "=", as in "min-fresh=60".
     */
    public static String minFreshPrefix = "min-fresh=";
    public static String deadObjectError = "DeadObjectException thrown while running ApiCallRunner.";
    public static String configPackageSegment = ".config.";
    public static String aesAlgorithm = "AES";
    public static String illegalInputPrefix = "Illegal input: ";
    public static String secureHevcDecoderName = "OMX.bcm.vdec.hevc.tunnel.secure";
    /**
     * Ends at the hex prefix; appending an id rendered with Integer.toHexString yields text such
     * as "No view found for id 0x7f0a0012".
     */
    public static String noViewForIdError = "No view found for id 0x";
    /**
     * A key for System.getProperty, which returns the operating system version string the running
     * JVM reports.
     */
    public static String osVersionProperty = "os.version";
    public static String fluidHeightKey = "is_fluid_height";
    public static String nextUploadTimeMessage = "Next upload time is 0";
    public static String underscore = "_";
    public static String nativeType = "native";
    public static String noEntryContentsError = "No entry contents.";
    public static String schedulingEventError = "Error scheduling event ";
    public static String itemIndexPrefix = "Item(index=";
    public static String versionLetter = "v";
    /**
     * Begins with a space so it can follow an object's description directly, forming one sentence.
     */
    public static String superCallMissingMessage = " did not call through to super.onViewStateRestored()";
    public static String appSetIdKey = "app_set_id";
    public static String mediaContentInterfaceName = "com.google.android.gms.ads.internal.formats.client.IMediaContent";
    public static String unknownLabel = "UNKNOWN";
    public static String onIntegrityTokenName = "onRequestIntegrityToken";
    public static String aesEaxFipsError = "Registering AES EAX is not supported in FIPS mode";
    public static String mediaPlayerPauseLabel = "AdMediaPlayerView pause";
    public static String requestUptimeSeparator = ", requestUptimeMs=";
    public static String barrierPrefix = "[Barrier] ";
    public static String buildSerialDescriptorParam = "$this$buildSerialDescriptor";
    public static String powerKey = "power";
    public static String emptyLabel = "";
    public static String signatureSeparator = ", signature=";
    public static String configureCodecName = "configureCodec";
    public static String removeRetainedFragmentWarning = "Ignoring removeRetainedFragment as the state is already saved";
    public static String prematureEndOfStreamError = "Premature end of stream: expected ";
    public static String cfLabel = "CF";
    public static String eventRecordPrefix = "EventRecord{eventType=";
    public static String bindingKey = "binding";
    public static String finishReasonKey = "finishReason";
    public static String sdkEnvironmentTimeoutFlag = "gads:sdk_environment_signal_timeout_duration_in_ms";
    public static String malformedConfigError = "Malformed config loading JSON.";
    public static String settingsType = "SETTINGS";
    public static String makeOptionalFitsSystemWindowsName = "makeOptionalFitsSystemWindows";
    /**
     * Same literal as nativeType; string literal interning makes both fields refer to one object,
     * but they are separate fields, so reassigning one leaves the other unchanged.
     */
    public static String nativeAltType = "native";
}
