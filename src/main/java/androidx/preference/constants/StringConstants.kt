/*
 * Holds one process-wide set of text values (log and error messages, map and bundle keys, format
 * patterns, class names and colour names) as fields of a Kotlin object. The object is created on
 * first access, and every reader shares that one instance. Each field is a var, so an assignment
 * anywhere changes what every later reader sees, and nothing here guards against that.
 */
package androidx.preference.constants

object StringConstants {
    var emptyString = ""
    var g711MulawMimeType = "audio/g711-mlaw"
    var playStoreSignatureError = " requires Google Play Store, but its signature doesn't match that of Google Play services."
    var messageKey = "message"
    var youtubeChannelUrl = "https://www.youtube.com/channel/UCexampleChannel000000000"
    var coroutineResumeWarning = "call to 'resume' before 'invoke' with coroutine"
    var jsonSignalsError = "Error occurred while putting signals into JSON object."
    var purchaseContextKey = "purchaseContext"
    var paidV2PublisherOptionKey = "paidv2_publisher_option"
    var deserializerKey = "deserializer"
    var bindingKey = "binding"
    var loadingFragmentDialogTag = "LoadingFragmentDialog"
    var viewLoadTraceName = "native:view_load"
    var exceptionsSeparator = ", exceptions="
    var freeTrialType = "FREE_TRIAL"
    var menuBuilderClassName = "com.android.internal.view.menu.MenuBuilder"
    var adInspectorLoadError = "Ad inspector failed to load."
    var serviceBindRequestLog = "Service received bind request"
    var closeParen = ")"
    var childDirectedTreatmentTag = "tagForChildDirectedTreatment"
    var endOfStreamError = "End of stream reached having not read sufficient data."
    var systemInstructionKey = "system_instruction"
    var sinkKey = "sink"
    var setTestModeMethod = "setTestMode"
    var c2dmRegistrationAction = "com.google.android.c2dm.intent.REGISTRATION"
    var yellowGreenColor = "yellowgreen"
    var appCompatSpinnerClassName = "AppCompatSpinner"
    var testDeviceIdsHint = "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\""
    var npaSuffix = "_npa"
    var developerName = "Jordan Ellis"
    var valueKey = "value"
    var timestampSeparator = ", timestamp="
    /**
     * Holds the same text as coroutineResumeWarning, but it is a separate field, so reassigning
     * one leaves the other unchanged.
     */
    var coroutineResumeWarningAlt = "call to 'resume' before 'invoke' with coroutine"
    var appUserIdKey = "appUserID"
    /**
     * The two %s placeholders are filled in order by String.format. For example, formatting with
     * "a.tmp" and "a.dat" gives "Renaming a.tmp to a.dat failed".
     */
    var renameFailedFormat = "Renaming %s to %s failed"
    var nonDirectoryFileError = "Unexpected non-directory file: "
    var hexGreenColor = "#00BF60"
}
