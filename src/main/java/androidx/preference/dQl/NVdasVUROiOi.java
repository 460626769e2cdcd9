/*
 * Holds a flat table of public static String values (error and log messages, key and setting
 * names, and text fragments) for other code to read by field name. There are no methods or
 * instance state. Each field is set once when the class initializes and has no final modifier, so
 * any code can reassign it. Readers get the current value at runtime, not a copy fixed at compile
 * time.
 */
package androidx.preference.dQl;

/**
 * No constructor is declared, so the default public one applies; an instance adds nothing because
 * every member is static.
 */
public class NVdasVUROiOi {
    public static String ATy = "3011";
    public static String AzEYudcgGzr = "menuInflater";
    public static String CKklhkOb = "gads:signal:clear_paid_v2_on_lower_than_v50";
    public static String CXNdZrTtlwLFmVe = "Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher";
    public static String ChHW = "TINK";
    public static String DSBb = "is_bstar";
    public static String DfKmXGAx = "GiONEE_CBL7513";
    /**
     * Holds the four-letter word as text, so this field is a non-null String, not a null
     * reference.
     */
    public static String DhkceR = "Null";
    public static String EwYc = "com.revenuecat.purchases.common.responses.SubscriptionInfoResponse.PriceResponse";
    /**
     * Ends with an opening quote and no closing one, so a message built from it needs the rest
     * appended after it.
     */
    public static String GDtbrGVYgR = "Split '";
    public static String GEUzcGphKMNExIu = "sampleuser";
    public static String IGFGDad = "productIdOrigin";
    public static String IMZCbenstsn = "zzm";
    public static String MMTtFRSYvlRn = "threads";
    public static String PIBy = "installationUuid";
    public static String PNENhwvqyVVo = "android:target_req_state";
    public static String RljrWjvU = "Iterator has failed.";
    /**
     * Has the same text as XDJVxvmrBgCmlVr; identical string literals are interned, so both fields
     * start as the same object and == between them holds until either is reassigned.
     */
    public static String SAtaqL = "name";
    public static String TXSvPcP = "ClientCallbackMessenger";
    public static String UWDFWmPWqhTMr = "measurement.dma_consent.service";
    public static String WMvNfEzl = "Failed to open Share Sheet";
    public static String XDJVxvmrBgCmlVr = "name";
    public static String XpjOflSSLOn = "gravityX";
    public static String YlRg = "default_event_params";
    public static String YydSIax = "firebase_screen_class";
    public static String ZwpWxf = "qIGT98ofDONSt/ESILoFz6FgHDBS/gwI/iVoXkVW/e+gYU6fjAWtMRBwwAhwGXlz";
    public static String aDfBIMWCG = "INAPP_PURCHASE_ITEM_LIST";
    public static String bfhizdqprRl = "TaggingLibraryJsInterface.reportTouchEvent";
    public static String dFglIeYuPkxaMQQ = "DEX_FILES";
    public static String dXzttPS = "_r";
    public static String dsSbCh = "end index";
    public static String eDXniPCW = "Unexpected start code value";
    public static String eYgSdfnAqJeibQ = "rtype";
    public static String fptxBcdrJpPQI = "cy";
    public static String ftDITFOvC = "requestOptions";
    public static String gILUdib = "loadClass(...)";
    public static String gNtFLJSGBnhkEiD = "Can not perform this action after onSaveInstanceState";
    public static String giw = "Failed to parse the message.";
    public static String jbrEd = "Vertical";
    public static String jgXaxzZ = "mappingIdentifier";
    public static String lwnscFQQdj = "Can not create dialog without Activity Context";
    public static String mOjaWjKWBCKv = "b";
    public static String nujJvy = "Failed to send user property to the service";
    public static String oHI = "ad_format";
    public static String oJdsgQIAvBghVT = "mediaUrl";
    public static String oQzmbQST = "kotlin.Any";
    public static String pEDepiWyBWRBIpP = "<this>";
    public static String qDekHPHFrJL = "RS";
    public static String qOfSTAxbBBjPitk = "timed_out_event_params";
    public static String qWp = "zze";
    /**
     * Ends in an open parenthesis, and the fragments below end in '=', so each is a prefix that a
     * value is concatenated onto.
     */
    public static String qjChVpuWuALVlb = "ByteReadPacket(";
    /**
     * Starts with a separator, so it fits only after earlier text in a built string, as does the
     * ';rate=' fragment below.
     */
    public static String qsjjqDIm = ", newHolder=";
    public static String rBiCEnT = "No deadline";
    public static String uGhMvMq = "error";
    public static String vroEPzKaR = "Segment: startTimeMs=";
    public static String wOgUoqAnPOSdm = "customerInfo";
    public static String yNltzwt = ";rate=";
    public static String yqLwajFD = "Bounds must be non zero";
    public static String yslOhtRuRtb = "id";
    public static String zVXPXwtbuvxCwV = "BITWISE_LEFT_SHIFT";
    public static String zvXlA = "gads:convert_ad_unit_lower_case_rtb:enabled";
}
