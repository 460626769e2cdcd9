/*
 * Keeps a third group of shared text values as mutable fields of a singleton object: bundle and
 * JSON keys, error messages, Android intent and transition names, format patterns and an HTML
 * fragment. Several entries repeat text held elsewhere, but each one is its own field and can be
 * reassigned independently.
 */
package com.google.firebase.messaging.ktx.strings

object MessagingStrings {
    var etEventSuffix = "_et"
    var cancelledLabel = "cancelled,"
    var zzeKey = "zze"
    /**
     * Begins by closing a double-quoted attribute and the script tag, so it only forms well-formed
     * HTML when appended after text that opened both.
     */
    var htmlScriptTemplate = "\"></script></head><body></body></html>"
    var continuationCompleteError = "This continuation is already complete"
    var cacheLayerWaitFlag = "gads:cache_layer_wait_for_app_settings:enabled"
    var requestTimeMsLabel = " requestTimeMs"
    var requestCodeKey = "request_code"
    var invalidRepresentationError = "Invalid internal representation - full"
    var csiConsentPrefKeyList = "gads:csi_log_consent:shared_preference_key_list"
    var obtainStyledAttributesLabel = "obtainStyledAttributes(...)"
    /**
     * Differs from productIdKey2 only by the capital D. Map and JSON key lookups are
     * case-sensitive, so the two select different entries.
     */
    var productIdAltKey = "productID"
    var hrKey = "hr"
    /**
     * %s is replaced by the SKU. For example, formatting with "sku_1" gives "Couldn't find
     * existing purchase for SKU: sku_1".
     */
    var missingPurchaseSkuError = "Couldn't find existing purchase for SKU: %s"
    var nullRecordExceptionWarning = "A null value was passed to recordException. Ignoring."
    var httpGetMethod = "GET"
    var viewActionIntent = "android.intent.action.VIEW"
    var pushSessionError = "Unable to push new session to "
    var openSslProviderName = "GmsCore_OpenSSL"
    var unspecifiedValue = "UNSPECIFIED"
    var sessionsSettingsName = "sessions-settings"
    var pendingIntentFlagError = "Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable."
    var nomeLinguaKey = "nome_lingua"
    var productIdKey2 = "productId"
    var commaSeparator = ", "
    var drxDebugPreviewUrlFlag = "gads:drx_debug:in_app_preview_status_url"
    var visibilityTransitionName = "android:visibility:visibility"
    var actionDelayMetName = "ACTION_DELAY_MET"
    var mznCurrencyCode = "MZN"
    /**
     * Left-justifies its argument in a field of at least 22 characters, padding with spaces on the
     * right, and does not truncate longer text. For example, "abc" becomes "abc" followed by 19
     * spaces.
     */
    var paddedNameFormat = "%-22s"
    var viewAlphaZeroName = "viewAlphaZero"
    var tinkAesGcmSivKeyType = "type.googleapis.com/google.crypto.tink.AesGcmSivKey"
    var menuListTransitionName = "android:menu:list"
    var psychedelicLabel = "Psychadelic"
    var audienceFilterEvaluatedLog = "Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID"
    var booleanTypeName = "boolean"
    var outputKey = "output"
    var payloadKey = "payload"
    /**
     * A separate copy of the text also held in StringConstants and StringTable, so reassigning it
     * here leaves those fields unchanged.
     */
    var coroutineResumeWarning = "call to 'resume' before 'invoke' with coroutine"
    var zzwKey = "zzw"
    var callbacksNullMessage = "callbacks == null"
    var putMethodName = "put"
    var importanceKey = "importance"
    var valueKey2 = "value"
    var purchaseStateKey = "purchaseState"
    var classKey = "class"
    var decoderKey = "decoder"
}
