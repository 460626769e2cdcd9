/*
 * Holds string constants in one object: keys, flag names, log and error messages, media and cipher
 * names, and fixed fragments that other code joins with its own values. Each entry is a const val,
 * so the compiler places its text at every use site; changing a value takes effect in other
 * modules only after they are rebuilt.
 */
package androidx.core.text.labels

object TextKeys {
    const val renderInBrowserKey = "render_in_browser"
    const val inAppKey = "inapp"
    /**
     * The leading space lets callers append it straight to a word, so "x" + archSuffix gives "x
     * arch".
     */
    const val archSuffix = " arch"
    const val sampleNameValue = "Alex Sample"
    const val assumeAesEaxKey = "ASSUME_AES_EAX"
    const val adsServiceAction = "com.google.android.gms.ads.service.ADS"
    const val windowKey = "window"
    /**
     * Holds the same text as readOnlyCollectionMessage, so either name yields equal strings.
     */
    const val readOnlyNotSupportedMessage = "Operation is not supported for read-only collection"
    const val encodedPayload = "gYgEHbtWs2qrOou4Pi9x8/evNQKl7xufkAwk8FBwpKpll2nmAbj5wvKo77J2SETY"
    const val tsseCode = "TSSE"
    const val generateContentRequestKey = "generateContentRequest"
    const val indexLabel = "Index:"
    const val byteArrayTooLargeError = "input is too large to fit in a byte array"
    const val aclkPath = "/aclk"
    const val invokeJavascriptMessage = "invokeJavascript on adWebView from js"
    /**
     * Stored as text, not a number, so callers needing 1000 as an Int must parse it.
     */
    const val thousandValue = "1000"
    const val systemKey = "system"
    const val inputMergerError = "Could not create Input Merger "
    const val readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    const val stateKey = "state"
    const val s1Code = "S1"
    const val evLabel = "EV = "
    const val commaSeparator = ", "
    /**
     * Starts with a space and ends with a period, so "name" + isNullSuffix reads "name is null.".
     */
    const val isNullSuffix = " is null."
    const val getBytesCharsetHint = "input as java.lang.String).getBytes(charset())"
    const val aesCbcPkcs5Transform = "AES/CBC/PKCS5Padding"
    const val appSetIdTimeoutFlag = "gads:timeout_for_app_set_id_info_gmscore:millis"
    /**
     * Spaces at both ends let it sit between a prefix and a number, as "x" + this + 5 gives "x had
     * non-zero Content-Length: 5".
     */
    const val nonZeroContentLengthMessage = " had non-zero Content-Length: "
    /**
     * Text including the percent sign, not a fraction; parsing needs the "%" stripped first.
     */
    const val fiftyPercent = "50%"
    const val minContentLengthFlag = "gads:min_content_len"
    const val javascriptEngineLockLog = "loadJavascriptEngine > newEngine.setLoadedListener(postDelayed): Lock acquired"
    const val onErrorKey = "onError"
    const val quickTimeTx3gMime = "application/x-quicktime-tx3g"
    const val splitCompatVerificationError = "SPLITCOMPAT_VERIFICATION_ERROR"
    const val platformUnspecified = "PLATFORM_UNSPECIFIED"
    const val appMeasurementLiteName = "app_measurement_lite"
    const val mkdCode = "MKD"
    /**
     * The escaped literal holds two characters, a backslash and "v", not the vertical tab
     * character itself.
     */
    const val verticalTabEscape = "\\v"
    const val coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    const val zzcKey = "zzc"
    const val emptyString = ""
    const val addSuppressedKey = "addSuppressed"
    const val setterParamName = "<set-?>"
    const val statusBarStyleKey = "statusBarStyle"
    const val vp9MimeType = "video/x-vnd.on2.vp9"
    const val heightKey = "height"
    const val transparentColorError = "Transparent color is invalid"
}
