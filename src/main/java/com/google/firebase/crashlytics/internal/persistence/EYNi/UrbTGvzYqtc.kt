/*
 * Holds a fixed set of string constants in a Kotlin object. @JvmField turns each var into a public
 * static field, which Java code reads directly as UrbTGvzYqtc.name with no getter. Every field is
 * a var, so any code can reassign one at runtime, and every later reader sees the new value. The
 * object has no methods or logic. Its values include delimiters, message fragments, format
 * patterns and an SQL statement.
 */
package com.google.firebase.crashlytics.internal.persistence.EYNi

/** Shared string values, exposed as mutable static fields. */
object UrbTGvzYqtc {
    @JvmField var ChCeFApsxyTAUm = ","
    @JvmField var CpAXH = "value"
    @JvmField var ijfzbJmhEzkot = "version"
    @JvmField var EQIueCxKtXNLu = "DECEMBER"
    @JvmField var NAhyONKCs = "socket"
    @JvmField var zeLkMxEj = "PROXY_OVERRIDE:3"
    /**
     * The backslash escapes the dollar sign, so the stored value is the literal text $tmp0 rather
     * than a string template.
     */
    @JvmField var GomHxcw = "\$tmp0"
    @JvmField var MkCJoySKolZEoR = "onVideoEvent"
    @JvmField var sfvxlx = "TM"
    @JvmField var soz = " from pinging URL: "
    /**
     * This is a format pattern with one %s slot, so String.format(oQo, "id") returns "id:".
     */
    @JvmField var oQo = "%s:"
    @JvmField var naMFZMpG = "Invalid index: "
    @JvmField var AAZVEBHv = "Received InstanceID error "
    @JvmField var vvVYGIXZInrxVYi = "left"
    @JvmField var tGoyggRYybTRkx = "childViews"
    @JvmField var vRYRRZjLhFhKX = "<this>"
    @JvmField var fzZqi = "AdImmersivePlayerView stop"
    @JvmField var gFkoZiAnyyG = "condition"
    @JvmField var EdMOzbSYldNT = "gads:tfcd_deny_ad_storage:enabled"
    @JvmField var RUd = "Intent Sender result delivered for unknown Fragment "
    @JvmField var sRf = "activity"
    @JvmField var ZdmUH = "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"
    @JvmField var xTQER = "render_test_ad_label"
    @JvmField var WlmWMfMcOb = "window.decorView"
    @JvmField var woZbEb = "video/3gpp"
    @JvmField var KqANcY = "gads:afs:csa_send_tcf_data"
    @JvmField var rVyrHgIJlUpWl = "discounted_recurring_then_price"
    @JvmField var TQAcsfRNvJKJXza = "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener"
    @JvmField var ycOhWYFSzmQ = "TLS_ECDH_anon_WITH_RC4_128_SHA"
    @JvmField var bZj = "gads:safe_browsing:debug"
    @JvmField var LncNVzF = "SemiAnnual"
    @JvmField var jVdRHwRqz = ", expected child of "
    @JvmField var qKGTB = "\$this\$copyTo"
    @JvmField var WCYHSJYbtWbYf = "highestLevelSupportedForSubs: "
    @JvmField var vYqTF = "gads:gen204_signals:enabled"
    @JvmField var gqBKeJmxy = "rtsdc"
    @JvmField var YijVuoxyjTOQ = ": invalid color state list tag "
    @JvmField var YxGBjVLzTRt = "BillingClient"
    /**
     * Running this statement more than once is harmless, because IF NOT EXISTS leaves an existing
     * table and its rows untouched; _id is assigned automatically on insert.
     */
    @JvmField var LEO = "CREATE TABLE IF NOT EXISTS lux_personalizzati (_id integer primary key autoincrement, nome text not null, lux integer not null, ugr integer not null, ra integer not null);"
    @JvmField var wdySKDBIQBjhf = ", parameterKey="
    @JvmField var wbPUGtW = "SplitInstallRequest{modulesNames=%s,languages=%s}"
    @JvmField var NILqQCfezcGHaX = "no-nno"
    @JvmField var NeDqKF = " and requestCode: 236"
    /**
     * The trailing space is part of the value, so appending 5 yields "Waited 5".
     */
    @JvmField var nNYPFMpKGJQNkb = "Waited "
    @JvmField var yBCTBgIqWf = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd"
    @JvmField var WiD = "com.google.android.gms"
    @JvmField var bNaydbRIUHPBB = "',"
    @JvmField var PpS = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED"
    @JvmField var symUoNyMQa = "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator"
    @JvmField var skupT = "CONNECTED"
    @JvmField var vHzS = "NOT_SET"
}
