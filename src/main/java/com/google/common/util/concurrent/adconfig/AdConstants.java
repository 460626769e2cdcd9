/*
 * Holds a flat set of shared string values: configuration and flag keys, database table and
 * parameter names, HTTP method and header names, state labels and message texts. No methods read
 * or combine them here; other code reads each field by name. The fields are public, static and not
 * final, so any code can reassign one, and every later reader then sees the new value.
 */
package com.google.common.util.concurrent.adconfig;

public class AdConstants {

    public static String markNotSupported = "Mark not supported";

    /**
     * Colon-separated namespaced key; the trailing ms marks the value it names as a delay in
     * milliseconds.
     */
    public static String notifyBackgroundListenersDelayMsKey = "gads:app_activity_tracker:notify_background_listeners_delay_ms";

    public static String opaqueValue = "NtWyZSC7qBNyKPaXbOjRpNaZGUUAwpDpvYkB4v1ZH9M=";

    public static String receiptIdKey = "receipt.receiptId";

    public static String ssaidReportingEnabledKey = "ssaid_reporting_enabled";

    public static String connectedState = "CONNECTED";

    public static String omidNoDisplayWebviewMessage = "Omid media type was display but there was no display webview.";

    public static String sessionSamplingRateKey = "sessionSamplingRate";

    /**
     * Begins with a comma and space and ends with an equals sign, so text placed on either side
     * joins directly without extra separators.
     */
    public static String typefaceSeparator = ", typeface=";

    public static String viewCompatName = "ViewCompat";

    public static String textPartPrefix = "TextPart(text=";

    public static String jamBandName = "Jam Band";

    /**
     * A single line feed, not the platform line separator.
     */
    public static String newline = "\n";

    public static String visibilityParentKey = "android:visibility:parent";

    public static String defaultAppName = "[DEFAULT]";

    public static String rawEventsMetadataTable = "raw_events_metadata";

    /**
     * Follows the protobuf type URL form, a host prefix then the full message name of a Tink key.
     */
    public static String chaCha20Poly1305KeyType = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public static String indexName = "index";

    public static String translucentThemeMessage = "Please set theme of AdActivity to @android:style/Theme.Translucent to enable transparent background interstitial ad.";

    public static String redButtonKey = "gads:adapter_settings:red_button";

    public static String dateHeader = "Date";

    public static String overlayHideErrorMessage = "Could not get ad overlay when hiding custom view.";

    public static String unmodifiableListExpression = "unmodifiableList(toMutableList())";

    public static String smartWidthName = "smart_w";

    public static String paidOnGamEnabledKey = "gads:signal:paid_on_gam:enabled";

    public static String typeKey = "type";

    public static String missingResourcePrefix = "Missing resource: ";

    /**
     * Method name followed by a JVM descriptor: parameters of type Continuation and Object, and V
     * for a void return.
     */
    public static String resumeSignature = "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V";

    public static String vastXmlName = "vast_xml";

    public static String audioType = "audio";

    public static String parametriKey = "PARAMETRI";

    public static String postMethod = "POST";

    public static String emptyString = "";

    public static String flatBufferOverflowMessage = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public static String refererHeader = "referer";

    public static String signatureVerifierName = "GoogleSignatureVerifier";

    public static String fatalErrorState = "FATAL_ERROR";

    public static String interstitialType = "interstitial";

    public static String widthKey = "width";

    public static String fullWidthName = "FULL_WIDTH";
}
