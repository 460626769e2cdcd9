/*
 * Holds shared text values as public static String fields of one class: lookup keys, identifiers,
 * whole messages and fragments meant to be joined to other text. No method computes anything;
 * callers read the fields directly. The fields are not final, so an assignment anywhere changes
 * the value every later reader sees.
 */
package app.constants;

public class StringConstants {

    public static String dialogAction = "dialog_action";

    public static String installReferrerError = "Exception occurred while retrieving the Install Referrer";

    public static String nullVersionNameMessage = "Null versionName";

    public static String indicator = "ind";

    /**
     * Begins with a space so that appending it to a value reads naturally, for example "count" +
     * this gives "count < 0".
     */
    public static String lessThanZeroSuffix = " < 0";

    public static String editTextFour = "editText4";

    public static String rangeTwentyThreeToTwentySix = "23-26";

    public static String idKey = "id";

    public static String productDetailsKey = "productDetails";

    public static String googlePrefix = "google_";

    public static String flagN = "N";

    public static String sccgKey = "sccg";

    public static String http11RequiredName = "HTTP_1_1_REQUIRED";

    public static String semaphoreSegmentSizeProperty = "kotlinx.coroutines.semaphore.segmentSize";

    public static String totalBytesKey = "totalBytes";

    public static String workTaskPrefix = "WM.task-";

    public static String thisReceiverName = "<this>";

    /**
     * Begins with a space because it is meant to follow the offending value, as in "X is not a
     * valid enum type.".
     */
    public static String notValidEnumMessage = " is not a valid enum type.";

    public static String rangeE26ToE27 = "E26 - E27";

    public static String sharedElementBanner = ">>>>> SharedElementLastInViews <<<<<";

    public static String decoderKey = "decoder";

    public static String fontsProviderName = "FontsProvider";

    public static String mobileDunName = "MOBILE_DUN";

    public static String requestNotificationsPermissionKey = "gads:request_notifications_permission:enabled";

    public static String headersKey = "headers";

    public static String bzCode = "BZ";

    public static String remoteCallError = "#007 Could not call remote method.";

    public static String kmsEnvelopeAeadKeyType = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";

    public static String schemaVersionKey = "schema_version";

    /**
     * Opens a parenthesis without closing it; the caller must append the destination and the
     * closing ")" itself.
     */
    public static String navigateToPrefix = "NavigateTo(destination=";

    public static String zzAKey = "zzA";

    public static String gipCode = "GIP";

    public static String flacExtractorClassName = "androidx.media3.decoder.flac.FlacExtractor";

    public static String peerNameKey = "peerName";

    public static String onReceiveName = "onReceive";

    public static String propertiesKey = "properties";

    /**
     * The leading space and trailing "=" let it sit between earlier text and a number, giving text
     * like "... byteCount=42".
     */
    public static String byteCountSuffix = " byteCount=";

    public static String outerThisKey = "this$0";

    public static String extendedHeaderError = "Unexpected start indicator reading extended header";

    public static String formattedPriceKey = "formattedPrice";

    public static String nameKey = "name";

    public static String valueKey = "value";

    /**
     * A complete sentence with its own final period, so unlike the suffixes above it needs no
     * surrounding text.
     */
    public static String bufferInUseError = "Unable to clear buffer: it is still in use.";

    public static String connectionKey = "connection";

    public static String setAppMeasurementNpaMethod = "setAppMeasurementNPA";

    public static String triggerEventNameKey = "trigger_event_name";

    public static String identityManagerKey = "identityManager";
}
