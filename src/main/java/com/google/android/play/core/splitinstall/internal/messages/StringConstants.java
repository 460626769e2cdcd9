/*
 * Holds unrelated string literals as public static fields that other code reads by name: message
 * fragments meant for concatenation, lookup keys, class names and separators. The fields are not
 * final, so they are not compile-time constants; each read goes through the field at run time, and
 * a reassignment is seen by every later reader.
 */
package com.google.android.play.core.splitinstall.internal.messages;

public class StringConstants {
  public static String scrambledText = "l.na.ic";
  /**
   * Ends with a colon and a space so the message text can be appended directly, e.g. adding "foo"
   * gives "Don't know how to handle message: foo".
   */
  public static String unknownMessageError = "Don't know how to handle message: ";
  public static String emptyList = "[]";
  public static String positionWatcherThrottleKey = "gads:position_watcher:throttle_ms";
  public static String activityKey = "activity";
  /**
   * Starts with a period and a space, so it continues an earlier sentence, and it ends ready for
   * the offset value to be appended.
   */
  public static String zipCentralDirectoryOffsetMessage = ". ZIP End of Central Directory offset: ";
  /**
   * The leading space lets a byte count go right before it, e.g. 12 gives "12 bytes were already
   * available in buffer".
   */
  public static String bufferedBytesMessage = " bytes were already available in buffer";
  public static String valueKey = "value";
  public static String forestGreenColor = "forestgreen";
  public static String workManagerUtilClassName = "com.google.android.gms.ads.internal.util.IWorkManagerUtil";
  public static String firstObfuscatedField = "zza";
  public static String purchasesUpdateListenerMessage = "To use this API you must specify a PurchasesUpdateListener when initializing a BillingClient.";
  public static String languagePrefsName = "langPrefs";
  public static String deletedMessagesKey = "deleted_messages";
  public static String translationUploadMessage = ". Updates existing languages or make a new translation: download translation file, translate it and send it to  ";
  public static String hashSeparator = " #";
  public static String eventsKey = "events";
  public static String dynamiteLoaderName = "dynamiteLoader";
  /**
   * Format string whose three placeholders are filled in order: the field number as an integer,
   * then the field's Java type, then the value's type; it ends in a newline.
   */
  public static String protoTypeMismatchMessage = "Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n";
  public static String shortCode = "paa";
  public static String forGivenVariantPrefix = "For given Variant ";
  public static String stringWriterToStringExpr = "stringWriter.toString()";
  public static String fifthObfuscatedField = "zze";
  public static String preloadRefillBufferTimeKey = "gads:preload_ad:refill_buffer_time_millis";
  public static String errorCodeKey = "error_code";
  public static String outKey = "out";
  public static String connectionKey = "connection";
  public static String noBodyResponseMessage = " returned a response with no body";
  public static String emojiReplaceAllFlag = "android.support.text.emoji.emojiCompat_replaceAll";
  public static String semicolonSeparator = ";";
  public static String emptyString = "";
  public static String deviceInfoKey = "device_info";
  public static String activeKey = "active";
  public static String startIdKey = "KEY_START_ID";
  public static String originKey = "origin";
  public static String unknownCommandMessage = "Unknown cmd: ";
  public static String fullWidthValue = "FULL_WIDTH";
  public static String noMatchingElementMessage = "Sequence contains no element matching the predicate.";
  public static String bottomLeadingValue = "bottom_leading";
  public static String bindingKey = "binding";
  public static String keyKey = "key";
  public static String paramsSuffix = " params";
  public static String fileDataPartClassName = "com.google.firebase.vertexai.common.shared.FileDataPart";
  public static String thisReceiverName = "<this>";
}
