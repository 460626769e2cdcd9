/*
 * Holds a flat set of string literals in one singleton object, such as message prefixes, map and
 * bundle keys, MIME types, device model names, protocol names and a SQL statement. Every entry is
 * a var, so any code that reaches the object can reassign a value at runtime, and every later
 * reader sees the new one.
 */
package app.strings

object StringConstants {

    var unexpectedValueMessage = "Unexpected value: "

    var setterParamName = "<set-?>"

    @JvmField
    var groupingLabel = "raggruppamento"

    var darkThemeName = "dark"

    var ruleIdKey = "ruleId"

    var codecTagMhm1 = "mhm1"

    var requestKey = "request"

    var aesGcmParamsError = "192 bit AES GCM Parameters are not valid"

    var floatTypeName = "kotlin.Float"

    var unsupportedItemTypeMessage = "Tipo item non gestito: "

    var configurationKey = "configuration"

    var unterminatedCommentMessage = "Unterminated comment"

    /**
     * Adds one to the failed_requests row; if no row has that name, the statement changes nothing
     * and inserts nothing.
     */
    var failedRequestsUpdateSql = "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'failed_requests'"

    var resIdThemeName = "res_id_theme"

    var googleAdapterFlagsKey = "google_adapter_flags"

    var installationIdKey = "crashlytics.installation.id"

    var dismissLabel = "Dismiss"

    var e5643Code = "E5643"

    var ac4MimeType = "audio/ac4"

    var nameAttributeSuffix = "', name='"

    var gerLanguageCode = "ger"

    var googleConsentName = "GoogleConsent"

    var activityPausedLogTag = "AppActivityTracker.ActivityListener.onActivityPaused"

    var scarRequestTypeGuilder = "SCAR_REQUEST_TYPE_GUILDER"

    var expiresKey = "expires"

    var pdfMimeType = "application/pdf"

    var routePrefix = "Route{"

    var ronCode = "RON"

    var emptyString = ""

    var armArchName = "arm"

    var tlsEcdhEcdsaRc4Suite = "TLS_ECDH_ECDSA_WITH_RC4_128_SHA"

    var audienceBundleTimestampFlag = "measurement.audience.use_bundle_timestamp_for_event_count_filters"

    var schemeHeaderName = ":scheme"

    var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    var useCaseParamsKey = "useCaseParams"

    var thisParamName = "<this>"

    var videoSpinnerScaleKey = "gads:video:spinner:scale"

    var onBackProgressedName = "onBackProgressed"

    var firebaseVertexAiHost = "firebasevertexai.googleapis.com"

    var ldlSuffix = "_ldl"

    var networkName = "Network"

    var nx573jModel = "NX573J"

    var meizuM5Model = "MEIZU_M5"

    var delegateName = "delegate"

    var blockName = "block"

    var nextEventOnCreateMessage = "Next event must be ON_CREATE"

    var dotSeparator = "."
}
