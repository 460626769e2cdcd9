/*
 * Groups a second set of string constants as static fields reached through PhnhRoWN, with no logic
 * around them. Like every @JvmField var in the companion, each value can be overwritten from any
 * code, and the class holds no other state.
 */
package com.google.android.gms.internal.cloudmessaging.iH

open class PhnhRoWN {
  companion object {
    @JvmField var AJBm: String = "zzac"

    @JvmField var BCMbLdovit: String = "UTF_8.newEncoder()"

    @JvmField var BwvoirLPRUr: String = "token"

    @JvmField var CnbxKot: String = "InspectorUi.openInspector 1"

    @JvmField var DxCkWHUgAPzKX: String = "serif"

    @JvmField var EXyItlwIbjfckI: String = "Ignoring malformed MP4A codec string: "

    @JvmField var EiyPyqZTfpIRX: String = "crash_without_write"

    @JvmField var FSptpVMGEhqQPuw: String = "gads:msa:experiments:incapi:enabled"

    @JvmField var FTqLGWcOxhKyD: String = "errorBillingResult"

    @JvmField var Fydrq: String = "getPackagePro(...)"

    @JvmField var IYgrkiKIztBiAKx: String = "inProgress"

    @JvmField var JBaG: String = "nome_xml"

    @JvmField var JrfRNi: String = "package"

    /**
     * Spaces and a comma on both sides let it sit between two values in a message, as in "x, found
     * y".
     */
    @JvmField var KxLVeXtFujQUpwj: String = ", found "

    @JvmField var LFvZPUog: String = "null cannot be cast to non-null type it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAreeIlluminazioneInterni.ViewHolder"

    @JvmField var LMUABRPI: String = "null cannot be cast to non-null type java.lang.String"

    @JvmField var NQIbY: String = "suggest_text_1"

    @JvmField var ODCVztiCPXQQl: String = "Clearing non-config state for saved state of Fragment "

    @JvmField var OkHsQCt: String = "AUTH_ERROR"

    /**
     * Holds two ? placeholders that SQLite binds in order from the argument array: the first is
     * the outer delete's app_id and the second is the subquery's. A caller must therefore pass two
     * arguments, e.g. ["a", "a"].
     */
    @JvmField var QkEljj: String = "delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)"

    @JvmField var TiGuUy: String = ""

    @JvmField var WmhG: String = "loadJavascriptEngine > /requestReload handler: Lock released"

    @JvmField var XgGamZYyqaGwqme: String = "zzal"

    @JvmField var YIHmPNIgVmtOMzV: String = "Alex Example"

    @JvmField var YwdxfOuDRaT: String = "com.crashlytics.on-demand.recorded-exceptions"

    @JvmField var ZVJOpac: String = "type.googleapis.com/google.crypto.tink.AesEaxKey"

    @JvmField var bKRkDFlGPSYmc: String = "com.google.android.gms.ads.INTEGRATION_MANAGER"

    @JvmField var ddYLHfus: String = "RESULT_INSTALL_SUCCESS"

    @JvmField var dzwwhxufEnXn: String = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd"

    @JvmField var fmIpSwQZjk: String = "<this>"

    @JvmField var gKWimzayyqd: String = "android"

    @JvmField var jSsquY: String = "attemptNumber"

    @JvmField var lOuTDVA: String = "mediaview_scale_type"

    /**
     * Holds the text "1", not a number, so it must be parsed before numeric use: "1".toInt() gives
     * 1.
     */
    @JvmField var nJWJ: String = "1"

    @JvmField var qdFMY: String = "Error checking backfill conditions"

    /**
     * The %d slot takes one integer when the string is passed to String.format, so an argument of
     * 3 produces "Building offerings response with 3 products".
     */
    @JvmField var sXRozje: String = "Building offerings response with %d products"

    @JvmField var soDZqqEK: String = "decoder"

    @JvmField var tnvGxPDJjFs: String = "mh"

    @JvmField var txfy: String = "-"

    @JvmField var vmtnbxxGceVTL: String = "SDK_INT"

    @JvmField var wXIY: String = "JsonObject"

    @JvmField var xHYUkF: String = "size"

    @JvmField var xxjWSuKJRedi: String = "MediaCodecInfo"

    @JvmField var yLWvh: String = "gads:ara_for_native_video:enabled"
  }
}
