/*
 * Holds a pool of text constants as public static fields of an open class, with no methods that
 * read or change them. The companion's @JvmField properties become static fields on DtEhlqQAhaJ
 * itself, so Java and Kotlin code read DtEhlqQAhaJ.AtLh directly, without a getter or the
 * Companion name. Every field is a var, so any caller can reassign one at runtime and later
 * readers see the new value. Nothing here guards such writes, and no order of access is needed.
 */
package androidx.cardview.widget.PGvb

open class DtEhlqQAhaJ {
  companion object {
    /**
     * The same text is also held by TyBBRdws.gOgV, but the two are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    @JvmField var AtLh: String = "call to 'resume' before 'invoke' with coroutine"

    /**
     * Ends with a colon and a space, so text appended after it reads as a separate part: appending
     * "x" gives "Instream internal error: x".
     */
    @JvmField var CDg: String = "Instream internal error: "

    @JvmField var CKtWBfE: String = "_tu"

    /**
     * A bare separator: "a" + DMyYCKHR + "b" yields "a: b".
     */
    @JvmField var DMyYCKHR: String = ": "

    @JvmField var EAGwYONoc: String = "unknown class"

    @JvmField var EOJCbfR: String = "createCodec:"

    @JvmField var EQODiwc: String = "Error getting Auth token "

    @JvmField var FHsDaHIj: String = "STRING"

    @JvmField var Fiz: String = "OnRequestInstallCallback"

    @JvmField var FseU: String = "Setting a custom background is not supported."

    @JvmField var GPWZOVFnnnKClr: String = "House"

    @JvmField var GSk: String = "pool"

    /**
     * Holds the four letters of the word, not a null reference, so comparing it with == to a null
     * String gives false.
     */
    @JvmField var HkUFKuoTJGk: String = "null"

    @JvmField var IeWX: String = "Can't make a decor toolbar out of "

    @JvmField var JijOTYTrXXPmY: String = ""

    @JvmField var LALJURCNgJAh: String = "value"

    @JvmField var NzgSlrHFXxjDRQ: String = "Super pure green"

    @JvmField var OUFrKFCCEg: String = "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback"

    /**
     * Opens with a comma and ends with an equals sign, so it fits between two parts of a key=value
     * listing, as in "x, method=y".
     */
    @JvmField var QtqqdtqiCK: String = ", method="

    @JvmField var RsQEyv: String = "FK"

    @JvmField var RzN: String = "originalProductJSON"

    @JvmField var SjbvylI: String = "invokeGetTopicsApiWithRecordObservation"

    @JvmField var TlOAyJdwCs: String = "]  PID: ["

    @JvmField var UGzy: String = "http://schemas.android.com/apk/res/android"

    @JvmField var WzHnXWUEXAj: String = "cachedResponseText"

    @JvmField var XtcWmz: String = "this as java.lang.String).toLowerCase(locale)"

    @JvmField var YEuXOgnkXj: String = "features"

    @JvmField var Yeeod: String = "set_time"

    @JvmField var bYUoLJYBMf: String = "JsonArray"

    @JvmField var bYjAEhjIpFovUW: String = "Please set your Application ID. A valid Firebase App ID is required to communicate with Firebase server APIs: It identifies your application with Firebase.Please refer to https://firebase.google.com/support/privacy/init-options."

    @JvmField var bvcnSdFU: String = "Unsupported audio object type: "

    @JvmField var eUoHYG: String = "#008 Must be called on the main UI thread."

    @JvmField var gHZYAJuJcHJ: String = "Null modelClass"

    @JvmField var gOQoTXDsU: String = "KEY_WORKSPEC_ID"

    /**
     * The \n escape ends the value with a real line break, so anything appended after it starts on
     * a new line.
     */
    @JvmField var hhAkOuv: String = "ad_campaign_info {\n"

    @JvmField var jhUGgryVn: String = "rgb"

    @JvmField var joWNdl: String = "CZK"

    @JvmField var kjisdjiJb: String = ", "

    @JvmField var mdCKvcHPcQpEZ: String = ", diagnosticsTrackerIfEnabled="

    @JvmField var opLm: String = "unknown"

    @JvmField var otRHWnqfXQhN: String = "application"

    @JvmField var pFqCeWzvRNFX: String = "d7YRusR2mxxBt1bBYjK2gXVvJl/MfqFw2IiZZVeFOFqksQBErGXLOKgf56kYtWpK"

    @JvmField var rBBgXfuipvvfXA: String = "type.googleapis.com/google.crypto.tink.AesGcmSivKey"

    @JvmField var sIUwRCJoX: String = "linkToDeath"

    @JvmField var sOmQyYwDw: String = "AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_DENIED"

    @JvmField var sXwQG: String = "There is an issue with your configuration. Check the underlying error for more details."

    @JvmField var uoobVxbdbMKfm: String = "Expected EOF after parsing, but had "

    @JvmField var vXwU: String = "bid_response"

    @JvmField var vmxPjxciqCeb: String = "Listening for flick gestures."

    @JvmField var wYsSBM: String = "commitmentPaymentsCount"

    @JvmField var wjAUqHgMAfn: String = "zzi"

    @JvmField var ySpbMKob: String = " is missing required column: "

    @JvmField var zYeIGi: String = "menu"
  }
}
