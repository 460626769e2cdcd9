/*
 * Keeps a shared pool of string literals as fields of a single object. @JvmField exposes each one
 * as a plain static field, so Java callers read it directly without a getter. Every field is a
 * var, so any code can reassign one, and every later reader sees the new text.
 */
package com.google.firebase.annotations.concurrent.constants

// Common String values that are reused in places
object StringConstants {
    @JvmField var listenerKey = "listener"
    /**
     * The trailing newline makes the appended response text start on its own line.
     */
    @JvmField var amazonReceiptMissingTermSkuMessage = "Amazon receipt data response is missing termSku. Response:\n"
    @JvmField var anonymousIdentifyMessage = "Identifying with empty App User ID will be treated as anonymous."
    @JvmField var analyticsConsentDeniedMessage = "Analytics storage consent denied; will not get app instance id"
    @JvmField var legacyTag = "zzd"
    @JvmField var splitInstallErrorMessage = "'split-install-error' element does not contain 'module'/'errorCode' attributes."
    @JvmField var dimGrayColor = "dimgray"
    @JvmField var unusedMethodMessage = "Unused method"
    @JvmField var propertyFiltersKey = "property_filters"
    @JvmField var values = "values"
    /**
     * Within the literal, \" and \\ each stand for one character, a double quote and a backslash,
     * so the set holds single characters, including the leading space.
     */
    @JvmField var unsafeUriCharacters = " \"':;<=>@[]^`{}|/\\?#"
    @JvmField var ledLabel = "LED"
    @JvmField var sdLabel = "SD"
    /**
     * Ends in a space so an appended count reads cleanly, for example "Too many redirects: 21".
     */
    @JvmField var tooManyRedirectsMessage = "Too many redirects: "
    @JvmField var subsType = "subs"
    @JvmField var offlineSignalStatisticsKey = "offline_signal_statistics"
    @JvmField var avcMimeType = "video/avc"
    /**
     * Starts with a comma and a space so it follows earlier text when appended to a toString-style
     * line.
     */
    @JvmField var codeExecutionSeparator = ", codeExecution="
    @JvmField var matroskaMimeType = "video/x-matroska"
    @JvmField var getTopicsRequestPrefix = "GetTopicsRequest: adsSdkName="
    @JvmField var isLiteSdkKey = "is_lite_sdk"
    @JvmField var aesCmacKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey"
    @JvmField var lastBundledDayKey = "last_bundled_day"
    @JvmField var ndSuffix = "_nd"
    @JvmField var adOverlayOmitAdHtmlKey = "gads:interstitial:ad_overlay_omit_ad_html"
    @JvmField var finalizingNativeReportMessage = "Finalizing native report for session "
    @JvmField var skusKey = "skus"
    @JvmField var emptyString = ""
    @JvmField var getRootLabel = "getRoot(...)"
    @JvmField var thisName = "<this>"
    @JvmField var commaSeparator = ","
    @JvmField var resultPath = "/result"
    @JvmField var lairSuffix = "_lair"
    @JvmField var emptyValue = ""
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    @JvmField var indexedValuePrefix = "IndexedValue(index="
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var errorCodeSuffix = "' (code "
    @JvmField var setTimeName = "setTime"
    /**
     * Same text as resumeBeforeInvokeMessage, but a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var resumeCoroutineMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var peekByteName = "peekByte"
    @JvmField var expiresDateKey = "expires_date"
    @JvmField var newLabel = "New"
    @JvmField var twoGType = "TWO_G"
    @JvmField var sizeMismatchMessage = ", does not match actual size "
    /**
     * Takes two arguments with String.format, for example format(keyValueFormat, "a", "b") gives
     * "a: b".
     */
    @JvmField var keyValueFormat = "%s: %s"
    @JvmField var googleAnalyticsAllowAdPersonalizationKey = "google_analytics_default_allow_ad_personalization_signals"
    @JvmField var sequenceKey = "sequence"
    @JvmField var greaterThanSymbol = ">"
}
