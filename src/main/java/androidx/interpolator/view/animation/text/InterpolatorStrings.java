package androidx.interpolator.view.animation.text;

/**
 * Holds message texts, map keys, expression texts and patterns as public static fields. None of
 * them is final, so any caller can reassign one, and every later reader then sees the new value.
 * Several fields share the same text: contentTypeKey and contentTypeLabel both read "contentType",
 * and emptyString is one of several empty strings. Because they are separate fields, changing one
 * leaves its twin as it was. Two values are meant for other code rather than people.
 * uuidPatternRegex requires a leading space at the start of the line, then one block of eight hex
 * digits that is not captured, then two captured blocks of eight hex digits, each preceded by a
 * single space. tempFileFormat takes two arguments in order, a directory and then a base name:
 * formatting "cache" and "a" yields "cache/a.tmp". Other texts, such as insertModificationLogSql
 * and missingElementMessage, end open, so whoever uses them has to append the rest of the
 * statement or message.
 */
public class InterpolatorStrings {

  /**
   * Message for a wrong type URL when parsing a ChaCha20Poly1305 key
   */
  public static String wrongTypeUrlMessage = "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey";

  /**
   * Matcher expression text
   */
  public static String matcherExpression = "matcher.pattern().matcher(input)";

  /**
   * Lower case conversion expression text
   */
  public static String toLowerCaseExpression = "this as java.lang.String).toLowerCase(locale)";

  /**
   * Fixed mode name
   */
  public static String fixedMode = "FIXED";

  /**
   * Format of a temporary file path
   */
  public static String tempFileFormat = "%s/%s.tmp";

  /**
   * Direct mode name
   */
  public static String directMode = "direct";

  /**
   * String with a message indicating that a specific function does not support super calls with
   * default arguments in this target
   */
  public static String superCallUnsupportedMessage = "Super calls with default arguments not supported in this target, function: pricePerYear";

  /**
   * Class name
   */
  public static String videoFrameReleaseHelperName = "VideoFrameReleaseHelper";

  /**
   * Hexadecimal string
   */
  public static String revisionHash = "af60eb711bd85bc1e4d3e0a462e074eea428a8";

  /**
   * Message for modifying a read-only collection
   */
  public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";

  /**
   * Validator height key
   */
  public static String validatorHeightKey = "validator_height";

  /**
   * Unsupported scale type error message
   */
  public static String matrixScaleTypeError = "Matrix scale type is not supported";

  /**
   * String with error message while trying to receive LWA consent status
   */
  public static String billingConnectionErrorFormat = "Error connecting to billing client to get LWA consent status: %s";

  /**
   * Key of the extra Google Analytics parameter
   */
  public static String gaExtraParameterKey = "ga_extra_parameter";

  /**
   * Encoded base64 string
   */
  public static String base64Constant = "ngqbGKXcQCvq0ft27xRzOzNoEVN+ei+Vq2+CNx9QQMc=";

  /**
   * The tab's URL key
   */
  public static String tabUrlKey = "tab_url";

  /**
   * String representing the prefix of the FunctionCallPart object
   */
  public static String functionCallPartPrefix = "FunctionCallPart(functionCall=";

  /**
   * Key representing the reason value
   */
  public static String reasonKey = "reason";

  /**
   * String with a prefix for the PartialStackComponent data object
   */
  public static String partialStackComponentPrefix = "PartialStackComponent(visible=";

  /**
   * Key to extract a Content-Type string
   */
  public static String contentTypeKey = "contentType";

  /**
   * Mime type of video av01
   */
  public static String av01MimeType = "video/av01";

  /**
   * Message part for a missing element
   */
  public static String missingElementMessage = " does not contain element with name '";

  /**
   * "_ac" suffix
   */
  public static String acSuffix = "_ac";

  /**
   * Encoder key
   */
  public static String encoderKey = "encoder";

  /**
   * Google certificate name
   */
  public static String googleCertificatesName = "GoogleCertificates";

  /**
   * Key to extract a Content-Type label
   */
  public static String contentTypeLabel = "contentType";

  /**
   * Pattern matching a line with two captured groups of 8 hexadecimal digits
   */
  public static String uuidPatternRegex = "^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})";

  /**
   * Purchase token key
   */
  public static String purchaseTokenKey = "purchaseToken";

  /**
   * Character large object data type name
   */
  public static String clobTypeName = "CLOB";

  /**
   * Empty string value
   */
  public static String emptyString = "";

  /**
   * Event uptime key
   */
  public static String eventUptimeMsKey = "eventUptimeMs";

  /**
   * Event key
   */
  public static String eventKey = "event";

  /**
   * Insert modification log sql statement
   */
  public static String insertModificationLogSql = "INSERT OR IGNORE INTO room_table_modification_log VALUES(";

  /**
   * Activity key
   */
  public static String activityKey = "activity";

  /**
   * Click signal string
   */
  public static String clickSignalKey = "click_signal";

  /**
   * System property key for the file separator
   */
  public static String fileSeparatorKey = "file.separator";
}
