/*
 * Keeps another set of shared string literals as public static, non-final fields with no behaviour
 * of their own: message fragments, keys, type names, separators and an interface descriptor.
 * Values are read at run time, so a reassignment made anywhere is seen by every later reader.
 */
package androidx.core.widget.uRa;

public class SMjgFdGQagiUcc {
    /**
     * The spaces on both sides let it join two pieces without extra padding: "a" + " with " + "b"
     * gives "a with b".
     */
    public static String CHexalnrruckK = " with ";
    public static String DNmwdkEExUT = "Could not find id of \"";
    public static String DtXsczxdzsha = "decoder";
    public static String EUWerPfeCh = "measurement_enabled_from_api";
    public static String EthlmHGRHKLE = "Received error HTTP response code: ";
    public static String GPLT = "Failed to parse contentads.contributor.direct.serving.appswitchboard.proto.ApplicationGdprResponse.PrivacyOptionsRequirementStatusfrom: ";
    public static String GwQzXYknQQLY = "subtitle";
    public static String IlUwjHGbauf = "callback";
    public static String JDnUkUIjZvosl = "minBound";
    public static String JYFCVmEbrOVicf = "com.google.android.play.core.lmd.protocol.ILmdOverlayService";
    public static String LEvRlaW = ": ";
    public static String LfkEqWFQpQo = "app_version";
    public static String LhZBRaBqtpt = " filename";
    public static String MMFihrMOiRrsJb = "application/pgs";
    public static String MvCNLUensjS = "intermediateKeyExpiration";
    public static String NGXcSHpvepbw = "zzbq";
    public static String PrSm = "generation_config";
    public static String QTaIZsZOdyWi = "ADAPTER_LOAD_AD_SYN";
    public static String Rbpy = "IM";
    public static String UzkpigPN = "onReadyEventReceived";
    /**
     * Starts with a closing quote mark and holds a line break. Text placed before it should
     * therefore end with a key in an open quote, and the advice after the break prints on its own
     * line.
     */
    public static String WUoPygtlmXieunX = "' should be unquoted.\nUse 'isLenient = true' in 'Json {}` builder to accept non-compliant JSON.";
    public static String XZDwyGpC = "SSL_RSA_EXPORT_WITH_RC4_40_MD5";
    public static String YHFjPTk = "{";
    public static String YlqrmiYjZlfrSQK = "";
    public static String YqNRTYFnnJC = "value";
    public static String YuWYm = "Unable to parse videoMeta message.";
    public static String bFQxZiXsaICSeo = "Ignoring region without an origin";
    public static String chQdlon = "BOOL_LIST";
    public static String dQDccgUfrgit = "There's more than one sku in the PurchaseHistoryRecord, but only one will be used.";
    /**
     * Same text as IlUwjHGbauf, so equals between them is true, and until one is reassigned both
     * refer to one interned object.
     */
    public static String iypucDzbM = "callback";
    public static String jHWarIv = "";
    public static String jPbVYm = "loadJavascriptEngine > After newEngine.loadHtmlWrapper";
    public static String mnBlKRq = "timeUnit";
    public static String nFbf = "params";
    public static String oQeRlBMRquhWw = "response";
    public static String oavCPqqmT = "LogRequest{requestTimeMs=";
    /**
     * This is plain text naming an expression, not a call; nothing here evaluates it.
     */
    public static String rxcJZBO = "toBinaryString(it)";
    public static String sUhHy = "name";
    public static String tHAcbvmRwalEAeM = "ruleId";
    public static String uCrK = "onDeviceFeaturesReceived";
    public static String ufdFRkoUQ = "LINESTRA";
    public static String ulPLD = "Failed to load string array from metadata: resource not found";
    public static String uxZjAjAEEMGDhpv = "modelClass";
    public static String yEsaWU = "connection";
    public static String yuMY = ".apk";
}
