package androidx.work.impl.model.text;

public class WorkModelStrings {

  /**
   * An invalid tag message
   */
  public static String invalidTagMessage = "Protocol message contained an invalid tag (zero).";

  /**
   * Message suffix for space available for writing
   */
  public static String availableForWritingSuffix = " available for writing";

  /**
   * Error message for missing FourCC VC1 initialization data
   */
  public static String fourCcVc1Error = "Failed to find FourCC VC1 initialization data";

  /**
   * Render config init name
   */
  public static String renderConfigInitName = "render-config-init";

  /**
   * Parsing error message when fields are missed for a message
   */
  public static String missingFieldsMessage = "Message was missing required fields.  (Lite runtime could not determine which fields were missing).";

  /**
   * getContext expression
   */
  public static String getContextExpression = "getContext(...)";

  /**
   * Value representing senderId of Firebase
   */
  public static String gcmDefaultSenderIdKey = "gcm_defaultSenderId";

  /**
   * Java class path key
   */
  public static String javaClassPathKey = "JAVA_CLASS_PATH";

  /**
   * Linear mode name
   */
  public static String linearMode = "Linear";

  /**
   * Engagement interval key
   */
  public static String engagementIntervalKey = "measurement.session.engagement_interval";

  /**
   * Quote and backslash characters
   */
  public static String escapedQuoteAndBackslash = "\"\\";

  /**
   * Empty string constant
   */
  public static String emptyText = "";

  /**
   * Dalvik VM name
   */
  public static String dalvikVmName = "Dalvik";

  /**
   * pokeByte method name
   */
  public static String pokeByteName = "pokeByte";

  /**
   * Error message indicating that a response from the backend was not as expected
   */
  public static String unexpectedBackendResponseMessage = "Received unexpected response from the backend.";

  /**
   * Push promise frame name
   */
  public static String pushPromiseFrameName = "PUSH_PROMISE";

  /**
   * Service upload name
   */
  public static String serviceUploadName = "service_upload";

  /**
   * String representing "-1"
   */
  public static String minusOneString = "-1";

  /**
   * Rtb signals timeout key string
   */
  public static String rtbTimeoutSignalsKey = "gads:include_timeout_in_rtb_signals:enabled";

  /**
   * Input key
   */
  public static String inputKey = "input";

  /**
   * "MD" code
   */
  public static String mdDigestName = "MD";

  /**
   * Is completed suffix
   */
  public static String isCompletedSuffix = "_isCompleted";

  /**
   * Firebase Crashlytics name
   */
  public static String fireClsName = "fire-cls";

  /**
   * Field name looked up by reflection
   */
  public static String reflectedFieldName = "zzk";

  /**
   * Ecommerce purchase event name
   */
  public static String ecommercePurchaseEvent = "ecommerce_purchase";

  /**
   * String expression buffer.toString()
   */
  public static String bufferToStringExpression = "buffer.toString()";

  /**
   * Closeable name
   */
  public static String closeableName = "closeable";

  /**
   * App ID no backup name
   */
  public static String appIdNoBackupName = "com.google.android.gms.appid-no-backup";

  /**
   * Playcore version code key
   */
  public static String playcoreVersionCodeKey = "playcore_version_code";

  /**
   * Version range
   */
  public static String versionRangeString = "65-115";

  /**
   * Message prefix used when a completion handler throws an exception
   */
  public static String completionHandlerErrorPrefix = "Exception in completion handler ";

  /**
   * "MKD" code
   */
  public static String mkdDigestName = "MKD";

  /**
   * App config parameter
   */
  public static String appConfigKey = "appConfig";

  /**
   * Descriptor key
   */
  public static String descriptorKey = "descriptor";

  /**
   * Empty deferred deep link message
   */
  public static String emptyDeferredDeepLinkMessage = "Deferred Deep Link is empty.";

  /**
   * Blank value
   */
  public static String blankValue = "";

  /**
   * queryPurchaseHistory method name
   */
  public static String queryPurchaseHistoryName = "queryPurchaseHistory";

  /**
   * Token key
   */
  public static String tokenKey = "token";

  /**
   * Plus splitter pattern
   */
  public static String plusSplitRegex = "\\+";

  /**
   * Bundle timestamp for event count filters flag key
   */
  public static String timestampEventCountFilterKey = "measurement.audience.use_bundle_timestamp_for_event_count_filters";

  /**
   * Unexpected end of chunk message
   */
  public static String unexpectedChunkEndMessage = "Unexpected end of chunk data";

  /**
   * playVideo name
   */
  public static String playVideoName = "playVideo";

  /**
   * Safety ratings key
   */
  public static String safetyRatingsKey = "safetyRatings";

  /**
   * Use displayed impression key
   */
  public static String useDisplayedImpressionKey = "use_displayed_impression";

  /**
   * Payload key
   */
  public static String payloadKey = "payload";
}
