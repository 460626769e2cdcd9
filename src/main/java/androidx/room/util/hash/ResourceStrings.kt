/*
 * Stores one more batch of mutable string constants: keys, flag names, error messages, a hex
 * color, a signature algorithm name and a format pattern. The object is created lazily on first
 * access. Its members compile to static @JvmField fields that any caller can read or overwrite.
 * Where text matches a field in another object, the two remain distinct fields.
 */
package androidx.room.util.hash

object ResourceStrings {
    @JvmField var keyLabel = "key"
    @JvmField var uzCode = "UZ"
    @JvmField var qualifiedLabel = "qualified(...)"
    @JvmField var dCode = "D"
    @JvmField var androidApiLevelKey = "android_api_level"
    /**
     * Opens a bracket that it never closes, so the builder must add "]" after the info, giving
     * "PENDING, info=[x]".
     */
    @JvmField var pendingInfoPrefix = "PENDING, info=["
    @JvmField var ackCode = "ACK"
    @JvmField var nonagonLoadMultipleFlag = "gads:nonagon:rewarded:load_multiple_ads"
    /**
     * The trailing space lets a value follow: appending 300 gives "Invalid green value: 300".
     */
    @JvmField var invalidGreenError = "Invalid green value: "
    @JvmField var displayModeSeparator = ", displayMode="
    @JvmField var scarRefreshCldEnabledKey = "gads:refresh_cld_for_scar:enabled"
    @JvmField var anonymousParamName = "<anonymous parameter 0>"
    @JvmField var readOnlyCollectionFailure = "Operation is not supported for read-only collection"
    @JvmField var sdkJsFactoryRunnableName = "SdkJavascriptFactory.loadJavascriptEngine.Runnable"
    @JvmField var elementKey = "element"
    @JvmField var datesKey = "dates"
    @JvmField var trailersName = "Trailers"
    @JvmField var billingClientName = "BillingClient"
    @JvmField var personNameLabel = "Sam Taylor"
    /**
     * Written in #RRGGBB form, which Color.parseColor accepts. Traced, red is 0x00 = 0, green is
     * 0xD7 = 215 and blue is 0x6B = 107.
     */
    @JvmField var greenHexColor = "#00D76B"
    @JvmField var sgtmSignalUrlKey = "measurement.sgtm.google_signal.url"
    @JvmField var rsaPssSignatureAlgorithm = "SHA256withRSA/PSS"
    @JvmField var outputPrefixRawIdError = "Keys with output prefix type raw should not have an id requirement."

    @JvmField var testRequestKey = "test_request"
    @JvmField var uploadMaxQueueTimeKey = "measurement.upload.max_queue_time"
    /**
     * A digit as text, independent of LocaleStrings.zeroString even though both hold "0".
     */
    @JvmField var zeroLabel = "0"
    @JvmField var valueName = "value"
    @JvmField var accountAccessorName = "AccountAccessor"
    @JvmField var remoteCallError = "#007 Could not call remote method."
    /**
     * The qualified class name is plain text here, so renaming or moving that class leaves this
     * message unchanged unless it is edited by hand.
     */
    @JvmField var listItemCastError =
        "null cannot be cast to non-null type it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTubiFluorescenti.ListItemDatiTubo"
    @JvmField var canonicalPathError = "Failed to resolve canonical path for "

    @JvmField var oldKey = "old"

    @JvmField var closeBraceLabel = "}"

    @JvmField var itLabel = "it"
    @JvmField var jobSchedulerName = "jobscheduler"
    /**
     * Has a single %s slot: String.format(purchaseSyncError, "timeout") gives "Error syncing
     * purchases. Error: timeout".
     */
    @JvmField var purchaseSyncError = "Error syncing purchases. Error: %s"
    @JvmField var resumeBeforeInvokeWarning = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var iconUrlKey = "iconUrl"

    @JvmField var nameKey = "name"

    @JvmField var installationsUnavailableMessage =
        "Firebase Installations Service is unavailable. Please try again later."

    @JvmField var paeseTraduttoreKey = "paese_traduttore"

    @JvmField var customerInfoDataResultKey = "customerInfoDataResult"

    @JvmField var localStorageClearHandler =
        "GMSG clear local storage keys handler"
    @JvmField var classNameKey = "class_name"
    @JvmField var billingLoggerTag = "BillingLogger"
}
