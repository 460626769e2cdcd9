/*
 * Gathers string literals as public static fields: keys, log and error messages, and pieces of
 * text that are built up by concatenation. Like the other non-final statics, each field is read at
 * run time and can be reassigned by any caller.
 */
package com.google.firebase.crashlytics.internal.model.serialization.text;

public class TextConstants {
  /**
   * Ends with an open single quote, so the name appended next appears quoted once a closing quote
   * follows it.
   */
  public static String splitPrefix = "Split '";
  public static String backgroundKey = "background";
  public static String appendValue = "APPEND";
  public static String unknownTreeObjectMessage = "Unknown object in the tree!";
  public static String fifthObfuscatedField = "zze";
  public static String firstObfuscatedField = "zza";
  public static String menuKey = "menu";
  public static String negativeBitIndexMessage = "Ignoring negative bit index to be cleared";
  public static String remoteInvalidationClientMessage = "Remote invalidation client ID not registered";
  public static String descriptorKey = "descriptor";
  public static String capitalObfuscatedField = "zzC";
  public static String contentFetchIdleMessage = "ContentFetchThread: no activity. Sleeping.";
  public static String creatorAccessError = "Could not access creator.";
  public static String requiresStorageNotLowKey = "requires_storage_not_low";
  public static String dataCollectionMessagePrefix = "Crashlytics automatic data collection ";
  public static String paidV2MinJarVersionKey = "gads:signal:paid_v2_min_client_jar_version";
  public static String postRockName = "Post-Rock";
  public static String elementsKey = "elements";
  public static String dashSeparator = "-";
  public static String firstDayOfWeekError = "firstDayOfWeek is not valid";
  public static String buildClassDescriptorReceiver = "$this$buildClassSerialDescriptor";
  public static String commaSeparator = ", ";
  public static String componentDiscoveryName = "ComponentDiscovery";
  public static String deadlockWarningMessage = "Calling this from your main thread can lead to deadlock";
  /**
   * Ends inside an open quote, like splitPrefix, so the key is appended next.
   */
  public static String nullKeyMessage = "Expected string value for a non-null key '";
  public static String rangeText = "3000 - 8000";
  /**
   * Ends with the word appId and no separator, so whatever is appended sits directly after it.
   */
  public static String aggregateInsertError = "Failed to insert/update event aggregates (got -1). appId";
  public static String nullLiteral = "null";
  public static String xChaChaKeyError = "Parsing XChaCha20Poly1305Key failed";
  public static String preloadCallbackInterfaceName = "com.google.android.gms.ads.internal.client.IAdPreloadCallback";
  /**
   * Begins with a comma and a space, so it continues a list of name=value pairs and expects the
   * value next, e.g. ", darkMode=true".
   */
  public static String darkModeSuffix = ", darkMode=";
  public static String uploadIntervalKey = "measurement.upload.interval";
  public static String getAmazonReceiptName = "get_amazon_receipt";
  public static String billingOverrideBindAction = "com.google.android.apps.play.billingtestcompanion.BillingOverrideService.BIND";
  public static String triggeredEventKey = "triggered_event";
  public static String sessionKey = "session";
  /**
   * Opens a parenthesis and ends at an equals sign, so the visible value and the rest of the text
   * follow it.
   */
  public static String partialCarouselPrefix = "PartialCarouselComponent(visible=";
  public static String openBracket = "[";
  public static String onDeviceFcapEnabledKey = "gads:android_on_device_fcap:enabled";
  public static String binderCallStartName = "BINDER_CALL_START";
  public static String pcbcMode = "pcbc";
}
