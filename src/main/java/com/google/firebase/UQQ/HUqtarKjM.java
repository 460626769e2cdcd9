/*
 * Holds a pool of string constants in public static, non-final fields with no behaviour of their
 * own, so callers use them directly as log text, keys, header names and message pieces. A
 * reassignment from anywhere changes what every later reader gets. Several values repeat, both
 * within this class and across the sibling constant classes.
 */
package com.google.firebase.UQQ;

public class HUqtarKjM {

    public static String AfqF = "app";
    /**
     * The message ends right after "=", so the length is appended with no space. A length of 16
     * gives "Array range is invalid. Buffer.length=16".
     */
    public static String BDrFyDnV = "Array range is invalid. Buffer.length=";
    public static String BjgJhb = "--list-dumpables";
    public static String DNpiTEf = "android:changeBounds:bounds";
    /**
     * The leading comma and space separate this pair from text already built, and the value
     * follows the "=" directly.
     */
    public static String GNqbwMzERoCx = ", response=";
    public static String GYyuXEFcD = "Network Request for Deferred Deep Link failed. response, exception";
    /**
     * The message starts with a colon, so it is appended after some preceding context text.
     */
    public static String GumzrJajYwVvepF = ": <transition> tag requires 'fromId' & 'toId' attributes";
    public static String IikePNU = "Failed to load event from local database";
    public static String KVOPCpsywl = "exchange";
    public static String KwzeUKRiMDh = "key";
    public static String OXePMTqBQYKjn = "lat";
    public static String PwsOUPZrlxcPnb = "langPrefs";
    public static String SMbYnRTvJL = "lll";
    public static String WuaaLpaAyiZXJ = "Showing interstitial from adapter.";
    public static String XFLUHthgOHJddSr = "_err";
    public static String YbmukuucNY = "Cannot log screen view event when the app is in the background.";
    public static String ZHlLgzwS = "Service disconnected";
    public static String ZVxNh = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate";
    public static String aRWJdYJwez = "adapter_init_finished";
    public static String aRxQfmpm = "messageType";
    public static String amLwYCd = "error";
    public static String bDGCvyUyb = "Could not log native template signal to JSON";
    public static String dCnzJtbO = "DK";
    public static String dFLaQFzSmJDvQE = "com.google.android.gms.ads.flag.OPTIMIZE_AD_LOADING";
    public static String dzg = "web view can not be obtained";
    public static String jxceRudMnZ = "experiment_ids_encrypted_blob";
    public static String kQGNqlHtpwe = "tag size is not set";
    public static String lpVgF = "Operation is not supported for read-only collection";
    public static String mBQWzXsX = "onDeferredInstall";
    /**
     * Equal to wSMcLOrkwBLgeDr and to the "decoder" constants in other classes. As identical
     * literals they begin as the same interned object, so == only stays reliable until one is
     * reassigned. Compare them with equals.
     */
    public static String mUkvA = "decoder";
    /**
     * HTTP header names match case-insensitively, so the lower-case spelling still matches a
     * header written as "If-Match".
     */
    public static String msEDDNrDn = "if-match";
    public static String nBmcDlPYbSSrPhn = "$appsflyerId";
    public static String nBqgmS = "1001";
    public static String nZacqSjWCbW = "DATE_SELECTOR_KEY";
    /**
     * Both this field and sNpgAeVXs start as the same empty literal, so a length check returns 0
     * and an isEmpty check returns true until either is reassigned.
     */
    public static String oznc = "";
    /**
     * The leading comma lets this be chained after another constraint in one descriptive line.
     */
    public static String pHGRnAWnlbZSZ = ", Requires device idle.";
    public static String pVwsLrBAtOPI = "flag_configuration";
    public static String qLQJ = "Event created with reverse previous/current timestamps. appId";
    public static String qiwBvDmXZGkRZIB = "Horizontal(alignment=";
    public static String sNpgAeVXs = "";
    public static String tXAtvU = "measurement.collection.enable_session_stitching_token.client.dev";
    public static String togHdWEQRf = "measurement.fix_origin_in_upload_utils.service";
    public static String tsVXbskPfXd = "Protocol message tag had invalid wire type.";
    public static String wKFblQnsDIsRchM = "Failure getting view location.";
    public static String wSMcLOrkwBLgeDr = "decoder";
    /**
     * The separator and "=" are placed so the key list follows immediately, continuing an earlier
     * "name=value" sequence.
     */
    public static String wvxkJ = ", internalKeys=";
    public static String xart = "Missing android.support.FILE_PROVIDER_PATHS meta-data";
    public static String zOTuwg = "KR";
}
