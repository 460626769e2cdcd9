/*
 * Holds a flat pool of string literals as public static fields with no methods: log and error
 * messages, keys, type names, a regular expression, a format pattern and a SQL query. No field is
 * final, so none is a compile-time constant. Callers therefore read each value at run time rather
 * than having it copied into their code. The first such read initializes the class, and any code
 * can reassign a field for every later reader.
 */
package androidx.core.internal.view.gNO;

public class ENcmtyRck {
    public static String BWwYQdjQ = "TDRL";
    public static String Boamtx = "FirebaseMessaging";
    public static String CBtxlflQvjJ = "Callbacks must set parent bounds in populateNodeForVirtualViewId()";
    public static String CoCmjavzsyKDm = "segment";
    public static String DKoYAjF = "type";
    public static String EHIzrocy = "setScrollingTouchSlop(): bad argument constant ";
    public static String EvZjkbXju = "auto";
    public static String FYMZC = "zzg";
    public static String GZMTAHkdT = ". Skipping ContentNegotiation for ";
    public static String GsfHcWg = "zzi";
    /**
     * The text holds a single ? placeholder, so whoever binds it must supply exactly one argument.
     */
    public static String HdsEgjBK = "type == ?";
    public static String IdgWqKjRoI = "TCM";
    public static String JcHmcSXX = "offline_signal_contents";
    public static String JgpfQAEomEdj = "Exception while executing runnable ";
    public static String LNKPuaPKSeq = "Failed to create API implementation: ";
    public static String LdGvugLWYMDRlT = "#007 Could not call remote method.";
    public static String MrCIUuuAv = "entry";
    public static String NCuirc = "";
    public static String OesTXmGsW = "Failed requirement.";
    public static String OgsF = "SINT64";
    public static String QipRJ = "menu";
    public static String RlVuA = "com.google.android.gms.gass.internal.clearcut.IGassClearcut";
    /**
     * The doubled backslash in Java source yields the pattern \d+, which matches a run of one or
     * more digits: "42" matches whole, while "4a" matches only its first character.
     */
    public static String SYdUKIw = "\\d+";
    public static String ShDDpJq = "initial_delay";
    public static String UHIFodUXddGxt = "triggered_timestamp";
    public static String WNnt = "subs";
    public static String WWcVf = "RO";
    /**
     * The single %s means String.format expects one argument; passing "init" gives "init called".
     */
    public static String XroYK = "%s called";
    /**
     * The text ends with a line break and two tabs, so anything appended after it appears on a
     * new, indented line.
     */
    public static String XtrzOLRqXeP = "Flow invariant is violated:\n\t\tFlow was collected in ";
    public static String YJg = "Failed to get webview content.";
    public static String YpHvdiBHxn = "ContentCompAlgo ";
    public static String any = "]";
    public static String auUIfsHkhAFiw = "DOUBLE";
    public static String ayyxzWVhBjQxV = "proxy-connection";
    public static String cEfLqo = "productIDs";
    public static String cVBMoaErWHiYS = "Error fetching offerings. Using disk cache.";
    public static String cZDSqXRHJtubX = "_id";
    public static String cqkEEysv = "<this>";
    public static String cxF = "view";
    public static String dHrkWB = "error";
    public static String dVcwSdPhOdwc = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    public static String eZZkEXWTHs = "fromIndex: ";
    public static String fzzIq = "Missing required view with ID: ";
    public static String hPF = "&it=";
    public static String hRWPDfLhUFdAai = "activity";
    public static String iFyoCAqCKjHY = "builder.toString()";
    public static String kLyFq = "Operation is not supported for read-only collection";
    public static String lXn = "gads:loaded_adapter_response_response_info:enabled";
    public static String lyuhIcrSPxUrJZ = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_END_KEY";
    public static String mjpFdVmDsUvZeUK = "messageType";
    /**
     * The query has one ? bind parameter, the prerequisite id, and returns only the work_spec_id
     * column of the matching dependency rows.
     */
    public static String mnABCIUHPAVAhI = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
    public static String oWWGIdeJMTxukZ = "gads:gestures:ans:enabled";
    public static String qPgOKCD = "18.75";
    /**
     * Repeats the "<this>" text of cqkEEysv. Both fields start as the same interned String, but
     * reassigning one leaves the other unchanged.
     */
    public static String rXPLHjlsa = "<this>";
    public static String rvri = "Encountered an unknown key '";
    public static String vnBNWDCD = "interval_duration";
    public static String wITYMOQcCMGA = "content-length";
    public static String wqqGjSeELe = "TraceCompat";
    public static String ybgzBnD = "zzA";
    public static String yhefiCyMadFRD = "AppId not known when logging event";
}
