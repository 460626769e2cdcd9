/*
 * Holds message texts, format patterns, keys, one SQL query and one regular expression as fields
 * of a single object, with no methods or logic. Each field is a @JvmField var, so Java sees a
 * public static non-final field. Any code may reassign it at runtime, and readers get the current
 * value rather than an inlined constant. Several entries are fragments with leading or trailing
 * spaces or quotes, meant to be joined with other text.
 */
package androidx.appcompat.EyR

object KSFAGzWIlqhV {
    @JvmField var AKjhSl = "_ep"
    @JvmField var ClLxZmSbrhbcvAb = "Local module descriptor class for "
    /**
     * Three %s slots filled in order, so String.format needs three arguments or it throws
     * MissingFormatArgumentException.
     */
    @JvmField var DWPvFO = "mailto:%s?subject=%s&body=%s"
    @JvmField var EOoCBXezIFEUBkF = "_e"
    /**
     * The two ? placeholders bind by position: backend name first, then priority.
     */
    @JvmField var EQgdEbGMsSdHj = "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?"
    @JvmField var FVhxIkEiYDTMKZ = "Flame"
    @JvmField var FsvOEobyjA = "zzaB"
    @JvmField var JGIivr = "MalformedJson"
    @JvmField var JjDLksqVtvQcJG = "files-path"
    @JvmField var KUpQVpPVNxA = "Crashlytics timed out during initialization."
    @JvmField var LIjBpO = "encoder"
    @JvmField var LPRfKRlrj = "interp("
    @JvmField var NGjRYJginFg = "distribution"
    /**
     * %d takes an integral argument; passing a non-integer to String.format throws
     * IllegalFormatConversionException.
     */
    @JvmField var Nnmwn = "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce"
    @JvmField var PLO = "paidv2_user_option_android"
    @JvmField var RujgUZmHPX = "outside"
    @JvmField var TbINxBzBlbFWHxK = "PG"
    @JvmField var VmpuCJHMWR = " upper="
    @JvmField var WHc = ""
    @JvmField var XYKA = "<this>"
    @JvmField var YLH = "zzbi"
    @JvmField var ZRSIZ = "Skipping invalid timing: "
    /**
     * Same text as LIjBpO, but a separate field, so reassigning one leaves the other unchanged.
     */
    @JvmField var ZfQ = "encoder"
    @JvmField var adpnf = "it.example.spesaelettricaprokey.huawei"
    @JvmField var atctUNfGALZGx = "Couldn't find existing purchase for SKU: %s"
    /**
     * Four %s slots; the \n splits the output into two lines of two values each.
     */
    @JvmField var bWkFzQ = "%s %s\n%s %s"
    @JvmField var cVmBCaYklgQk = "content_uri_triggers"
    @JvmField var fOYN = "gads:show_interstitial_with_context:min_version"
    @JvmField var fREhMlojCM = "TranslateTool_"
    @JvmField var fyFlxLB = "frequency_penalty"
    @JvmField var giZrqGq = "No expired configs for apps with pending events"
    @JvmField var gvy = "originalProductJSON"
    @JvmField var hOzjHTS = ""
    @JvmField var hZqh = "concave"
    @JvmField var iEmPLFTquofePb = "ClientApiBroker.createNativeAdViewDelegate"
    @JvmField var jDbw = "Exception received when checking if device can make payments: \n%s."
    @JvmField var lcazYscrGqV = "Context cannot be null"
    @JvmField var liGOTbCINP = "H * (a + b)"
    @JvmField var nawpRarXaQo = "Fail to fetch AdActivity theme"
    /**
     * \$ escapes the dollar sign in Kotlin, so the value is the two characters 1 and $.
     */
    @JvmField var pEyspCwYMqx = "1\$"
    @JvmField var pUcdzQjJXQJDKx = "index"
    @JvmField var qKqMKGZcApuI = "State"
    @JvmField var rEsZesGrJG = "No keylines defined for "
    @JvmField var roToj = ", width="
    @JvmField var tWMiOcdPFNkI = "Error fetching PackageInfo."
    @JvmField var tyllWpYum = "PURCHASE"
    @JvmField var uIuUFhSdo = "RecyclerView"
    @JvmField var vZjZExS = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var vgvMlJOxg = ""
    /**
     * The brackets are escaped so they match literally, and the lazy (.+?) stops at the first
     * closing tag, so "[url]a[/url][url]b[/url]" yields group a, then b, rather than one span.
     */
    @JvmField var wBdGdfchRMFqR = "\\[url](.+?)\\[/url]"
    @JvmField var xDHJNnCWmEr = "Firebase-Messaging-File-Io"
    /**
     * Same text as vZjZExS; each copy is independent.
     */
    @JvmField var xnzKDEB = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var yTioJQo = "; port is out of range"
    @JvmField var yaaq = "H90"
    @JvmField var zApTDjua = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"
    @JvmField var zrJ = "Invalid location \""
}
