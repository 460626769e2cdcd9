/*
 * Holds a flat set of shared strings as fields of one Kotlin object: map keys, flag names, class
 * and method names, and message fragments. Each is a @JvmField var, so Java code reads it as a
 * public static field with no getter. Any caller can also reassign it at runtime, which changes
 * the value for every other reader.
 */
package com.google.gson.internal.bind.util.strings

object MessageStrings {
  @JvmField var pathSeparatorKey = "PATH_SEPARATOR"

  @JvmField var unknownFieldSetSchemaClassName = "com.google.protobuf.UnknownFieldSetSchema"

  @JvmField var liteSdkRetrieverVersionFlag =
    "gads:lite_sdk_retriever:version_number:enable"

  @JvmField var leftKey = "left"

  @JvmField var valueKey = "value"

  @JvmField var bodyKey = "body"

  @JvmField var adsContainerId = "Ads-cont"

  @JvmField var rawPathPrefix = "/raw/"

  @JvmField var offlineNotificationsChannelName = "AdMob Offline Notifications"

  /**
   * Starts with a comma and a space so it can be appended after earlier text in a toString-style
   * string; purchaseTypeSeparator follows the same pattern.
   */
  @JvmField var originalJsonSeparator = ", originalJson="

  @JvmField var ssvOptionsHolderEnabledKey =
    "gads:rewarded:ssv_options_holder_holder:enabled"

  @JvmField var getPackageNameCall = "getPackageName(...)"

  /**
   * Leading and trailing spaces let it sit between two concatenated values without extra padding.
   */
  @JvmField var sentToPlayerMessage = ", but sent to player "

  @JvmField var remainingSamplesInChunkMessage = ", remainingSamplesInChunk "

  @JvmField var tasksIndexOverflowMessage = "Tasks index overflow"

  @JvmField var userDataHandlerName = "userDataHandler"

  @JvmField var fontFamilyTagMissingMessage = "Failed to find font-family tag"

  @JvmField var serializedKey = "serialized"

  @JvmField var listenerKey = "listener"

  @JvmField var translateAppMessage = "To translate the application go to "

  @JvmField var unexpectedBackendResponseMessage =
    "Received unexpected response from the backend."

  @JvmField var emptyString = ""

  @JvmField var byteChannelClosedMessage = "Byte channel was closed"

  @JvmField var previewModeNotEnabledMessage = "Preview Mode was not enabled."

  @JvmField var purchaseTypeSeparator = ", purchaseType="

  /**
   * A single space for joining two parts, so "a" + spaceString + "b" gives "a b".
   */
  @JvmField var spaceString = " "

  @JvmField var savedStateProviderDuplicateKeyMessage =
    "SavedStateProvider with the given key is already registered"

  @JvmField var peekByteArrayMethodName = "peekByteArray"

  @JvmField var eventMetadataKey = "event_metadata"

  @JvmField var decryptionOutputPrefixMismatchMessage =
    "Decryption failed (OutputPrefix mismatch)."

  /**
   * Ends with a newline so that text appended after it begins on a new line.
   */
  @JvmField var closingBraceLine = "}\n"

  /**
   * The trailing space lets the caller put the subject straight after it, as with
   * invalidRequestPrefix.
   */
  @JvmField var instantiatePrefix = "Instantiate "

  @JvmField var userPropertyDisabledMessage =
    "User property not set since app measurement is disabled"

  @JvmField var verificationResultKey = "verification_result"

  @JvmField var nameKey = "name"

  @JvmField var invalidRequestPrefix = "Invalid request for "

  @JvmField var storeImagePermissionPrompt =
    "Allow Ad to store image in Picture gallery?"

  @JvmField var adKey = "ad"

  @JvmField var userIdKey = "userID"

  @JvmField var textViewKey = "textView"

  @JvmField var contextKey = "context"

  @JvmField var resumeBeforeInvokeMessage =
    "call to 'resume' before 'invoke' with coroutine"

  /**
   * Names both accepted header map shapes, so the message tells the caller which types are
   * allowed.
   */
  @JvmField var connectionHeadersTypeMessage =
    "Connection headers should be either Map<String, String> or Map<String, List<String>>"
}
