/*
 * Names a set of string literals as public static fields with no behaviour of their own: keys,
 * permission and package names, messages and prefixes. Being non-final, each field is read at run
 * time and can be reassigned by any code. Several fields share a value, such as the three that
 * hold "name". They are separate variables, so changing one leaves the others as they were.
 */
package app.constants;

public class ClientStrings {
  public static String cmdPrefix = "cmd=";
  public static String emptyString = "";
  public static String verticalFingerprintKey = "v_fp_vertical";
  public static String nameKey = "name";
  public static String http10Version = "HTTP/1.0";
  public static String rubyTextSkipMessage = "Skipping rubyText node without exactly one text child.";
  public static String c2dmSendPermission = "com.google.android.c2dm.permission.SEND";
  public static String sixString = "6";
  public static String cachedCampaignKey = "cached_campaign";
  public static String chineseGuoyuTag = "zh-guoyu";
  public static String invalidContextMessage = "Please provide a valid Context.";
  public static String googlePlayServicesPackage = "com.google.android.gms";
  public static String metaFileName = "meta.txt";
  public static String apiPrefix = "API: ";
  public static String thisPlaceholder = "<this>";
  public static String fragmentStatePrefix = "FragmentState{";
  public static String emptyValue = "";
  public static String headersKey = "headers";
  /**
   * Opening fragment of a text form. Appending a value gives, for 7, "Request { what=7"; the
   * closing brace is not included and must be appended separately.
   */
  public static String requestWhatPrefix = "Request { what=";
  public static String amountKey = "amount";
  public static String tokenKey = "token";
  public static String debugGestureViewName = "DebugGestureViewWrapper";
  public static String leftKey = "left";
  public static String sint32Type = "SINT32";
  public static String cannotMorphMessage = " Can't morph from ";
  public static String appProcessDetailsKey = "appProcessDetails";
  public static String androidAssetPath = "/android_asset/";
  public static String packageNameKey = "packageName";
  public static String zzcName = "zzc";
  public static String emptyText = "";
  public static String sinkKey = "sink";
  public static String ceaUtilTag = "CeaUtil";
  public static String trackConversionFalseMessage =
      "Received event with track-conversion=false. Do not set user property";
  /**
   * A single character that, read as a regular expression, opens a character class. Passing it to
   * String.split or replaceAll therefore needs Pattern.quote.
   */
  public static String openBracket = "[";
  public static String webViewNullMessage = "The webView cannot be null.";
  public static String gassServiceInterface = "com.google.android.gms.gass.internal.IGassService";
  public static String playBillingLogPrefix = "PlayBillingLibrary-";
  public static String shakeDetectionFailedMessage =
      "Shake detection failed to initialize. Failed to obtain accelerometer.";
  public static String rapidRollupKey = "rapid_rollup";
  public static String nameAttribute = "name";
  public static String blockKey = "block";
  public static String duplicateMessagePrefix = "Received duplicate message: ";
  public static String eligibleKey = "eligible";
  public static String decoderKey = "decoder";
  public static String setUriDataAndTypeEnabledFlag =
      "gads:open_gmsg:set_uri_data_and_type:enabled";
  public static String nameTag = "name";
  public static String minimumRetentionDurationKey = "minimum_retention_duration";
  /**
   * The spaces on both sides are part of the value: "a" + this + "b" gives "a : b".
   */
  public static String colonSeparator = " : ";
  public static String asSuffix = "_as";
  public static String infraredName = "Infrared";
  /**
   * Upper-case underscore form, which differs from the dotted lower-case keys that
   * System.getProperty reads.
   */
  public static String javaVendorProperty = "JAVA_VENDOR";
  public static String fourString = "4";
  public static String consentStateKey = "consent_state";
}
