/*
 * Holds log texts, keys, SQL and a regular expression as public static, non-final String fields
 * with no methods, so any code can read or replace each value by name.
 */
package com.revenuecat.purchases.paywalls.components.common.ycc;

public class GcVEshHzzhtz {
    public static String BuUMATJFOeOCri = ", bottomTrailing=";
    public static String FDjIiq = "startCodec";
    /**
     * Unlike the raw_events_metadata statement in TNFInqhJEUWPnP, this CREATE TABLE has no IF NOT
     * EXISTS, so SQLite reports an error if it runs when the table already exists.
     */
    public static String FKOLWOXajKoQq = "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)";
    public static String IGoro = "Updating retained Fragments: Removed ";
    public static String IUvyuWxmGhXAEk = "okhttp/4.11.0";
    public static String IaAsAYVhDjVlM = "The service for ";
    public static String OCaLBsFPrhCiW = "inflater";
    public static String OGkCFJO = "Name is null or empty";
    public static String OaYgUBpYMnsDmBX = "POSITIVE_BUTTON_TEXT_RES_ID_KEY";
    public static String PYJTR = "teal";
    public static String PqsnPuGh = "key";
    public static String SPYvAcyKaXx = "reference";
    public static String UaWQ = "GoogleApiAvailability";
    public static String UlQQjMmd = "gcm_defaultSenderId";
    public static String Uzg = "wrap-adapter";
    public static String VIrMJfL = "unknown";
    public static String VrkzemHgilFvrB = "power";
    public static String WCjFE = "Volley";
    public static String XjxOlN = "allocate(0)";
    public static String ZrAJeNTfwJG = "Ad overlay";
    /**
     * Ends in "0x" so a hexadecimal ID can be appended: appending 7f0a0012 gives "No view found
     * for id 0x7f0a0012".
     */
    public static String aMlabzYPGrhisXZ = "No view found for id 0x";
    public static String biLJOtRWgyDuGB = "response_time_millis";
    public static String ceSnflhBlxRv = "BUY_INTENT";
    /**
     * Returns one row holding 1 when sqlite_master lists a table with that name, and no rows
     * otherwise, so the caller decides by whether the result is empty.
     */
    public static String dNNTHpyWnq = "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'";
    public static String ekadtAHKJOJDsT = "call";
    public static String fIKBD = "UNKNOWN_MATCH_TYPE";
    public static String fxZssatyloMTxw = "AFTM";
    public static String ibagTDH = "ACTION_UNKNOWN";
    public static String jDNolyntj = "Wrong object type used with protocol message reflection.";
    /**
     * Anchored at both ends and using +, so it matches only a whole, non-empty string of ASCII
     * letters, digits and spaces: "ab 12" matches, while "" and "a-b" do not.
     */
    public static String jsRHqHnpfduJEj = "^[a-zA-Z0-9 ]+$";
    public static String kEhySHuJ = "format";
    public static String kTzcAmbZI = "hasOwnProperty";
    public static String kcpXCgMgCjciYZs = "kotlinx.serialization.json.JsonUnquotedLiteral";
    public static String nhXLqrszHWsbu = "Acquiring wakelock ";
    public static String qFeNUBFWBnKfTJ = "<this>";
    public static String sRlOfMCLqMaiNb = "volume";
    public static String tTRGGKrJqJxeXE = ", developmentPlatform=";
    public static String tuP = "AdWorker(NG) #";
    public static String uipazhLBylGjQ = "HOT methods are not stored in the bitmap";
    public static String wmBYM = "appQualitySessionId: ";
    /**
     * Starts with "&", so it belongs after an existing query parameter; appending 3 gives
     * "&retry=3".
     */
    public static String wxWQvb = "&retry=";
}
