/*
 * Collects yet another group of mutable string constants: locale and language labels, an SQL
 * statement, digit strings, quoting fragments and status names. Each is a @JvmField var on a
 * Kotlin object, so it is exposed to Java as a static field and can be changed at run time without
 * synchronization. Many fragments are halves of a message, and the caller adds the missing part.
 */
package androidx.fragment.app.strictmode.lifecycle

object LocaleStrings {

    @JvmField var countryKey = "Country"
    @JvmField var jsEngineLoadTimeoutMessage = "Could not finish the full JS engine loading in "
    @JvmField var contentKey = "content"
    @JvmField var uploadControllerReadyMessage = "UploadController is now fully initialized"
    @JvmField var measurementPackageName = "com.google.android.gms.measurement"
    @JvmField var lookupTagCAlt = "zzc"

    @JvmField var catalanLanguage = "Catalan"
    @JvmField var resumeBeforeInvokeLabel = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var leftRightBoundError =
        "Left must be less than or equal to right, left: "

    @JvmField var thisReceiverLabel = "<this>"
    @JvmField var uwaSuffix = "_uwa"

    /**
     * Digits stored as text, not numbers. Compare them with equals, and convert with toInt only
     * when a numeric value is required.
     */
    @JvmField var twoString = "2"
    @JvmField var lookupTagN = "zzn"
    @JvmField var errorLabel = "error"

    @JvmField var commaSeparator = ","

    @JvmField var bcBbCode = "B22/BC - BY22"

    @JvmField var closeBracket = "]"

    @JvmField var clientRequestPrefix = "Client request("

    @JvmField var runSimpleAnimationsSeparator = ", mRunSimpleAnimations="
    @JvmField var currentProcessNameKey = "currentProcessName"
    /**
     * IF EXISTS makes running this on a database without the table a no-op instead of an error.
     * The backticks quote the table name as an identifier.
     */
    @JvmField var dropWorkSpecTableSql = "DROP TABLE IF EXISTS `WorkSpec`"
    @JvmField var zeroString = "0"

    @JvmField var firstSeenKey = "firstSeen"

    /**
     * Begins with a closing single quote, so the caller must add the opening quote and name first,
     * as in "'x' should be quoted at element: y".
     */
    @JvmField var quotedElementWarning = "' should be quoted at element: "

    @JvmField var nativeCallbackClassName =
        "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback"
    @JvmField var readOnlyCollectionNotice = "Operation is not supported for read-only collection"

    @JvmField var onSdkImpressionName = "onSdkImpression"

    @JvmField var csiExtraMissingError = "No value given for CSI extra."

    @JvmField var systemExitWarning =
        "System.exit returned normally, while it was supposed to halt JVM."
    @JvmField var onServiceConnectedPrefix = "onServiceConnected: "
    @JvmField var allNormalState = "ALL_NORMAL"
    @JvmField var jsonArrayName = "JsonArray"
    @JvmField var apiVersionKey = "apiVersion"
    @JvmField var fiidSyncTask = "fiid-sync"

    @JvmField var reconnectTimeoutMessage = "RECONNECTION_TIMED_OUT_DURING_UPDATE"

    @JvmField var hostPrefix = "mHost="

    /**
     * Ends with an open double quote, so the caller must append the value and then a closing
     * quote: ", but was \"abc\"".
     */
    @JvmField var butWasSeparator = ", but was \""

    @JvmField var penaltyDeathPrefix = "Policy violation with PENALTY_DEATH in "
    @JvmField var frwCode = "FRw"
    @JvmField var itLabel = "it"
    @JvmField var questionMark = "?"
    @JvmField var serializerNamePart = "eSerializer"
    @JvmField var slashSeparator = "/"
    @JvmField var callContextKey = "callContext"
    @JvmField var valueKey = "value"
    @JvmField var nullSignalMessage = "Null signal"
    @JvmField var ltCode = "lt"
}
