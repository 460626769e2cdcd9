/*
 * Collects string literals as mutable public static fields of a class without methods: messages,
 * keys, header names and one regular expression. Non-final fields are not inlined at compile time,
 * so readers take whatever value the field holds at run time. Equal literals, such as the two
 * requireContext(...) fields or the two "}" fields, start out as one interned String but remain
 * separate variables.
 */
package androidx.core.splashscreen.WiG;

public class QYCLVkMpJval {
  public static String AKvfUzUE = "ev";
  public static String AQU = "UPDATE_ERROR";
  public static String AuW = "ColorScheme(light=";
  public static String BjvzTDeJeQsjg = "set";
  /**
   * Standard algorithm name accepted by MessageDigest.getInstance, which then yields 32-byte
   * digests.
   */
  public static String BudD = "SHA-256";
  public static String DscrJQLq =
      "FirebaseApp initialization unsuccessful";
  public static String FBmM = ":Mime";
  public static String FIhJhyQrQGXpmI = "UTF-8";
  public static String FxCFsM =
      "Received event with track-conversion=true. Setting user property and reengagement event";
  public static String FzwLD = "DEVELOPER_ERROR";
  public static String JqAICmBe =
      "O+vmm8flr2e7ZrTWUx/T8ClWwcEwLlJlfjM8sMGjZbg=";
  public static String JtIqM =
      "Exception while trying to handle coroutine exception";
  public static String LFOBvQyy =
      "DROP TABLE IF EXISTS `Preference`";
  /**
   * Prefix for a count that is appended by concatenation; with 3 it reads "CONST requires an even
   * number of arguments, found 3".
   */
  public static String MOOMVUkQ =
      "CONST requires an even number of arguments, found ";
  public static String MepckHBaEgU =
      " Copyright Sample Soft di Marco Bianchi.\nAll rights reserved.";
  public static String OIaq = "localized_strings";
  public static String OJj = "AX";
  public static String PGpm = "requireContext(...)";
  public static String PlRBNr = "_ev";
  public static String QNvO = "window";
  public static String ShQZ = "}";
  public static String TReFVb = "INDUZIONE";
  public static String UnHMZWBAxbjN = "charset.newEncoder()";
  public static String VIVyv = ".cmf";
  public static String VNglJOq = "request_id";
  /**
   * The Java literal doubles each backslash, so the pattern itself sees \d and \(. No spaces are
   * allowed: "rgba(255,0,0,0.5)" matches with groups 255, 0, 0 and 0.5, but "rgba(255, 0, 0, 0.5)"
   * fails. Each colour group takes one to three digits, so 999 still passes. The alpha group may
   * be empty, so "rgba(1,2,3,)" also matches.
   */
  public static String XbHpEjRwSzMGhT =
      "^rgba\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3}),(\\d*\\.?\\d*?)\\)$";
  public static String YHOKWrUkG =
      "ProxyBillingActivityV2";
  public static String YxQhCHhIP =
      "No valid ExoPlayerAdapter exists when switch source.";
  /**
   * Header name whose value chunked, held in wUoKblUm, is an HTTP/1.1 transfer coding that
   * HTTP/1.0 does not define.
   */
  public static String ZHGhoHMIeXEHu = "Transfer-Encoding";
  public static String ZWVnbMVAkY = "forLanguageTag(...)";
  public static String ZbenhILJ = "instanceId";
  public static String aPN = "requireContext(...)";
  public static String bMTrU =
      "Crashlytics will not record uncaught exception; null throwable";
  public static String cDq = ", ";
  public static String cPrBDmxd = " duration: ";
  public static String fxMRvjDq =
      "TaggingLibraryJsInterface.getQueryInfo.onFailure";
  public static String lTsoOFmPDE =
      "Can't get fragment for unexpected activity.";
  public static String leVEerQnaGvOm = ", blocking = ";
  public static String nPaVifc = "Token successfully retrieved";
  /**
   * The two literals fold into one compile-time string. The leading space of the second part
   * supplies the gap, giving "...binding to Install Referrer Service".
   */
  public static String rmGdshdFbtLsO =
      "Exception occurred while binding to Install" + " Referrer Service";
  public static String sOeFZdEvXnm =
      "android.permission.ACCESS_ADSERVICES_ATTRIBUTION";
  public static String sXGjxqnbqY = "2.0.99";
  public static String sXGliG = "Per tradurre l'applicazione visita la ";
  public static String shQxjFqjSiKJuY = "x-goog-api-key";
  public static String tuwHDlF =
      "6jGSPrUM0+2YrTO2vsTOKq3+XL/IfUFs5oxZaSEvsQg=";
  public static String vGbdwrrKKcKbBif =
      "com.google.android.gms.ads.internal.rewarded.client.IRewardItem";
  public static String vJVxJkJh = "zzG";
  public static String wUoKblUm = "chunked";
  public static String wvvpiRrYoMCkcQY = "app_update";
  public static String xWrZJtKP = "ERROR_DIALOG";
  public static String zXMkgbyLGOCY = "}";
}
