/*
 * Holds a fourth pool of text values: keys, action and package names, type names, TLS cipher suite
 * names and messages. Every field is assigned in the static block when the class is first
 * initialized, so no outside read sees null. The fields are public, static and not final, so any
 * code can overwrite a value for all later readers. KTeSHEF and pSEw both hold the empty string.
 * wcTS repeats PurchaseStrings.remoteCallError007, so as interned literals each of these pairs is
 * one instance.
 */
package com.google.android.play.core.listener.Tn;

/**
 *  Shared string constants.
 */
public class GBmErtgw {
    public static String ATeQaGBhhB;
    public static String AiUqpgJoiqyDGuA;
    public static String BtJhyGAXjUhplam;
    public static String CJfqiIIRreZQ;
    public static String CnAZvd;
    public static String DnYTRWBPQ;
    public static String EmiQeovBdJA;
    public static String FWshMFMW;
    public static String GiK;
    public static String IQXCpOAsP;
    public static String KCRHhLZArC;
    public static String KTeSHEF;
    public static String MMlCLqV;
    public static String MMoINVASwOV;
    public static String MhOJUzMvXc;
    public static String NWxfpfaXq;
    public static String NrhJpJVCm;
    public static String PvuO;
    public static String QRAelzKqleX;
    public static String TdLbZlVl;
    public static String UdDoTYFbxQ;
    public static String VUEzVZlYb;
    public static String XBgE;
    public static String ZiuNEwFgIlR;
    public static String cnaTwdTxDlv;
    public static String eMDFpnDdIg;
    public static String eTs;
    public static String gCepTyvkulx;
    public static String gMOyWpWyXqRvI;
    public static String gcPCkSWlulP;
    public static String heAbsvvluezD;
    public static String hpwWQYViL;
    public static String hqVJt;
    public static String ixISw;
    public static String jduHyqIK;
    public static String kBieBVlCe;
    public static String mKOXUSXPs;
    public static String mSyEtuYKuo;
    public static String mbweLLqRv;
    public static String mtEGxOFhbSopFys;
    public static String nINqvTSDgifN;
    public static String oqanuxWFLCWn;
    public static String pSEw;
    public static String sIMlFfP;
    public static String tPD;
    public static String tkMUNIs;
    public static String uzLjRCNFSkQz;
    public static String wcTS;
    public static String xbZeLEEWkbGUI;
    public static String yEXBDDZwoQciJky;

    static {
        GBmErtgw.ATeQaGBhhB = "tab";
        // The package name of Google Play services on Android.
        GBmErtgw.AiUqpgJoiqyDGuA = "com.google.android.gms";
        GBmErtgw.BtJhyGAXjUhplam = "callback";
        GBmErtgw.CJfqiIIRreZQ = "message_type";
        GBmErtgw.CnAZvd = "images_webp";
        GBmErtgw.DnYTRWBPQ = "WEB_SUBSCRIPTION_MANAGE";
        GBmErtgw.EmiQeovBdJA = "INT64_LIST_PACKED";
        GBmErtgw.FWshMFMW = "STARTED";
        GBmErtgw.GiK = "x-afma-drt-v2-cookie";
        GBmErtgw.IQXCpOAsP = "encoder";
        // The standard Android intent action for displaying data to the user.
        GBmErtgw.KCRHhLZArC = "android.intent.action.VIEW";
        GBmErtgw.KTeSHEF = "";
        GBmErtgw.MMlCLqV = "application/x-scte35";
        GBmErtgw.MMoINVASwOV = "B";
        GBmErtgw.MhOJUzMvXc = "top";
        GBmErtgw.NWxfpfaXq = " and ";
        // Two characters, a backslash and a t, not a tab; used as a regular expression it matches
        // one tab character, while printed as text it shows the escape itself.
        GBmErtgw.NrhJpJVCm = "\\t";
        GBmErtgw.PvuO = "applicationId";
        // Spaces on both ends let it join two pieces of text, as in "x of new session y".
        GBmErtgw.QRAelzKqleX = " of new session ";
        GBmErtgw.TdLbZlVl = "message";
        GBmErtgw.UdDoTYFbxQ = "CFC";
        GBmErtgw.VUEzVZlYb = "context";
        GBmErtgw.XBgE = "FAILURE_LOGGING_PAYLOAD";
        GBmErtgw.ZiuNEwFgIlR = "ms_transition_time";
        GBmErtgw.cnaTwdTxDlv = "event_id";
        GBmErtgw.eMDFpnDdIg = "string_value";
        GBmErtgw.eTs = "zzd";
        GBmErtgw.gCepTyvkulx = "HWEML";
        GBmErtgw.gMOyWpWyXqRvI = "Could not find WorkManager instance; this may be because an auto-backup is in progress. Ignoring JobScheduler commands for now. Please make sure that you are initializing WorkManager if you have manually disabled WorkManagerInitializer.";
        GBmErtgw.gcPCkSWlulP = "GVtnwWIrGNoPqjL1Fje94meezE8Inh8q0aGs9n0MCbVt8vOhfMkdgAbgJriZr+ZA";
        GBmErtgw.heAbsvvluezD = "P2W";
        GBmErtgw.hpwWQYViL = ", title=";
        GBmErtgw.hqVJt = "com.google.android.gms.ads.ChimeraNativeAdViewDelegateCreatorImpl";
        // A standard TLS cipher suite name, in the same naming form as uzLjRCNFSkQz.
        GBmErtgw.ixISw = "TLS_RSA_WITH_AES_128_CBC_SHA";
        GBmErtgw.jduHyqIK = "sub_offer_price_2";
        GBmErtgw.kBieBVlCe = "FIXED32";
        // Ends with a space so the expected value can follow it, e.g. "expected 3".
        GBmErtgw.mKOXUSXPs = "expected ";
        GBmErtgw.mSyEtuYKuo = "Error loading font ";
        GBmErtgw.mbweLLqRv = "label";
        GBmErtgw.mtEGxOFhbSopFys = "linkToDeath";
        // Lower-case with no trailing punctuation, so it reads as a phrase inside a larger
        // message.
        GBmErtgw.nINqvTSDgifN = "start index";
        GBmErtgw.oqanuxWFLCWn = "action";
        GBmErtgw.pSEw = "";
        GBmErtgw.sIMlFfP = "Writing settings to cache file...";
        GBmErtgw.tPD = "No result cursor";
        GBmErtgw.tkMUNIs = "zzh";
        GBmErtgw.uzLjRCNFSkQz = "TLS_DHE_DSS_WITH_AES_128_CBC_SHA";
        GBmErtgw.wcTS = "#007 Could not call remote method.";
        GBmErtgw.xbZeLEEWkbGUI = "dev_cert_hash";
        GBmErtgw.yEXBDDZwoQciJky = "Unable to check ActivityThread for processName";
    }
}
