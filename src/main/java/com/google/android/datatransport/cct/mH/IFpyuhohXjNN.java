/*
 * Holds more shared string literals in public static, non-final fields and nothing else: enum-like
 * names, flag keys, log messages and numeric ranges written as text. Any reader sees the most
 * recent assignment.
 */
package com.google.android.datatransport.cct.mH;

public class IFpyuhohXjNN {
    public static String AMCYfnQswUTu = "RETURN_RESULT";
    public static String CgcmWFVOeaSX = "ENUM_FALSE";
    public static String CxzoxN = "marketing_tactic";
    public static String DyijvC = "INT32";
    public static String ExHFExziLUKQ = "ep";
    public static String IlTGCaSo = "INFO";
    public static String JWIKs = "gads:preqs:increment_recursively:enabled";
    public static String LieFKIdZG = "events";
    public static String Nor = "GQ";
    /**
     * Unlike zqQbfVuiuFLd this range has no spaces: split("-") gives "67" and "75", which
     * Integer.parseInt accepts directly.
     */
    public static String NyGrSwRpaj = "67-75";
    public static String QPZScofIBX = "Error occurred while obtaining screen information.";
    public static String QPbBzRN = "RuntimeException while executing runnable ";
    public static String QiFIEozaXDez = " - ";
    public static String QmlEwFcndD = "gads:memory_leak:b129558083";
    public static String TJTUc = "platform";
    public static String VUiOM = "Less than 0 remaining futures";
    public static String VbiGW = "BatteryNotLowTracker";
    /**
     * The one %s takes a single argument: formatting with "timeout" puts that word after "Message:
     * ".
     */
    public static String WsGYxo = "Couldn't get Amazon advertising identifier. Message: %s";
    public static String YnExFPBAqabfVki = "Cannot get trigger URIs from analytics worker thread";
    public static String YvgMM = "class methods got exception: ";
    public static String ZOBAbYzaOilf = "Failed to clear app set ID last used time for App ";
    public static String ZZtOdgwc = "id";
    public static String ZjcN = "lifecycleServiceBinder";
    public static String ZrlEuwJEYVKGqe = "visible";
    /**
     * A lone opening parenthesis, length 1.
     */
    public static String avKxAWP = "(";
    public static String bqFtIDHbxZSFhQ = "config";
    public static String cVUuvmTZcN = "Tribal";
    public static String hhMoGG = "Rewarded";
    public static String hoMRXjGqIiVQAVM = "URI_MASKABLE";
    public static String jdTxWd = " signature";
    public static String ksTnzHsESIqyA = "type";
    public static String nxme = "MaterialButton";
    public static String oNcMtkGmTktLf = "ExoPlayerImplInternal";
    public static String puuAgvXYc = ", sessionSdkVersion=";
    public static String qHLPONQbemvafc = "FirebaseInitProvider";
    public static String rqg = "comparison_value";
    public static String sygJw = "initial";
    public static String tHkFYQWZO = "getPurchaseHistory()";
    public static String tYzYdURemvqpMKP = "fileData";
    public static String tayfPZJxD = "UnknownBackendError";
    /**
     * The fourth field across these classes holding "<this>", alongside cqkEEysv, rXPLHjlsa and
     * thisReceiverLabel.
     */
    public static String umlxQRRI = "<this>";
    public static String vuCQxNawcH = "_lgclid";
    public static String wGLoermWaHXphww = "value";
    public static String yDeGkzl = "com.crashlytics.RequireBuildId";
    /**
     * The spaced dash means split("-") gives "30000 " and " 100000", which must be trimmed before
     * Integer.parseInt, or it throws NumberFormatException.
     */
    public static String zqQbfVuiuFLd = "30000 - 100000";
}
