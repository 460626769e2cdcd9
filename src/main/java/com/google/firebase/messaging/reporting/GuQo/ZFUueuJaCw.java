/*
 * Keeps a set of unrelated text values, including separators, labels and message fragments, as
 * public static String fields with no methods. None is final, so each is assigned during class
 * initialization and stays replaceable by any code afterward. Reads see the current value, not one
 * fixed at compile time.
 */
package com.google.firebase.messaging.reporting.GuQo;

public class ZFUueuJaCw {

    /**
     * This separator is a comma followed by a space, so joining "a" and "b" with it gives "a, b".
     */
    public static String AWjzRy = ", ";
    public static String BsDvd = "index";
    public static String CUMcSknr = "Created: ";
    public static String DSNdZ = "path";
    public static String EfgEagirGTBMy = "";
    public static String FRAWMEZlR = ", value=";
    public static String GMQ = "zzi";
    public static String HroUfWe = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback";
    public static String IyxyVk = "fileName";
    public static String KXLBYxxQe = "WebvttCssParser";
    public static String MfnLr = "measurement.collection.log_event_and_bundle_v2";
    public static String OGlmhBXryhWptps = "x-firebase-client";
    public static String OWolxVPeXPHb = "ad_storage";
    public static String OXNgZsTkuH = "com.google.android.gms.common.telemetry.service.START";
    public static String OaWQiulEmRdKp = "Failed to delete a MeasurementBatch in a upload_queue table";
    public static String QXTYDNGO = "Key size mismatch";
    public static String RvSUhm = "Crash reports are available to be sent.";
    public static String VdAiSQokpUyyV = "omidNativeInfo";
    public static String VwaszhzZmlw = "copyOf(this, newSize)";
    public static String WcgYplthwHCtPlM = "height";
    public static String XYcxXPgS = "Invalid magenta value: ";
    public static String YZmwlZjMeZPXWz = "Could not sign data with the public key";
    public static String ZFtIB = " mContainerId=#";
    public static String ZKW = "MOBILE_EMERGENCY";
    /**
     * This range is stored as text with a hyphen. Splitting on "-" yields "100" and "200", which
     * still need Integer.parseInt to become numbers.
     */
    public static String ZjQQv = "100-200";
    public static String ZrGg = "SphericalVideoRenderer";
    public static String ZrPUhZEoddP = "ViewConfigCompat";
    public static String bKFDk = "measurement.collection.enable_session_stitching_token.client.dev";
    public static String chJzc = "Adapter failed to instantiate";
    /**
     * It begins with a quote and a newline, so text placed before it is closed by the quote and
     * the rest starts on a new line.
     */
    public static String dHoIcYagWxQ = "'\nSee https://developer.android.com/guide/topics/media/issues/player-accessed-on-wrong-thread";
    public static String dZJaApC = "$ip";
    public static String dqp = "audio/lg-ac3";
    public static String eGOvNwvSoS = "SuggestionsAdapter";
    public static String fPVytGiy = "<";
    public static String fhucENV = "zzg";
    public static String flxfZcnbpKKeN = ", codecs=";
    public static String iUyc = " does not implement interface method onStopNestedScroll";
    public static String ieNPcrra = "htmlLoaded";
    public static String jMsHCRgJlIJyN = "javascript";
    public static String mIQTaNz = "Storage concurrent data access panic";
    public static String qVYDfEToU = "setPrivacyPreservingApiConsent";
    public static String sUcGrwpUcR = "TLS_ECDH_RSA_WITH_RC4_128_SHA";
    public static String sxnJxbg = "AdMob - ";
    public static String teoBgpRiSRvVhEn = "name";
    public static String uARJHUgsdeJIDOB = "native";
    public static String uDIERFNctbR = "Do not call dispatchPictureInPictureModeChanged() on host. Host implements OnPictureInPictureModeChangedProvider and automatically dispatches picture-in-picture mode changes to fragments.";
    public static String uuCTCLzYAxBvhmX = "UINT32";
    public static String wlzCasf = ":Semantic";
    public static String wpknPU = "Error processing scroll; pointer index for id ";
    public static String yJaJQlp = "AacUtil";
    /**
     * It starts with a colon and a space, so appending it to "key" yields "key: null".
     */
    public static String ySUKoGCfzAzNq = ": null";
    /**
     * The leading space keeps it apart from preceding text: "list" + this gives "list expects only
     * non-negative indices".
     */
    public static String yTrifUZrAqRHNLK = " expects only non-negative indices";
    public static String zZourhGjk = "limit";
}
