/*
 * Holds a flat set of unrelated string values: error messages, map and config keys, a header name,
 * suffixes and formatting fragments. Each is a mutable var marked @JvmField, so Java callers see
 * it as a public static field on MessageConstants with no getter. A reassignment anywhere changes
 * the value every later reader sees. No field depends on another, and nothing here requires a call
 * order.
 */
package com.google.firebase.installations.remote.constants

object MessageConstants {
    @JvmField
    var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField
    var amazonReceiptMethod: String = "get_amazon_receipt"
    @JvmField
    var kmsAeadKeyVersionError: String = "KmsAeadKey are only accepted with version 0, got "
    @JvmField
    var fotSuffix: String = "_fot"
    @JvmField
    var ifModifiedSinceHeader: String = "If-Modified-Since"
    @JvmField
    var greenColorHex: String = "#17FF8D"
    @JvmField
    var ssrSuffix: String = "_ssr"
    @JvmField
    var onReadyEventName: String = "onReadyEventReceived"
    @JvmField
    var closingParen: String = ")"
    @JvmField
    var emptyContextRestrictionMessage: String =
        "Coroutines with restricted suspension must have EmptyCoroutineContext"
    @JvmField
    var remoteCallErrorMessage: String = "#007 Could not call remote method."
    @JvmField
    var splitInstallSessionStatePrefix: String = "SplitInstallSessionState{sessionId="
    @JvmField
    var bdtTag: String = "BDT"
    @JvmField
    var preloadInterstitialQueueUpperBoundKey: String =
        "gads:preload_interstitial_queue_size:upper_bound"
    @JvmField
    var timestampKey: String = "timestamp"
    @JvmField
    var removeFromDetachPrefix: String = "remove from detach: "
    @JvmField
    var autoRefreshCachedSignalsKey: String = "gads:auto_refresh_cached_signals:enabled"
    @JvmField
    var topTrailingSeparator: String = ", topTrailing="
    @JvmField
    var localizationKey: String = "localization"
    @JvmField
    var idfaKey: String = "IDFA"
    /**
     * Used as a String.format pattern, %02X prints an integer as at least two uppercase hex
     * digits: 10 gives "mhm1.0A" and 255 gives "mhm1.FF".
     */
    @JvmField
    var mhm1FormatPattern: String = "mhm1.%02X"
    @JvmField
    var releasedDuringPreloadingMessage: String = "ExoPlayer was released during preloading."
    @JvmField
    var zzVKey: String = "zzV"
    @JvmField
    var mimeKey: String = "mime"
    @JvmField
    var canceledSuffix: String = " has been canceled."
    @JvmField
    var fallbackToDefaultSuffix: String = ", falling back to default"
    @JvmField
    var validTokenMessage: String = "valid token"
    @JvmField
    var progressKey: String = "progress"
    @JvmField
    var closingBrace: String = "}"
    @JvmField
    var appSessionIdKey: String = "app_session_id"
    @JvmField
    var radsTag: String = "RADS"
    @JvmField
    var ddlTestQueryParam: String = "&ddl_test=1"
    @JvmField
    var foregroundKey: String = "foreground"
    @JvmField
    var valueKey: String = "value"
    @JvmField
    var aesGcmKeyParseError: String = "Parsing AesGcmKey failed"
    @JvmField
    var cacheDataSourceFlagKey: String = "gads:cache:use_cache_data_source"
    /**
     * Kept as a String rather than a number, so any comparison made with it works on text, not on
     * numeric value.
     */
    @JvmField
    var playServicesVersion: String = "102212601"
}
