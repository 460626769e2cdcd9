/*
 * Groups header names, payload keys, error messages, a format string, separators and a SQL query
 * as public mutable string fields in one Kotlin object, with no behaviour of its own. Every entry
 * is a @JvmField var, so Java reads each as a static field. Any caller can overwrite a field, and
 * that changes the text for all later readers. Entries with equal text, such as commaSeparator and
 * commaDelimiter, stay independent fields.
 */
package core.messages

object MessageStrings {

    @JvmField var contentEncodingHeader: String = "Content-Encoding"

    @JvmField var fisNoOutputStreamMessage: String = "Cannot send request to FIS servers. No OutputStream available."

    @JvmField var billingKey: String = "billing"

    @JvmField var httpTimeoutMissingMessage: String = "OkHttpClient can't be constructed because HttpTimeout plugin is not installed"

    /**
     * Holds two characters, a backslash and the letter r, not an actual carriage-return character.
     */
    @JvmField var carriageReturnEscape: String = "\\r"

    @JvmField var bothMessengersNullMessage: String = "Both messengers are null"

    @JvmField var enablePendingPurchasesKey: String = "enablePendingPurchases"

    @JvmField var commaSpaceSeparator: String = ", "

    @JvmField var commaSeparator: String = ","

    @JvmField var closeBrace: String = "}"

    @JvmField var purchasesKey: String = "purchases"

    @JvmField var bioNullMessage: String = "bio == null"

    /**
     * Ends with a space after "only", so it reads as a prefix for a count appended after it.
     */
    @JvmField var notEnoughBytesMessage: String = "Not enough bytes available: had only "

    @JvmField var onAdFailedToLoadName: String = "onAdFailedToLoad"

    @JvmField var supportEmailPrefix: String = "Support(email="

    @JvmField var encoderKey: String = "encoder"

    @JvmField var tunnelExceptionMessage: String = "TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly."

    @JvmField var providerGrantMessage: String = "Provider must grant uri permissions"

    /**
     * Closes a brace and then a bracket, mirroring an opening "[{" pair.
     */
    @JvmField var closeBracketSuffix: String = "}]"

    @JvmField var veCode: String = "VE"

    @JvmField var commaDelimiter: String = ","

    @JvmField var checkOpNoThrowName: String = "checkOpNoThrow"

    @JvmField var alCode: String = "AL"

    @JvmField var movefromActivityCreatedMessage: String = "movefrom ACTIVITY_CREATED: "

    @JvmField var svpAmpvKey: String = "svp_ampv"

    @JvmField var audioOpusMimeType: String = "audio/opus"

    @JvmField var contentKey: String = "content"

    /**
     * Starts with a semicolon and ends with a colon, so it sits between a preceding value and a
     * following width.
     */
    @JvmField var widthSeparator: String = ";w:"

    /**
     * Two %s placeholders are filled in order, modules names first and languages second. For
     * example, String.format with "[a]" and "[en]" gives
     * "SplitInstallRequest{modulesNames=[a],languages=[en]}". Fewer than two arguments makes
     * String.format throw MissingFormatArgumentException.
     */
    @JvmField var splitInstallRequestFormat: String = "SplitInstallRequest{modulesNames=%s,languages=%s}"

    @JvmField var peerCertificatesKey: String = "peerCertificates"

    /**
     * Only the flag name is held here as text; nothing in this object reads or applies the flag.
     */
    @JvmField var currencyEscapeUnderscoreFlag: String = "measurement.currency.escape_underscore_fix"

    @JvmField var borderAttribute: String = "border"

    @JvmField var queryEventsErrorMessage: String = "Error querying events. appId"

    @JvmField var acknowledgedKey: String = "acknowledged"

    @JvmField var tmsKey: String = "tms"

    /**
     * Same text as CommonStrings.coroutineResumeErrorMessage, yet an independent field, so
     * changing one does not affect the other.
     */
    @JvmField var coroutineResumeErrorMessage: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var thisReceiverLabel: String = "<this>"

    @JvmField var failedRequirementMessage: String = "Failed requirement."

    @JvmField var onCompletionName: String = "onCompletion"

    @JvmField var closeParenSpace: String = ") "

    /**
     * Has one ? placeholder, so it needs exactly one bound argument, compared with app_id. It
     * returns one row with one count column, which is zero when nothing matches.
     */
    @JvmField var conditionalPropertiesCountQuery: String = "SELECT COUNT(1) FROM conditional_properties WHERE app_id=?"

    @JvmField var emptyValue: String = ""

    @JvmField var httpAssetsCacheCallbackClassName: String = "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback"

    @JvmField var editIntentAction: String = "android.intent.action.EDIT"

    @JvmField var jdCode: String = "JD"

    @JvmField var adOverlayTypeErrorMessage: String = "Could not determine ad overlay type."

    @JvmField var statusSeparator: String = ". Status: "

    /**
     * Message text only; this object does not enforce the 16-byte minimum it states.
     */
    @JvmField var keySizeErrorMessage: String = "key size too small, need at least 16 bytes"

    @JvmField var emptyString: String = ""

    @JvmField var utf8CharsetName: String = "UTF-8"

    @JvmField var clientKey: String = "client"

    @JvmField var responseSchemaSeparator: String = ", responseSchema="

    @JvmField var buildTwiceMessage: String = "cannot call build() twice"

}
