/*
 * Stores another batch of constant strings as mutable static fields of OnVjuuCj. There are no
 * methods, and no field depends on another. Callers read the fields through the class name, and
 * any write replaces the value for every later reader in the same process.
 */
package com.google.firebase.installations.ktx.Kf

open class OnVjuuCj {
  companion object {
    @JvmField var ANRXFSGMXzzjC: String = "se"

    @JvmField var FTyaVeSJop: String = "zzw"

    @JvmField var GmZIhUfsF: String = "app"

    @JvmField var JFpJIrUuBrez: String = "customerInfo"

    /**
     * Starts with a space so it can be appended straight after a preceding WHERE condition. LIMIT
     * 1 makes the resulting query return at most one row.
     */
    @JvmField var JZbm: String = " AND retry_count =  2147483647 LIMIT 1"

    @JvmField var JhSuLEwS: String = "input is too large to fit in a byte array"

    @JvmField var KBeeKeU: String = "60 / 95 / 100 / 125"

    @JvmField var KGC: String = "_rootCause"

    @JvmField var MjuoMs: String = "rl"

    /**
     * A standard JVM system property key: System.getProperty with it returns the platform's path
     * separator, such as "/" on Android.
     */
    @JvmField var NTWzwSGrUL: String = "file.separator"

    @JvmField var NmxIy: String = ", productDetails="

    @JvmField var NszdQFl: String = ")"

    @JvmField var OhLmXMThhej: String = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED"

    /**
     * The \$ escape gives a literal dollar sign instead of starting a string template, so the
     * value keeps the nested-class form Outer$Factory.
     */
    @JvmField var OjSdjswJSnbueyC: String = "androidx.media3.effect.PreviewingSingleInputVideoGraph\$Factory"

    @JvmField var PRXPefSZ: String = "components"

    @JvmField var QybPPFgIcMPJ: String = "jsonObject"

    @JvmField var RWPTo: String = "_isCompleted"

    @JvmField var SNKOLvNp: String = "REPLACE"

    @JvmField var SmhzYRn: String = "}\n"

    @JvmField var TyPeUT: String = "profile"

    @JvmField var UNJberqh: String = "body_m"

    @JvmField var UStE: String = "Operation is not supported for read-only collection"

    /**
     * In Kotlin source, \\ yields one backslash, so the stored value is the regex \s*,\s*.
     * Splitting "a , b,c" with it gives ["a", "b", "c"], with the spaces around each comma
     * removed.
     */
    @JvmField var WcTZxlCaDLJRHbq: String = "\\s*,\\s*"

    @JvmField var YKfy: String = "window.decorView"

    @JvmField var YxOJkOeDxE: String = "rcs[i]"

    @JvmField var bDQnapHPmdIVyO: String = "system_id"

    @JvmField var btYhcgDSHUfNco: String = "Too many conditional properties, ignoring"

    @JvmField var dmxMqt: String = "movefrom STARTED: "

    @JvmField var fRwGAwmHFOGmFIK: String = "Failed to initialize webview for loading SDKCore. "

    @JvmField var gFBRSSTSVv: String = "android.intent.action.VIEW"

    @JvmField var gsTZchbFvgXWzM: String = "TW"

    @JvmField var hEa: String = "Comedy"

    @JvmField var igKxFeXpQE: String = "params"

    /**
     * The escaped dollar makes the value the literal this$0 rather than a template lookup of a
     * variable.
     */
    @JvmField var jyaU: String = "this\$0"

    @JvmField var lNyFeGjyDzF: String = "clearStorageOnIdlessMode"

    @JvmField var lwLywhZzeVsUsm: String = "WorkForegroundRunnable"

    @JvmField var nNOvp: String = "BillingClient"

    @JvmField var oPYKqGFNOKknl: String = "Error parsing JS message in JavaScriptSessionService."

    @JvmField var pBmYWBnUhZ: String = " from "

    @JvmField var pzngAfBeEodFR: String = "IN_MEMORY"

    @JvmField var qvTOXcWlLpgLKEQ: String = "Couldn't find resource "

    @JvmField var sHbiamIM: String = "window"

    @JvmField var twFnPUd: String = "Abort requested before buffering finished. "

    @JvmField var uCmaKd: String = ", parked = "

    @JvmField var uErr: String = "RESULT_BASELINE_PROFILE_NOT_FOUND"

    @JvmField var uMwYguBZUYye: String = "developmentPlatformVersion"

    @JvmField var xXcJkO: String = "_ai"

    @JvmField var yoDBU: String = "AttributionReporting.registerSourceAndPingClickUrl"

    @JvmField var zDmLnI: String = "null cannot be cast to non-null type kotlin.Function2<R of kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted\$lambda\$1, kotlin.coroutines.Continuation<T of kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted\$lambda\$1>, kotlin.Any?>"
  }
}
