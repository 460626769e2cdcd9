/*
 * Gathers unrelated text constants (map and preference keys, log tags, flag names, messages and
 * one format pattern) into a single Kotlin object that is created the first time any member is
 * touched. Every entry is a @JvmField var, so Java code reads it as a plain static field with no
 * getter. Any code may also assign a new value at run time. Such a change is seen by every later
 * reader and is not synchronized. No field refers to another, so their order has no meaning.
 */
package android.app.settings

object AppStrings {

    @JvmField var currencyAed = "AED"
    @JvmField var uyCode = "UY"
    @JvmField var auSuffix = "_au"
    @JvmField var xmlExtension = ".xml"
    @JvmField var animatorTag = "animator"
    @JvmField var encoderLabel = "encoder"
    /**
     * Holds the same text as encoderLabel just above, but the two are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    @JvmField var encoderKey = "encoder"
    @JvmField var emulatorKey = "emulator"
    @JvmField var platformProductIdKey = "platform_product_identifier"
    @JvmField var adapterInitTimeoutKey = "gads:adapter_initialization:timeout"
    @JvmField var offeringIdKey = "offering_id"
    @JvmField var localeKey = "locale"
    @JvmField var hasRealtimeKey = "has_realtime"
    @JvmField var fontsKey = "fonts"
    @JvmField var parentKey = "parent"
    @JvmField var internalEventLoggerName = "internal.eventLogger"
    @JvmField var videoShutterEnabledKey = "gads:video:shutter:enabled"
    @JvmField var appCompatDelegateTag = "AppCompatDelegate"
    @JvmField var billingClientTag = "BillingClient"
    @JvmField var signInClientImplName = "SignInClientImpl"
    @JvmField var uint32TypeName = "UINT32"
    @JvmField var profileInstalledKey = "profileInstalled"
    @JvmField var scarPreloaderDoneEvent = "scar-preloader-processing-done"
    /**
     * Format pattern with exactly one %s slot: String.format(purchasingProductFormat, "pro_1")
     * yields "Purchasing product: pro_1", and calling it with no argument throws
     * MissingFormatArgumentException.
     */
    @JvmField var purchasingProductFormat = "Purchasing product: %s"
    @JvmField var originKey = "origin"
    @JvmField var sourceKey = "source"
    @JvmField var sodReadRemoveEndEvent = "sod-read-and-remove-end"
    @JvmField var lookupTagH = "zzh"
    @JvmField var admobModuleVersionKey = "admob_module_version"
    @JvmField var appSettingJsonError = "Exception occurred while processing app setting json"
    /**
     * The trailing space is part of the value, so appending a field name "x" gives "NoSuchField:
     * x".
     */
    @JvmField var noSuchFieldPrefix = "NoSuchField: "
    @JvmField var offeringsKey = "offerings"

    /**
     * Same trailing-space rule: appending "SHA1" gives "Unable to serialize HashType SHA1".
     */
    @JvmField var hashTypeSerializeError = "Unable to serialize HashType "
    @JvmField var adQualityDataStoreName = "adQualityDataStore"
    @JvmField var atomMimeType = "atom+xml"
    @JvmField var contentLengthHeader = "Content-Length"

    @JvmField var transformName = "Transform"
    @JvmField var serviceBrokerFailure = "IGmsServiceBroker.getService failed"
    @JvmField var photoViewUrl = "https://github.com/chrisbanes/PhotoView"
    @JvmField var noneValue = "None"
    @JvmField var addingState = "ADDING"
    /**
     * The same text is also stored under other names in the sibling objects, each as its own
     * independent field.
     */
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var luxPersonalizzatiKey = "lux_personalizzati"

    @JvmField var updateNotDownloadedMessage = "The install/update has not been (fully) downloaded yet."
    @JvmField var immutableDefaultMessage = "Default instance must be immutable."
    @JvmField var closeBrace = "}"
    @JvmField var destructuringParamName = "<name for destructuring parameter 0>"
}
