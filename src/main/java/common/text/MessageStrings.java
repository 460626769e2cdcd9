/*
 * Gathers message texts, keys, method names, type labels and separators as public static fields of
 * a class without methods. Other code reads them at run time. Since none is final, any assignment
 * replaces the value for every later reader. Prefix and suffix fields carry their own spacing, so
 * they join directly with the value they frame.
 */
package common.text;

public class MessageStrings {
  public static String nullTokenMessage = "Null token";
  public static String destFolderLocalizedKey = "dest_folder_localizzato";
  public static String expectedSizePrefix = "Expected size ";
  /**
   * The leading space lets it follow a name directly: "token" + this gives "token is null.".
   */
  public static String isNullSuffix = " is null.";
  /**
   * Passed to String.split as is, each pipe acts as regex alternation. Matching the literal
   * sequence needs Pattern.quote(pipeSeparator).
   */
  public static String pipeSeparator = "|S||P|";
  public static String releaseOutputBufferMethod = "releaseOutputBuffer";
  public static String oneString = "1";
  public static String initializeKey = "initialize";
  public static String storeManagerName = "storeManager";
  public static String sfixed32ListType = "SFIXED32_LIST";
  public static String appVersionIntKey = "app_version_int";
  public static String resultCodeLabel = " resultCode: ";
  public static String crashReportsDisabledMessage =
      "Collection of crash reports disabled in Crashlytics settings.";
  public static String araNativeJsEnabledFlag = "gads:ara_for_native_js_executor:enabled";
  public static String bytesListType = "BYTES_LIST";
  public static String ctanXitsUrl = "https://ctan.org/pkg/xits";
  public static String ignoringEntityMessage = "ignoring unsupported entity: '&";
  public static String allowPersonalizedAdsKey = "allow_personalized_ads";
  public static String userMessagingPlatformName = "UserMessagingPlatform";
  public static String continuationOutcomeReceiverPrefix =
      "ContinuationOutcomeReceiver(outcomeReceived = ";
  public static String seekBarName = "seekBar";
  public static String toggleGroupClassName = "MButtonToggleGroup";
  public static String zzcAlias = "zzc";
  public static String appForegroundedMessage = "App foregrounded";
  public static String videoType = "VIDEO";
  public static String serializerKey = "serializer";
  /**
   * In String.split a bare dot matches any character, so "a.b".split(dotSeparator) yields an empty
   * array. Every character counts as a separator and trailing empty strings are dropped;
   * Pattern.quote avoids this.
   */
  public static String dotSeparator = ".";
  public static String noValidResponseMessage = "No valid response received yet.";
  public static String oneToTwoRange = "1-2";
  public static String searchIntentAction = "android.intent.action.SEARCH";
  public static String httpTimeoutMillisKey = "http_timeout_millis";
  /**
   * It starts with a period and ends with a space, so "full" + this + 8 reads "full. Queue size
   * 8".
   */
  public static String queueSizeSuffix = ". Queue size ";
  public static String clientTypeKey = "clientType";
  /**
   * Format pattern with one %d slot, which needs an integral argument.
   * String.format(invalidTagSizeMessage, 32) gives "Invalid tag size in bytes 32; can be at most
   * 28 bytes for SHA224", where 28 is the SHA-224 digest length.
   */
  public static String invalidTagSizeMessage =
      "Invalid tag size in bytes %d; can be at most 28 bytes for SHA224";
  public static String greaterThanSeparator = " > ";
  public static String afterKey = "after";
  public static String opaqueValue = "SkMlFTLt8H3eQLYvgf87g2pXBfp4xPpxL3RMs974XSU=";
  public static String componentDiscoveryName = "ComponentDiscovery";
  public static String afmaUpdateActiveViewMethod = "AFMA_updateActiveView";
  public static String foregroundServiceTypePrefix = ", mForegroundServiceType=";
  public static String sgtmPreviewKey = "sgtm_preview_key";
  public static String asType = "AS";
  public static String firstLineKey = "firstline";
  public static String zoneKey = "zone";
  public static String bodyXlType = "BODY_XL";
  public static String adjustIdKey = "ADJUST_ID";
  public static String linkToDeathMethod = "linkToDeath";
  public static String texParameteriMethod = "texParameteri";
  public static String filenameKey = "filename";
  public static String serverResponseParseError = "unable to parse ServerResponse";
  public static String flagRetrieverLoadError =
      "Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:";
}
