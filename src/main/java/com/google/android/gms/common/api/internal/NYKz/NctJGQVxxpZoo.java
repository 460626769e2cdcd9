/*
 * Holds a third pool of text values used as keys, message fragments, flag names and one color. All
 * of them are assigned in the static block at class initialization, so outside readers always see
 * them set. Several values repeat text held by other classes in this document, for example
 * "Index:", "onError" and "decoder". Java interns string literals, so each repeated value refers
 * to the same String instance as its duplicate.
 */
package com.google.android.gms.common.api.internal.NYKz;

/**
 *  Shared string constants.
 */
public class NctJGQVxxpZoo {
    public static String BJDHvHelK;
    public static String BREJqIpARZM;
    public static String CQrwQnJWwxtw;
    public static String DNCmZzRH;
    public static String HgXZV;
    public static String ItFINgHpgpPL;
    public static String KNPeQ;
    public static String KoOYGWhCyX;
    public static String LEGRuytMcf;
    public static String LKYBxSYJDHHM;
    public static String LlymqCyMAysu;
    public static String MZIjDCoa;
    public static String OVyVYrFODSGVTwk;
    public static String TKlnIJv;
    public static String TRtuWVThSw;
    public static String UoMDrYLpLNw;
    public static String UqRocfGlzVBt;
    public static String YEEenWfGupsUUYb;
    public static String YOe;
    public static String YivU;
    public static String cgD;
    public static String gSvQLsmaQARhfTT;
    public static String guaaXLoFC;
    public static String jGqMSauNshpt;
    public static String mLNA;
    public static String mbADdBOyKCOfw;
    public static String mrw;
    public static String nJUDoPWwzIwLuJw;
    public static String oCj;
    public static String oVvw;
    public static String osBi;
    public static String pOaP;
    public static String pXPJpSYcBfEcxD;
    public static String plMrt;
    public static String rGoSDepe;
    public static String rSxdWhAXTi;
    public static String sdGlDpm;
    public static String szljgqV;
    public static String ucsiUwgnraa;
    public static String uye;
    public static String vHSrmxuHxwa;
    public static String yKa;
    public static String ycHeOTNmvhikJp;
    public static String ypDSsYGEotJF;
    public static String zzl;

    static {
        NctJGQVxxpZoo.BJDHvHelK = "imageMatrixProperty";
        // Starts with a comma and space and ends with "=", so it is meant to sit between earlier
        // text and a number, e.g. ", endIndex=5".
        NctJGQVxxpZoo.BREJqIpARZM = ", endIndex=";
        NctJGQVxxpZoo.CQrwQnJWwxtw = "<this>";
        NctJGQVxxpZoo.DNCmZzRH = "maximum_visible_width";
        NctJGQVxxpZoo.HgXZV = "decoder";
        NctJGQVxxpZoo.ItFINgHpgpPL = "config_fetched_time";
        NctJGQVxxpZoo.KNPeQ = "reverse";
        // The trailing space separates the prefix from whatever follows, e.g. "HTTP 411".
        NctJGQVxxpZoo.KoOYGWhCyX = "HTTP ";
        NctJGQVxxpZoo.LEGRuytMcf = "shift";
        NctJGQVxxpZoo.LKYBxSYJDHHM = "adapter";
        // A color in #RRGGBB hex form with no alpha component, so it is fully opaque when parsed.
        NctJGQVxxpZoo.LlymqCyMAysu = "#FF9A35";
        NctJGQVxxpZoo.MZIjDCoa = "Got exception trying to get purchase history";
        // This field and mrw both hold the empty string, so as literals they are the same interned
        // instance.
        NctJGQVxxpZoo.OVyVYrFODSGVTwk = "";
        // Begins with a space so it can be appended directly after a preceding sentence.
        NctJGQVxxpZoo.TKlnIJv = " In some countries you can also pay with phone credit and PayPal.";
        NctJGQVxxpZoo.TRtuWVThSw = "suggest_flags";
        NctJGQVxxpZoo.UoMDrYLpLNw = "Task was cancelled.";
        NctJGQVxxpZoo.UqRocfGlzVBt = "uri";
        NctJGQVxxpZoo.YEEenWfGupsUUYb = "Attempting to play RTMP stream without depending on the RTMP extension";
        NctJGQVxxpZoo.YOe = "m";
        NctJGQVxxpZoo.YivU = "Attempting to set custom attribute with null key, ignoring.";
        NctJGQVxxpZoo.cgD = "Length Required";
        // A fully qualified key name, with a package-style prefix keeping it apart from other
        // keys.
        NctJGQVxxpZoo.gSvQLsmaQARhfTT = "com.google.android.gms.ads.internal.overlay.hasResumed";
        NctJGQVxxpZoo.guaaXLoFC = "initiationSource";
        NctJGQVxxpZoo.jGqMSauNshpt = "Sending empty body for ";
        NctJGQVxxpZoo.mLNA = "application/x-mp4-vtt";
        NctJGQVxxpZoo.mbADdBOyKCOfw = "Index:";
        NctJGQVxxpZoo.mrw = "";
        NctJGQVxxpZoo.nJUDoPWwzIwLuJw = "Key installer";
        NctJGQVxxpZoo.oCj = "_xt";
        NctJGQVxxpZoo.oVvw = "ActivityWattToWatt";
        NctJGQVxxpZoo.osBi = "body";
        NctJGQVxxpZoo.pOaP = "; tooltipText: ";
        NctJGQVxxpZoo.pXPJpSYcBfEcxD = "TINK";
        NctJGQVxxpZoo.plMrt = "hila";
        NctJGQVxxpZoo.rGoSDepe = "onError";
        NctJGQVxxpZoo.rSxdWhAXTi = "dateTime";
        // Keys with the "gads:" prefix and a colon-separated path, like this one and zzl, follow
        // the same form as MiscStrings.fbExperimentsFlag.
        NctJGQVxxpZoo.sdGlDpm = "gads:migrate_call_from_schedule_at_fixed_rate:enabled";
        NctJGQVxxpZoo.szljgqV = "zzbg";
        NctJGQVxxpZoo.ucsiUwgnraa = "attributesToMarkAsSynced";
        // Begins with a period and space, so it completes a sentence whose first part is built
        // elsewhere.
        NctJGQVxxpZoo.uye = ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        NctJGQVxxpZoo.vHSrmxuHxwa = "consent_form_payload";
        NctJGQVxxpZoo.yKa = "INTERMEDIATE_KEY";
        NctJGQVxxpZoo.ycHeOTNmvhikJp = "default_subject";
        NctJGQVxxpZoo.ypDSsYGEotJF = "pokeInt";
        // The "_seconds" suffix marks the unit of the value this key names.
        NctJGQVxxpZoo.zzl = "gads:sequential_cache_delay_to_load_seconds";
    }
}
