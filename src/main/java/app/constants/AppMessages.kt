/*
 * Keeps a second group of string constants: separators, prefixes for messages that callers finish
 * with their own values, intent and package names, keys and fixed error texts. Everything is a
 * compile-time const val in an object, so there is no state, no setup and no order of use; each
 * value is placed into the code that reads it when that code is compiled.
 */
package app.constants

object AppMessages {
    /**
     * Spaces on both sides keep joined parts apart, so "a" + arrowSeparator + "b" gives "a -> b".
     */
    const val arrowSeparator = " -> "
    const val plantGrowthSpectrumLabel = "Plant growth spectrum"
    const val intentActionView = "android.intent.action.VIEW"
    const val grCode = "GR"
    /**
     * The literal escapes each backslash, so the runtime string is two backslash characters, not
     * four.
     */
    const val doubleBackslash = "\\\\"
    const val expandedBannerResizeError = "Cannot resize an expanded banner."
    const val ldlSuffix = "_ldl"
    const val zziLabel = "zzi"
    /**
     * Ends with a space so the item's text can follow directly, as in "Could not convert 7".
     */
    const val convertErrorPrefix = "Could not convert "
    const val billingClientName = "BillingClient"
    const val configsFetcherName = "configsFetcher"
    const val guavaStringsClassName = "com.google.common.base.Strings"
    const val removeDetachedViewError = "Called removeDetachedView with a view which is not flagged as tmp detached."
    const val methodKey = "method"
    const val fragmentHandlerPath = "fragment.parentFragmentManager.host.handler"
    const val completerName = "completer"
    /**
     * Same text as TextKeys.coroutineResumeMessage, but a separate constant, so editing one leaves
     * the other unchanged.
     */
    const val coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"
    const val appLaunchSendError = "Discarding data. Failed to send app launch"
    const val pcmEncodingKey = "pcm-encoding"
    /**
     * Lists the four direction names accepted by the check that reports this message; text only,
     * with no checking of its own.
     */
    const val focusDirectionError = "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
    const val gmsPackageName = "com.google.android.gms"
    const val protocolsKey = "protocols"
    const val hevcTunnelDecoder = "OMX.bcm.vdec.hevc.tunnel"
    const val contentValuesKey = "ContentValues"
    const val aesKeyVersionError = "Only version 0 keys inner AES CTR keys are accepted"
    const val readOnlyKey = "read_only"
    const val lenientFormatError = "Exception during lenientFormat for "
    const val rawEventsQueryError = "Error querying raw events"
    const val mlCode = "ML"
    const val installReferrerDisconnected = "Install Referrer Service disconnected"
    /**
     * Ends with "The tag was: " so callers append the tag to finish the sentence.
     */
    const val completerGcMessage = "The completer object was garbage collected - this future would otherwise never complete. The tag was: "
    /**
     * Leaves the parenthesis open; callers must add the contents and a closing ")" themselves.
     */
    const val ubyteArrayPrefix = "UByteArray(storage="
    const val reportFileLoadError = "Could not load report file "
    const val pokeLongKey = "pokeLong"
    const val findViewByIdLabel = "findViewById(...)"
    const val nameSeparator = ", name="
    /**
     * Opens a single quote that the caller must close after the value, as in ",
     * productIdentifier='abc'".
     */
    const val productIdentifierSeparator = ", productIdentifier='"
    const val harmBlockUnspecified = "HARM_BLOCK_METHOD_UNSPECIFIED"
    const val versionKey = "version"
    const val displayNameKey = "DISPLAY_NAME"
    const val semiAnnualKey = "SemiAnnual"
    const val itKey = "it"
    const val featureTrackingFlag = "measurement.gmscore_feature_tracking"
    const val fileOpenError = "Unable to open file."
    /**
     * A one-character string holding a line feed, since the escape inside the literal is decoded.
     */
    const val newline = "\n"
    const val alwaysFinishActivitiesLabel = "Always Finish Activities Enabled"
    const val unmatchedFirstOpenKey = "unmatched_first_open_without_ad_id"
    const val adsSdkIntegrationMessage = "The Google Mobile Ads SDK is integrated by "
    const val stringTypeKey = "STRING_TYPE"
    const val unsupportedOperationError = "There was a problem with the operation. Looks like we don't support that yet. Check the underlying error for more details."
    const val nativePlayerMetricsKey = "native-player-metrics"
    const val unknownErrorKey = "UnknownError"
    const val overlayCloseCallback = "onLMDOverlayClose"
}
