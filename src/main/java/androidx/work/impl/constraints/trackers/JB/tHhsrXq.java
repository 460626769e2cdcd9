/*
 * Holds a set of public static String constants that other code reads by field name. None of them
 * is final, so any class can reassign one, and every later reader then sees the new value instead
 * of the literal. Several values are message fragments ending or starting with a space, so they
 * are joined to other text by concatenation.
 */
package androidx.work.impl.constraints.trackers.JB;

/**
 * Only static fields are declared, so the class is used through its name and never needs an
 * instance.
 */
public class tHhsrXq {
    public static String AiiTp = "remove from detach: ";
    public static String BXRJmGaRlorPV = "Http assets remote cache took ";
    public static String BhoUdy = "Start gap ";
    public static String DltYyWON = "WorkProgress";
    public static String DrUSbzmxnbEi = "com.google.firebase.components:";
    public static String EQbmoVanlApnUml = "}";
    public static String FaYFXbuz = "encoder";
    public static String GhNSKZEm = "offlineComputedCustomerInfo";
    public static String GhVMqejQIBaskLF = "htc_e56ml_dtul";
    public static String HUTlTsWRs = " at index ";
    /**
     * Leading and trailing spaces keep the surrounding values apart when this is concatenated
     * between them.
     */
    public static String ILEWGHU = "_err";
    public static String ITgwVuBCHZOqV = "x";
    public static String JDJnJjbsOHjg = "PENDING";
    /**
     * The two %s placeholders need exactly two arguments when passed to String.format.
     */
    public static String JPo = "Handling onExecutionCompleted %s, %s";
    public static String Jyzl = ", trackColorOff=";
    public static String MJSuuqUIdvWv = "period_start_time";
    public static String NIUpJvOJE = "zzd";
    public static String NItgF = "proxy";
    public static String NVYTXAWsfn = "java.lang.Module";
    public static String NZwC = "thirdPartyAuthCallerId";
    public static String PsPbQd = "banner";
    public static String PscMdFpnRpgyQKI = "getJavaLangAccess";
    public static String QGcohB = "gcore_";
    public static String QunzGcUqqVbQX = "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener";
    public static String TtDta = "";
    public static String VjcSKAodJLUY = "listener";
    public static String WdIGQYb = "serializedDocid";
    public static String WujalHMsrtI = "Legacy event flush: success.";
    public static String ZZFlg = "extensionCallback";
    /**
     * The ? is a positional placeholder in the style of SQLite selection strings, so the value is
     * bound separately from this text.
     */
    public static String aolBCB = "app_id=?";
    public static String cfsfOXJ = "Getting User data from cache";
    public static String djiOrnDKWEG = "trigger";
    public static String eNNcJyM = "Missing required properties:";
    public static String gZsBSgqhhHvT = "Receiver called with null intent";
    public static String hxymYMxx = "instance cannot be null";
    public static String kAcQ = "FirebaseMessaging";
    public static String kBtVyKtWAdgpc = ", ";
    public static String kMQOqLxdDjdB = "KI";
    public static String ksThTZennHleM = "baq";
    public static String kxZoASnOgRDhEi = "mcc_mnc";
    public static String luKsgjopB = "params";
    /**
     * Ends with a space so that the appended text follows after a gap.
     */
    public static String mbPXFGnMUc = "Timed out waiting for ";
    public static String noflqCcm = "NZ$";
    /**
     * Starts and ends with a space, so a name can go before it and a number after it.
     */
    public static String nqMNxmjuPMdtccJ = " cannot be negative but was: ";
    public static String otxqlpQqxh = "Unsupported protocol redirect: ";
    public static String pClHnpxspWmU = "context";
    /**
     * Same text as kBtVyKtWAdgpc, so either field gives ", " until one is reassigned.
     */
    public static String qiE = ", ";
    public static String rXvxWVYuLPSSy = "NONE";
    public static String sEL = "app_event_name";
    public static String tPqUuYvxc = "Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ";
    public static String tyK = "activity";
    public static String uJYDCN = "MoreExecutors.directExecutor()";
    public static String vbYkHIyTxBqBUp = "DrawableDelegate";
    /**
     * Ends with a newline and starts with a two-space indent, so it opens an indented block in
     * multi-line text.
     */
    public static String vhZqM = "  filters {\n";
    public static String wLrwnQgYeoBhvEt = "receiptID";
    public static String wWgqkbEpdwlFe = "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener";
    public static String xXyuOnQek = "owner";
    public static String yJJEHOJNucfcknE = "com.google.";
}
