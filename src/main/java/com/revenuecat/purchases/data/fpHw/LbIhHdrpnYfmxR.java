/*
 * Keeps another flat pool of text values in public static, non-final fields with no methods, so
 * the class is only a shared store that other code reads by field name. Each value is assigned
 * during class initialization and stays until some code reassigns that field, which then affects
 * every later reader.
 */
package com.revenuecat.purchases.data.fpHw;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and creating an
 * instance adds nothing because all state is static.
 */
public class LbIhHdrpnYfmxR {

    public static String AKZQoOc = "|";
    public static String Aia = "REQUIRES_USER_CONFIRMATION state not supported.";
    public static String CYobD = "Playback stuck buffering and not loading";
    public static String DyDadkCpNiZXV = "alignment";
    public static String FoxdMwmaLq = "toWindowInsetsCompat(insets)";
    public static String HzfccEaLP = "zzj";
    public static String KACCvxwfXibVyUf = "AG";
    public static String LAeOhTHldEEDPQI = "IABTCF_TCString";
    public static String  LRKQItu = "GH";
    public static String LXk = "INT64";
    public static String MNNbzDj = "test-keys";
    public static String Mvvr = "taido_row";
    public static String NNCPESaBsaQoo = "";
    public static String NkUEzRvHteUxWhS = "FirebaseCrashlytics component is not present.";
    public static String OfHcGB = "Protocol message had invalid UTF-8.";
    public static String PdNm = " does not have a view";
    public static String PsthS = "demuxed";
    public static String PxhuAyoeDfrN = "/W2ZEuHT/JiI5/Zhh6jV6ATrrvF8IBtmITl+4IJczntAr46Ow/LitCqqOR0RyWN9";
    public static String SvdhOyLSFgsUeXI = "requires_charging";
    public static String XEfWiB = "ACTION_STOP_FOREGROUND";
    public static String ZSYl = "No activity";
    /**
     * Only two characters, a single quote and a closing parenthesis, so it can close text that
     * opened a matching quote and parenthesis earlier in a concatenation.
     */
    public static String ATNP = "')";
    public static String ZgTPHZLUWv = "clazz";
    public static String aovulkRkSlFgzOt = "event";
    public static String ceAdKjIpoe = "SEPTEMBER";
    public static String dnBgbFDMM = "Errore nella formattazione della data: ";
    public static String dzHFXnldIYJ = ", product=";
    public static String eCwsM = ", traceFile=";
    public static String eOymGChUbAFpR = " rolloutVariant";
    public static String fgtaa = "this$0";
    public static String hsTPicKj = "Fragment ";
    public static String iwewNVzqECu = "Failed to get thread context classloader ";
    /**
     * A partial HTML document that stops inside an opened src attribute, so it becomes complete
     * markup only once a source value, the closing quote and the closing tags are appended after
     * it.
     */
    public static String lZY = "<!DOCTYPE html><html><head><script src=\"";
    public static String nQgoThk = "apiKey";
    public static String nbp = "sgf";
    public static String nrzRPjgazk = "emulator";
    public static String pJhCHj = "com.google.android.gms.measurement.START";
    public static String rTKTjJkPhkUzSP = "elements";
    public static String sWTOtdsxvy = "Skipping invalid timing: ";
    public static String uRsbSMELr = "Child views must be of type MaterialButton.";
    public static String vtDeaqXw = "kClass";
    public static String wGoBzUOXhleVcxR = "encoder";
    public static String ymNuD = "Unsupported scheme: ";
    public static String yrxRtajqNOkWHi = "PHONE_NUMBER";
    public static String zPrxATBRJpETpR = "setTestMode";
    public static String zkCprVIwFfx = "action";
    public static String zvypzxRw = "is_rewarded_interstitial";

}
