/*
 * Holds a flat set of public static strings (log and exception messages, keys, intent action
 * names, a header name, separators and a script fragment) that other classes read by field name.
 * The class has no methods, and each value is assigned when the class is initialised.
 */
package com.google.android.material.navigation.DLF;

public class KijawoLAJ {
    // Some common or single-use string constants
    public static String EzdszBblfOo = "App foregrounded, but local SessionData not initialized";
    public static String RRRlzPIVL = "dexopt/baseline.prof";
    /**
     * One comma-separated value holding six codes; a reader that needs single codes must split it
     * on ", ".
     */
    public static String SOPUGYEeXuZje = "SON, SAP, SDW, NAV, SHP, SHX";
    /**
     * Name of the HTTP header in which a server states how long to wait before retrying.
     */
    public static String PIWhy = "Retry-After";
    public static String iRBXHSrRDn = "ViewUtils";
    public static String UHhVV = "activity";
    public static String mxYr = "V_AV1";
    public static String TYqQjx = "rewards";
    public static String IgyBDybsq = "H2";
    public static String Lbk = "isSimulator";
    /**
     * Message for passing both receiver export flags at once, which broadcast registration does
     * not allow.
     */
    public static String lYlmsWTEYU = "Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED";
    public static String WTeMAswlQzlua = "Failed to parse the message.";
    public static String sLoEs = "DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details";
    public static String vQllMkBAyCcV = "expires_at";
    /**
     * Opening fragment only; the caller appends the arguments and a closing parenthesis.
     */
    public static String GCncH = "Min(";
    public static String hBHr = "Remote loading disabled";
    public static String bqmE = "signal_error_code";
    public static String ahKYHqiIAixRn = "Cannot use Intent.FILL_IN_DATA unless the data is marked as mutable.";
    /**
     * Joins two quoted names: "'" + a + this + b + "'" yields 'a' and 'b'.
     */
    public static String icvewBVElbhcQO = "' and '";
    public static String wMJLtAgiiMrj = "RAW";
    public static String UJTXVHcqm = "key";
    public static String ZbjnEDerIwZkZZ = "Network is not available for Deferred Deep Link request. Skipping";
    public static String OAGwxQE = "Operation is not supported for read-only collection";
    public static String JTVMkpQjUmO = "WIFI_P2P";
    public static String NBRxICi = "ENUM_LIST_PACKED";
    public static String JEtBpH = "android:theme";
    public static String VMu = "";
    public static String PYfhNqU = "android.hardware.type.pc";
    /**
     * JavaScript expression that uses the page's receive function if one is defined, or else a
     * fallback that posts the message name and parameters to an iframe window with target origin
     * "*".
     */
    public static String xAonVpsqzPyqAp = "(window.AFMA_ReceiveMessage||function(msg,params){window.h5_iframe.contentWindow.postMessage({messageName:'receive_message_action',parameters:{messageName:msg,parameters:params}},'*');})";
    public static String KEMjlWuYDaMifz = "billing_cycle";
    public static String NqKcfg = "name";
    public static String chogWiHWTdHA = "SLGREEN";
    public static String XgzTgAiKak = "google_analytics_default_allow_ad_user_data";
    public static String AFxZcl = "Ad inspector cannot be opened because it is already open.";
    /**
     * Broadcast action the platform sends when network connectivity changes.
     */
    public static String celHZYQxJuzO = "android.net.conn.CONNECTIVITY_CHANGE";
    public static String qCoXtXyoDuW = "com.google.android.gms.availability";
    public static String OhVej = "locale";
    public static String NvtRydtW = "product_identifier";
    public static String ZIonDSuVkbqWHVQ = "Failed to store app set ID last used time for App ";
    public static String XaILRTpb = "App is missing INTERNET permission";
    public static String QDMVmGvmpHr = "client-signals-end";
    /**
     * Separator for joining items into one line of text.
     */
    public static String FPmmd = ", ";
}
