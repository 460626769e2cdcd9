/*
 * Groups message fragments, keys and error texts as mutable static fields of one object, with no
 * behaviour of its own. Because each field is a @JvmField var, a write from anywhere changes what
 * every later reader sees.
 */
package androidx.appcompat.view.menu.rqah

object IxffNiQXgrR {
    /**
     * The leading and trailing spaces let it sit between two concatenated values without extra
     * separators.
     */
    @JvmField var CPsK = " already declared with different @OnLifecycleEvent value: previous value "
    @JvmField var CYlqwjgTcrtUJo = "prerequisite_id"
    @JvmField var JBVP = "null cannot be cast to non-null type java.security.cert.X509Certificate"
    @JvmField var KEgoQHRdez = "only owner can write"
    @JvmField var KqBsYNGySxA = "GG"
    @JvmField var LLtSikQqnFQlBGi = "exception"
    @JvmField var LiEa = "Array"
    @JvmField var NamtoCzGkVj = "auth"
    @JvmField var OqSzC = "Operation is not supported for read-only collection"
    @JvmField var QZOXfSBWKgVWgo = "Fragment "
    @JvmField var RgUbrrHQAN = "id"
    @JvmField var RhwN = "CONDITION_FALSE"
    /**
     * The spaces on both sides are part of the value and keep the surrounding words apart when
     * joined.
     */
    @JvmField var SmssWtTSgPXIpF = " a "
    @JvmField var VTNnHJiTVxFvlo = "Unknown AesCmacParametersParameters.Variant: "
    @JvmField var XdDvjH = "'; removing"
    @JvmField var bHfV = "ALOGENURI_METALLICI"
    @JvmField var bIPck = "URL missing from httpTrack GMSG."
    @JvmField var cNWxpMzXGz = "Error deserializing user metadata."
    @JvmField var djaJLjaeWxV = "AdUtil.isLiteSdk"
    @JvmField var eoLxDOv = "inflate(...)"
    @JvmField var fqpSPATum = "event"
    @JvmField var grhXPQclEWXLFZp = "; skipping..."
    @JvmField var iiqXPhkBeWQuf = "zzaD"
    @JvmField var jNDciFjBxuwcoX = "zze"
    @JvmField var jqDYKqkWnL = "intent"
    @JvmField var jyt = "encoder"
    @JvmField var kHrPrsL = "packageIds"
    /**
     * Comma plus space, for joining list items.
     */
    @JvmField var mrJhSlEBOEw = ", "
    @JvmField var oLXNtBWl = "darkkhaki"
    @JvmField var oPpoV = "#008 Must be called on the main UI thread."
    @JvmField var oWbfhhwVU = "ERROR_DIALOG"
    @JvmField var qPBaXGir = "value"
    @JvmField var qlZpmYGqrqKFST = "ArrayBuffer"
    @JvmField var snJahIjd = ") to cueText.length() ("
    /**
     * %d expects an integer byte count when passed to String.format.
     */
    @JvmField var uFVVm = "Invalid tag size in bytes %d; can be at most 20 bytes for SHA1"
    @JvmField var vIbAnayUfSTDMJ = "SA"
    @JvmField var vhsdnq = "No label given for CSI tick."
    /**
     * The double space after the first sentence is part of the value, so any equality check
     * against this text must keep it.
     */
    @JvmField var xMtXqMqBDu = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    @JvmField var xZGLz = ", mGapDir="
    @JvmField var ynJNQJ = "You can consumeRestoredStateForKey only after super.onCreate of corresponding component"
}
