/*
 * Keeps a further set of text constants as public static fields of TyBBRdws. Any code can change
 * them, and they have no behaviour of their own.
 */
package com.google.firebase.ktx.Uf

open class TyBBRdws {
  companion object {
    /**
     * Begins with a space, so it reads correctly when concatenated after a class name.
     */
    @JvmField var CcjSBQj: String = " does not implement interface method onNestedScrollAccepted"

    @JvmField var DDEFUFzknjGiEOo: String = "gads:uri_query_to_map_bg_thread:enabled"

    @JvmField var Ebssr: String = "Video format not supported: "

    @JvmField var EfRWJoYiIGZu: String = "bundle_delivery_index"

    @JvmField var GqnOMCUoTO: String = "bulkId"

    /**
     * The standard HTTP reason phrase for status 500, just as vxHsQrKzHbN holds the phrase for
     * 400.
     */
    @JvmField var HPhsHhL: String = "Internal Server Error"

    @JvmField var IcTlXkZGSjKZ: String = "ProxyBillingActivity"

    @JvmField var LmeFlMiwzigHZaY: String = "zh-guoyu"

    @JvmField var LwmVcCwSEhyFRn: String = "POST"

    @JvmField var MATMfzcfKXGgy: String = "Ads"

    /**
     * A standard JVM system property key: System.getProperty with it returns the specification
     * name of the running VM.
     */
    @JvmField var PbugJKeFycH: String = "java.vm.specification.name"

    @JvmField var PonzAj: String = "@gw_tmstmp@"

    @JvmField var QiUMjhycoLUFbq: String = "has_realtime"

    @JvmField var QqUXbyQAIf: String = "daily_public_events_count"

    @JvmField var TKeuSrWTdl: String = "com.google.android.gms.ads.service.HTTP"

    @JvmField var Tqf: String = "Fragment "

    @JvmField var UDSuMMa: String = "INFO"

    @JvmField var VesoUsHZ: String = "CONST"

    /**
     * A selection clause with one ? placeholder, so any query using it must supply exactly one
     * argument for app_id.
     */
    @JvmField var VvQiS: String = "app_id = ?"

    @JvmField var XFWufO: String = "gads:mobius_signal_timeout_duration_in_ms"

    @JvmField var XJHTVkF: String = "ResourcesCompat"

    @JvmField var YQpVIynL: String = "zzc"

    @JvmField var ZgHfBMyIm: String = "Country"

    @JvmField var dNXFiKoh: String = "product_type_queried"

    @JvmField var faGxaGmHhQ: String = "86.3"

    @JvmField var gAPK: String = "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"

    /**
     * Same text as DtEhlqQAhaJ.AtLh, held in a separate field.
     */
    @JvmField var gOgV: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var iSiF: String = "The ad has already been shown."

    @JvmField var imsBHJxAn: String = "firebaseApp.applicationContext"

    @JvmField var iuvKgkvDWiItqtG: String = "com.google.android.gms.measurement.api.internal.IEventHandlerProxy"

    /**
     * Same value as OnVjuuCj.xXcJkO, but changing one does not change the other.
     */
    @JvmField var jQDNAtCbB: String = "_ai"

    @JvmField var kGglATJAXvgnhgN: String = "Ignoring unknown alignment: "

    @JvmField var lUUocmDEaDmk: String = "gads:video_stream_cache:notify_interval_millis"

    @JvmField var ntaEc: String = "Attempting to initialize multiple times"

    @JvmField var qcaHiXBqqGCzFTZ: String = "I"

    @JvmField var qwv: String = "arg0"

    @JvmField var sFpaCTkXkRvazM: String = "com.google.android.gms.ads.internal.overlay.client.IAdOverlay"

    /**
     * Spaced on both ends so it fits between two counts, as in "8 bytes: only 4".
     */
    @JvmField var tryLlUqypynk: String = " bytes: only "

    @JvmField var uMu: String = "')"

    @JvmField var usSAOuM: String = "Unknown"

    @JvmField var utpkpzhCddxvy: String = " off="

    @JvmField var vxHsQrKzHbN: String = "Bad Request"

    @JvmField var xVYGaFij: String = "error"

    @JvmField var zjNzOvZPaH: String = "denied"
  }
}
