/*
 * Holds a flat pool of string values as public static fields with no methods, so every read and
 * write goes straight to the shared field. Because the fields are not final, they are not
 * compile-time constants: readers fetch the current value at run time, and any assignment
 * elsewhere changes it for every later reader. The values are set when the class is first
 * initialized.
 */
package com.google.crypto.tink.util.vyL;

/**
 * Has only the implicit public no-argument constructor, and an instance carries no state of its
 * own because every field is static.
 */
public class QjteI {

    public static String  AIxVnN = "Activity's intent is null.";
    public static String  AeAQrfcN = "Failed putting doritos string.";
    public static String  BaHRIk = "TLS_ECDHE_RSA_WITH_RC4_128_SHA";
    public static String  BfqFVTKMDfm = "End index: ";
    public static String  ByKdEhcZB = "The string is empty";
    public static String  DVAQShIMtdt = "source";
    public static String  EKex = "Unsupported initial_display_delay_present_flag";
    public static String  GaZKLxtNFRuFkb = "ad_types";
    public static String  JKQEIQLt = "o";
    public static String  KjswCpXod = "cbor";
    public static String  LIymdOQTL = "Item(index=";
    public static String  LdvH = "\nPackage:  ";
    public static String  NBKN = "brown";
    public static String  NwAoP = "RecyclerView";
    public static String  QkIrAFBJy = "Unused method";
    public static String  UnDKkTYeEXQ = "1";
    public static String  VVDsRhtwi = "text_size";
    public static String  VVbqiqkRUkbZwd = "gads:rewarded_precache_pool:schema";
    public static String  YfBpfM = "context";
    public static String  YfuFbrIeba = ", offeringIdsByPlacement=";
    public static String  bCPOBgnoGrG = " unbound";
    /**
     * The leading and trailing spaces belong to the value, so placing it between two other strings
     * keeps the words apart without adding spaces.
     */
    public static String  bNHGrjNyfLm = " threw ";
    public static String  dfTIbHtNG = "bytes";
    public static String  dhv = "See also https://www.slf4j.org/codes.html#substituteLogger";
    public static String  fPApJhs = "UNKNOWN_HASH";
    public static String  goukxSqzB = "expired_event_name";
    public static String  gsx = "Failed to retrieve Play Store version for Install Referrer";
    /**
     * Format pattern with three %s slots filled in order, so String.format with the arguments
     * "index", 5 and 3 yields "index (5) must be less than size (3)".
     */
    public static String  hDGKdPsfn = "%s (%s) must be less than size (%s)";
    public static String  hMkTWdQGrq = "Mismatching time zone indicator: ";
    public static String  iCH = "Couldn't create RTB adapter : ";
    public static String  jCpgzQFTcep = "parcel";
    public static String  jFD = "new_arrays";
    public static String  jwEhC = "appUserID";
    public static String  kcZifGdSGa = "Operation is not supported for read-only collection";
    public static String  lHHtUduthubF = " != ";
    public static String  mEOjOLcz = ") for: ";
    public static String  mIX = "), BatteryChargingProxy enabled (";
    public static String  mnGrPBXblc = "received";
    public static String  nsoGvjTXBYAqk = "ordering";
    public static String  oUwHOYVUzgGO = " is not an instance of com.google.firebase.components.ComponentRegistrar";
    public static String  pfWmu = "maximumQuantity";
    public static String  rAPVEE = "seq_num";
    public static String  rCDL = "Failed to query underlying media codecs";
    public static String  tEEwYfvoLUP = "getRoot(...)";
    public static String  tmJ = "type";
    public static String  tzjDwCtySPOAPyA = "this as java.lang.String).getBytes(charset)";
    public static String  ufuZDflOUp = "OK";
    public static String  wiLtuTaIy = "DESCRIPTION";
    public static String  wiV = "productDetailsList";
    public static String  xUFjkFTpqoM = "gads:gestures:vdd:enabled";
    /**
     * Same text as a field in the other pool class, but the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String  yxBgEmrdhI = "apiKey";
    public static String  zVxHNLeUf = "Internal Server Error";

}
