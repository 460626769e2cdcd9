/*
 * Bundles another set of mutable @JvmField string constants: storage and network error texts,
 * keys, labels, separators and one opaque encoded value. The object is initialized on first use.
 * After that, each field can be read or reassigned directly from Kotlin or Java. The values never
 * reference each other.
 */
package androidx.collection.util

object CollectionStrings {

    @JvmField var lookupTagC = "zzc"
    @JvmField var shearName = "shear"
    @JvmField var emptyLabel = ""
    @JvmField var mediaCodecThreadPrefix = "ExoPlayer:MediaCodecQueueingThread:"
    @JvmField var internalStorageWriteError = "Error writing to file in internal storage."
    @JvmField var uiConfigClassName = "com.revenuecat.purchases.UiConfig"
    @JvmField var privacyPolicyUrl = "https://www.appmaker.example/privacy-policy/"
    @JvmField var paramsKey = "params"
    @JvmField var backEventKey = "backEvent"

    /**
     * Kept verbatim as one opaque value. Nothing in this object reads or transforms it, so how it
     * is interpreted rests entirely with whatever code consumes it.
     */
    @JvmField var encodedPayload =
        "OKoG374XK3cB1cjYFPuO/Bg6vy6AufzuCyu4QCURxkWhJwL4+NqQjs8XziSHB+CQ"
    @JvmField var readOnlyCollectionError = "Operation is not supported for read-only collection"
    @JvmField var offeringSeparator = " - offering: "
    @JvmField var valueKey = "value"
    @JvmField var contentKey = "content"
    @JvmField var callbackFlowAwaitCloseMessage =
        "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
    @JvmField var playServicesVersionKey = "play_services_version"
    @JvmField var scaleKey = "scale"
    @JvmField var metadataKey = "metadata"
    @JvmField var resumeBeforeInvokeNotice = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var showKey = "shown"
    @JvmField var lastBundledTimestampKey = "last_bundled_timestamp"
    /**
     * Ends with "#" so an index can follow directly, for example "Failed to parse/verify signer
     * #2".
     */
    @JvmField var signerParseError = "Failed to parse/verify signer #"
    @JvmField var openBracket = "["
    @JvmField var networkStatePermissionError = "App is missing ACCESS_NETWORK_STATE permission"
    /**
     * A bare unit suffix: appending it to a number such as 30 gives "30s".
     */
    @JvmField var secondsSuffix = "s"
    @JvmField var batteryKey = "battery"
    @JvmField var emptySizeLabel = "[size=0]"
    @JvmField var lastRefreshTimeKey = "lastRefreshTime"
    @JvmField var mainImageDrawableError = "Could not get main image drawable"

    @JvmField var copyOfLabel = "copyOf(...)"

    @JvmField var viewModelKey = "viewModel"
    @JvmField var emptyString = ""
    @JvmField var noValidTracksMessage = "No valid tracks were found"
    @JvmField var checkoutProgressKey = "checkout_progress"

    @JvmField var adClickTimestampsLabel = "getAdClickTimestampsMsList(...)"
    @JvmField var purchaseJsonPrefix = "Purchase. Json: "
    /**
     * Matches the wording Kotlin itself uses when a null value is cast to a non-null type.
     * simplePoolCastError below follows the same pattern for a generic type.
     */
    @JvmField var throwableCastError = "null cannot be cast to non-null type kotlin.Throwable"

    @JvmField var lookupTagK = "zzk"
    @JvmField var closeParenSemicolon = ");"

    @JvmField var simplePoolCastError =
        "null cannot be cast to non-null type T of androidx.core.util.Pools.SimplePool"

    @JvmField var resumeCoroutineMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var deadObjectApiError = "DeadObjectException thrown while running ApiCallRunner."
    /**
     * Separate from AppStrings.encoderKey although the text is identical. Reassigning either one
     * does not affect the other.
     */
    @JvmField var encoderKey = "encoder"
}
