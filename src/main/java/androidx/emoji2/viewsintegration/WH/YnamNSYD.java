/*
 * Supplies a fixed set of text values as public static String fields, with no methods and no state
 * beyond the fields themselves. None of the fields is final, so each value is set when the class
 * is initialized and can be reassigned by any code at runtime. Because the fields are not
 * compile-time constants, every read returns the current value rather than one copied into callers
 * when they were compiled.
 */
package androidx.emoji2.viewsintegration.WH;

public class YnamNSYD {

    public static String AtuN = "components";
    public static String BoyejebApOjGUs = "pimp";
    public static String BswyqqyqvmjplB = "BUNDLE_KEY_SHOW_TAB_BAR";
    public static String Cgko = "NativeLibraryExtractor: split '";
    public static String CqIvrpj = "RecyclerView";
    public static String DKAVjlGHtv = "ON_START";
    public static String DbqXIoNYo = "getName(...)";
    public static String DvEftaa = "Accept-Encoding";
    public static String EbQJceHDs = "adapter.requestNativeAd";
    public static String FhfOhpSWVYF = "[PoolKey#";
    public static String KqIYO = " HTTP/1.1";
    public static String KrxKZuZ = "value";
    public static String KsOGPfYUAi = "error";
    public static String LUBQWTeExaOrBx = "Parsing AesCmacParameters failed: ";
    public static String MtGW = "gads:app_open_ad_open_beta_api:min_version";
    public static String NOGfunCVF = "request";
    public static String NnfBusGg = "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead";
    /**
     * This pattern has four integer fields, each zero-padded: two digits for the first three and
     * three digits for the last. So String.format with 1, 2, 3 and 4 gives "01:02:03,004". A value
     * wider than its field is printed in full, not cut.
     */
    public static String QWTaq = "%02d:%02d:%02d,%03d";
    /**
     * This holds the same text as thisMarker in CommonStrings. Identical literals refer to one
     * interned String, but reassigning either field leaves the other unchanged.
     */
    public static String SmRkYT = "<this>";
    public static String TIjpzfdyW = "_o";
    public static String Vnvu = "HK";
    public static String XumlReIDg = "trailing";
    public static String ZcLwmW = "daily_events_count";
    public static String ZcYTphIfnhW = "80-89";
    public static String aYahMAqoux = "com.google.android.gms";
    public static String atJqE = ", generationConfig=";
    public static String eanwoU = "eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==";
    public static String hDivvPl = "info";
    public static String hbJkzJzd = "'";
    public static String iNniD = "center";
    public static String jJRMFkgOlsM = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI";
    public static String mRnDrdlAik = "]";
    public static String oicaDmNZ = "Missing required properties:";
    public static String pRcyoknPdXWqxh = ")";
    public static String ptivqFhQs = "Buffer too small (";
    public static String qAEUAWkUD = "last_successful_request_time";
    public static String qDSUoxzosS = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_ID_KEY";
    public static String qWxMesNycv = "{";
    public static String qejBfeUNvojEwEq = "Content-Encoding";
    public static String qtgZAnaC = "RadioButton";
    public static String rzTEVTko = "signal_error_code";
    public static String sEMnUBOGVQyKq = "ActivityCandelaToLux";
    public static String tHnUV = "gads:initialization_csi:enabled";
    public static String tbj = "Failed to invoke Tag Manager's initialize() method";
    public static String wNg = "Canceled";
    public static String xddwJIsycSVNqV = "android.hardware.type.automotive";
}
