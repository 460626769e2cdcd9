/*
 * Holds message, key, SQL and format strings as public static fields of one class, with no methods
 * of its own, so other code reads each value by name. The fields are not final, so any code with
 * access can reassign one, and every later reader then sees the new value.
 */
package com.google.firebase.crashlytics.internal.model.serialization.Td;

public class TNFInqhJEUWPnP {
    /**
     * Holds the same text as WZQnSRSp, but the two are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String CqlPYpkzectKqQ = "<this>";
    public static String EutinhuMCn = "/canOpenApp;";
    public static String FkdFvN = "MAP";
    public static String GbYAFiBNgQPPRe = "start_time";
    public static String IMbwPjo = "GET_MEMOIZED_IS_INITIALIZED";
    public static String LRawbzvUrM = "navigate_back";
    public static String NOpEUNTTgZmLUzM = "Failed to get user properties; not connected to service";
    public static String OsmdBtUDu = "blueviolet";
    public static String PYd = "rentalDetails";
    public static String PjXaU = "$request";
    public static String QQKOynNg = "TopicsSyncTask's wakelock was already released due to timeout.";
    public static String QaXZsIHvnHjsgLM = "true";
    public static String RcTE = ": Invalid negative current timestamp. Updating PAID failed";
    public static String RwQcvs = "https";
    /**
     * A format string with one %s slot; passing it to String.format with no argument throws
     * MissingFormatArgumentException.
     */
    public static String TPBehEn = "Content-Encoding: %s";
    public static String TxokxgynUcDaoRa = "androidAppInfo";
    public static String UeUD = "setInspectorServerData";
    public static String UvDIvJa = "Transport backend '";
    public static String WEUNEOsAA = "Passing event to registered event handler (FE)";
    public static String WZQnSRSp = "<this>";
    public static String XqxvcoSUXt = "TLS_ECDH_ECDSA_WITH_RC4_128_SHA";
    public static String aenWwwxP = "LONG";
    public static String awpv = "Database error querying filter results. appId";
    public static String cRJIOmbI = "type,entry";
    public static String ceYCGZNu = "adapterClassName";
    /**
     * A complete SQLite statement: IF NOT EXISTS makes running it again harmless, and the
     * composite primary key rejects a second row with the same app_id and metadata_fingerprint
     * pair.
     */
    public static String dCNtyiGGwF = "CREATE TABLE IF NOT EXISTS raw_events_metadata ( app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL, metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint));";
    public static String dHoAWNpii = "required_network_type";
    public static String dlbQvQsBzhP = ".com.google.firebase.crashlytics-ndk";
    public static String ejnlCRWhPleQcc = "')";
    public static String eydMeuYD = "cachedResponseText";
    /**
     * Ends in "<" with no right operand, so on its own it is not valid SQL and a value must be
     * appended before it runs; appending 1000 ends the condition with "< 1000".
     */
    public static String iTCTEt = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (period_start_time + minimum_retention_duration) < ";
    public static String kJrkYZxZkoQzsON = "widths";
    public static String kQyqlQVBrS = ";";
    public static String kUPoSPUcDsnqeI = " but future completed as timeout expired";
    public static String mfZW = "kotlin.Char";
    public static String mnrXjTOpYz = "GET_SIGNALS_SDKCORE_END";
    /**
     * Ends in a colon and a space, so whatever is appended reads as the value being reported.
     */
    public static String nYHQKCN = "Unsupported base duration index in DTS UHD header: ";
    public static String niTNlmggbkEN = "Thread death: Uncaught exception on network thread";
    public static String oZFEtCf = "native_advanced_settings";
    public static String odBHszmmeaVEt = "Skipping remainder of malformed SEI NAL unit.";
    public static String sxk = "gads:inspector:export_request_logs_enabled";
    public static String tZwcWqXBEn = "native_media_orientation";
    public static String tcCvyxrJmtfziBS = "You are back online! Continue learning about %s";
    public static String tqvGMgDtvKwLXQ = "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.";
    public static String tsRPT = "Table has extra columns. table, columns";
    public static String uSXgIj = "Ignoring strf box for unsupported track type: ";
    public static String vZEmqk = "android_api_level";
    public static String wHoqmG = "Descriptor for type `kotlin.Nothing` does not have elements";
    public static String ygXJnpFbMX = "/appEvent";
    public static String zEW = ", availablePackages=";
}
