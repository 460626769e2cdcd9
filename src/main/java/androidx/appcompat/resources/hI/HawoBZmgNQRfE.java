/*
 * Holds a flat pool of string literals as public static fields of one class that has no methods,
 * so other code reads them by qualified field name. None of the fields is final, so none is a
 * compile-time constant. Each read fetches the value current at run time, and an assignment
 * anywhere changes what every later reader sees.
 */
package androidx.appcompat.resources.hI;

public class HawoBZmgNQRfE {
  public static String BUM = "N<sub><small>led</sub></small>";
  public static String CcvxUWq = "position";
  /**
   * Holds digits as text, so numeric use needs parsing; for example, Integer.parseInt on it gives
   * 1005.
   */
  public static String DHKkvuGyhz = "1005";
  public static String DOomSfwa = "2.6%";
  public static String DvllMqhxnvRiACv = "'}";
  public static String ECkrMzGiLnTTUFH = "encoder";
  /**
   * Format pattern with one %s slot: String.format(ESmGfJa, "timeout") gives "error: timeout".
   * Calling it with no argument throws MissingFormatArgumentException.
   */
  public static String ESmGfJa = "error: %s";
  public static String EjHtzHbze = "com.google.android.gms.measurement.AppMeasurement";
  public static String GzY =
      "Failed to send measurementEnabled to the service";
  public static String HnctAANsc = "audio";
  public static String IakMirhNNpZGe =
      " as Animations cannot run alongside Animators.";
  public static String JulRPeYLH = "Element ";
  public static String Mewfl = "nome_traduttore";
  public static String PZMHOQmnEI = "CRUNCHY";
  public static String PoHiRtPmYSchUw = "failed_client_id";
  public static String TjswIZTZosL = "}";
  public static String VRHiv =
      "Trying to recycle an ignored view holder. You should first call stopIgnoringView(view) before calling recycle.";
  /**
   * SQL selection with two ? placeholders that are bound in order. The first argument goes to
   * gws_query_id and the second to event_state, so the bind values must be supplied in that order.
   */
  public static String VhanCkHhcCWlS = "gws_query_id = ? AND event_state = ?";
  public static String WBFnQLoJDdzP =
      "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
  public static String WhNOH = "Unsupported scheme: ";
  public static String XxNgZHNkLB = "BASELINE";
  /**
   * JVM method descriptor for a method that takes one String parameter and returns void.
   */
  public static String YkVozXRePXrMHgN =
      "addSuccessfullyPostedToken(Ljava/lang/String;)V";
  public static String aKCbMQVndsxzxn = "/log";
  public static String bFAOIpUrgDlenL = "get_customer";
  public static String bNbqSuelnAX = "Unable to configure passthrough for: ";
  public static String chHOAoagpgaPQLS = "Not on back stack";
  public static String gTiX = "Non-system-image GmsCore APK, forcing V1";
  public static String gVSxEpgXfI =
      "Recycled instance shouldn't be a part of a chain.";
  public static String gYHBsXBZvlsni = "reference";
  public static String gYZQpNsKqTmnMC = "JAVA_SPECIFICATION_VERSION";
  public static String gys = "endColor";
  public static String kCTZYCSqAM = "target_os_version";
  public static String kNjWKpDhBJZQF =
      "Adding and removing callbacks during dispatch to callbacks is not supported";
  public static String lBCyYRgjbojYe = "pcam";
  public static String mTWjErTDfErfU = "iconUrl";
  public static String qZv = "com.google.common.base.Strings";
  public static String rCpgcpoWoeWce = "20";
  public static String rGsFULEHfwEuHx = "APRIL";
  public static String wtOFZsjRU = "";
  public static String yWUOElALClOWA = "dest_folder_localizzato";
}
