/*
 * Groups string constants in a Kotlin object. @JvmField compiles each one into a public static
 * field, which Java reads as SnchXZUJP.name without a getter. All fields are var, so a
 * reassignment anywhere changes the value every later reader sees. The object carries data only:
 * SQL fragments, a regular expression, MIME types, and strings whose leading or trailing spaces
 * are part of the value.
 */
package okhttp3.internal.publicsuffix.bCkk

/** Shared string values, exposed as mutable static fields. */
object SnchXZUJP {
    @JvmField var GtFUt = "BQ"
    @JvmField var PUsLXazScQlNbn = "new_strings.xml.txt"
    @JvmField var aADHyc = "key"
    @JvmField var gyxkvFgTqI = "zzd"
    @JvmField var cWeejCRHPh = "0.0"
    @JvmField var bzOIQKwV = "Could not access SystemProperties.get()"
    @JvmField var CUJJkIbdLEpKqj = ""
    @JvmField var FBe = "Invalid response"
    @JvmField var GMxszgcY = "zzc"
    @JvmField var nEb = "android.intent.action.SEARCH"
    @JvmField var KGBZIaBTihTOi = ", proximityOn="
    @JvmField var TizZlLIoZ = "<this>"
    @JvmField var nnRJD = "android.hardware.type.automotive"
    @JvmField var aqb = "Parent not a ConstraintLayout"
    @JvmField var UVzJIvncYxfoik = ";base64"
    @JvmField var bdNpAfSPljVyr = "NotificationParams"
    @JvmField var cBBDkqBijoEJ = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var BUCO = " >= "
    @JvmField var iWtdRGb = "closeHandler"
    @JvmField var KMkrzPrQRnTY = "36"
    @JvmField var BfF = "i"
    @JvmField var rIDVNscEdnllHlw = "PROTO_DATA_STORE_TYPE"
    @JvmField var HntYBAF = "null"
    @JvmField var uxpBAnjnHZGEQ = "SHOW_AS_ACTION_ALWAYS, SHOW_AS_ACTION_IF_ROOM, and SHOW_AS_ACTION_NEVER are mutually exclusive."
    @JvmField var GHkloOJmf = "audio/lg-ac3"
    @JvmField var TGru = ".xml.txt"
    @JvmField var ihLBYqPDR = "IMMEDIATE_AND_CHARGE_FULL_PRICE"
    @JvmField var CpR = "Fragment "
    @JvmField var CwDmKYyzMVWxHJW = "playcore_version_code"
    @JvmField var EOTpRymKxisrUB = "Chinese (Simplified)"
    @JvmField var OgqDzbndxjTxbQp = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService"
    @JvmField var WqPhMo = "OfflineUpload.db"
    @JvmField var ZDXslD = "manufacturer"
    @JvmField var aNUGWqUPTtV = "INTEGER"
    /**
     * The value ends in a newline, so text appended after it starts on its own line.
     */
    @JvmField var buNEl = "Invalid token (too few subsections):\n"
    @JvmField var cViacpRs = "Webview initialization failed."
    @JvmField var eVKt = "common_google_play_services_sign_in_failed_text"
    @JvmField var gbMnFBVn = "ecommerce_purchase"
    @JvmField var hnhY = "idempotent"
    @JvmField var lfkFIvyP = "Remote service probably died when signIn is called"
    @JvmField var nwoSrjFpGpn = "is_aia"
    @JvmField var qLvMGLVP = "app_user_id"
    @JvmField var qmo = "cores"
    /**
     * As a regular expression, this needs at least one digit before the s, so "30s" matches but
     * "s" alone does not.
     */
    @JvmField var rGvORkzqRAczMD = "[0-9]+s"
    @JvmField var tMyNftLpcg = "SCHEME_NAMES"
    @JvmField var ueCshSWTocvrA = "adWebview missing"
    /**
     * This WHERE clause has two ? placeholders, so bind arguments must be given in the order
     * backend_name, then priority.
     */
    @JvmField var xipQbar = "backend_name = ? and priority = ?"
    @JvmField var zVQp = "remainingInputBytes < 0"
}
