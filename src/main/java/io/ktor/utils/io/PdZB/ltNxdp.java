/*
 * Gathers unrelated string literals as public static fields that are not final. Any class can read
 * them, and any code can reassign them at run time, which changes the value for every reader. The
 * texts mix log messages, keys, format patterns, fragments and a regular expression, so each one
 * is read only through its own field.
 */
package io.ktor.utils.io.PdZB;

/** Shared string constants. */
public class ltNxdp {
    public static String EFS = "Play Store version installed does not support alternative billing only.";
    /**
     * Regex matching an optional byte-order mark, then whitespace and HTML comments, then a
     * doctype declaration naming html, with optional attributes after it.
     */
    public static String EMhEl = "^\\uFEFF?\\s*(\\s*<!--([^-]|(?!-->))*-->)*\\s*<!DOCTYPE(\\s)+html(|(\\s)+[^>]*)>";
    public static String FJhes = "1";
    public static String Fer = "https://play.google.com/store/account/subscriptions";
    public static String FtEBbxP = "Fid";
    public static String GRuCbVTMo = "deserializer";
    public static String HkvgUtCFZrICmp = "wrap-adapter";
    public static String JcfwqSYluPCH = "Failed to update remote config (got 0). appId";
    public static String KvvHqOzf = "com.android.capture.fps";
    public static String MSXzG = "parcel";
    public static String OMhQu = "AdMediaPlayerView surface destroyed";
    public static String OnTXHHrEsfh = "Error querying snapshot. appId";
    public static String PmDxgH = "No ad config.";
    public static String QLySlwe = "onError";
    public static String RHWazebghR = "kotlinx.coroutines.main.delay";
    public static String TcHgLrsvYVU = "com.google.firebase.crashlytics.version_control_info";
    public static String UZEhBbvKQ = "SupportSQLite";
    public static String VwvqznDgCyMV = "X-Platform";
    public static String XtibaavwjwWDqEO = "skuDetailsTokens";
    /**
     * These short pieces, such as the leading-comma fragment or the single space, are useful only
     * as parts of larger concatenated strings.
     */
    public static String Yvp = ", icon=";
    public static String ZHXtUjPcECmwi = "window";
    public static String ZmKDdUjtxTRi = "App measurement deactivated via the manifest";
    public static String ZsY = " oldProductId: ";
    public static String aFAyjuI = "Cannot find Google Play services package name.";
    public static String aaNvGgEME = "PaywallEvent(creationData=";
    public static String aiciayZg = "onSuccess";
    public static String bFdNWqvZLh = "play_store";
    public static String bJr = "Cannot broadcast invalidation";
    public static String beSy = "subject";
    public static String cGBC = "start";
    public static String dCFYayG = "Null flags";
    public static String eTMTih = "native_image_orientation";
    /**
     * A format pattern with one %s slot: String.format with "save" gives "save called".
     */
    public static String exCsrtWQZDbwUJe = "%s called";
    public static String fekONXqKJCJGdP = "file";
    /**
     * A lone closing brace, used as a piece of a concatenated string.
     */
    public static String jMIKLJWrPbUUi = "}";
    public static String jNFuvByvUsnyf = "distribution";
    public static String kifd = "produceMigrations";
    public static String meqSWfLNoJT = " at element: ";
    public static String mwTHfKie = " ";
    public static String oainutk = "Error retrieving package info. appId, appName";
    public static String qYkfRrMPkRWBRNd = "reasonCode";
    public static String rqsgS = "Primary key is not enabled";
    public static String sSvUHuPMiMU = "API availability must not be null";
    public static String xdCdt = "getPosture";
    public static String xicqaeHhgghY = "<this>";
    public static String xoYNrWGK = "ar-arb";
}
