/*
 * Gathers log messages, keys, permission names, separators and one SQL WHERE fragment as mutable
 * static fields of a single object, with no logic. The field names describe the texts, but only
 * the literals themselves affect behaviour.
 */
package app.strings

object MixedStrings {
    /**
     * The leading space expects the byte count to be placed directly before this text.
     */
    @JvmField var bytesAlreadyBufferedMessage = " bytes were already available in buffer"
    @JvmField var dataLostMessage = "Data lost. Too many events stored on disk, deleted. appId"
    @JvmField var recursiveRendererName = "RecursiveRenderer"
    @JvmField var openParenSeparator = " ("
    @JvmField var bytesSuffix = " bytes"
    @JvmField var rewardedCallbackInterface = "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback"
    @JvmField var accessFineLocationPermission = "android.permission.ACCESS_FINE_LOCATION"
    /**
     * Ends with =, so a seconds count appended directly forms the directive, for example
     * s-maxage=60.
     */
    @JvmField var sMaxAgeDirective = "s-maxage="
    @JvmField var semicolonSeparator = "; "
    @JvmField var nonPersonalizedAdsKey = "non_personalized_ads"
    @JvmField var importanceSeparator = ", importance="
    @JvmField var uploadStaleDataIntervalKey = "measurement.upload.stale_data_deletion_interval"
    @JvmField var sdkTtlMsKey = "sdk_ttl_ms"
    /**
     * Same text as vZjZExS and xnzKDEB in KSFAGzWIlqhV; each copy is a separate field.
     */
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var updateDeviceStatsPermission = "android.permission.UPDATE_DEVICE_STATS"
    @JvmField var intParamSeparator = ", int "
    @JvmField var eventIdSuffix = "_eid"
    @JvmField var turquoiseColor = "turquoise"
    @JvmField var paramsKey = "params"
    /**
     * A standard charset name, so Charset.forName accepts it on every JVM.
     */
    @JvmField var utf8CharsetName = "UTF-8"
    @JvmField var remoteCallFailedMessage = "#007 Could not call remote method."
    @JvmField var uploadQueueName = "upload_queue"
    @JvmField var interstitialType = "INTERSTITIAL"
    /**
     * Matches the WHERE clause of KSFAGzWIlqhV.EQgdEbGMsSdHj; its two ? placeholders bind the
     * backend name, then the priority.
     */
    @JvmField var backendPriorityWhereClause = "backend_name = ? and priority = ?"
    @JvmField var implementationExceptionPrefix = "Exception thrown from implementation: "
    @JvmField var yValue = "y"
    @JvmField var multipleGoogleUrlsMessage = "Multiple google urls found: "
    @JvmField var setAdListenerMainThreadMessage = "setAdListener must be called on the main UI thread."
    /**
     * This is a string, not a number, so compare it with equals rather than numeric order.
     */
    @JvmField var year2011 = "2011"
    @JvmField var httpGetMethod = "GET"
    /**
     * Ends with a colon and space, so the unhandled index is appended right after it.
     */
    @JvmField var illuminanceErrorPrefix = "Errore nel calcolo illuminamento. Indice non gestito: "
    @JvmField var clientValue = "client"
    @JvmField var fmValue = "fm"
    @JvmField var sessionIdSuffix = "_sid"
    @JvmField var findViewByIdPlaceholder = "findViewById(...)"
}
