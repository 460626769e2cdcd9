/*
 * Sets the splash screen's exit code from a numeric check and the purchase state. Mode 0 receives
 * a Float. At or below 13.6 it queries the Purchases SDK, restoring purchases on first launch and
 * afterwards only fetching customer info, and routes the reply back into this class as mode 1 or
 * 2. Above 13.6 the activity finishes with code 6017. Modes 1 and 2 finish with 7954 when no error
 * string arrives and with 5793 otherwise.
 */
package app.ui2

import android.content.Context
import com.revenuecat.purchases.Purchases
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivitySplash
import it.lannono.androidutils.jni.StringNativeLib
import report.PreferencesBinding
import app.purchase.StringInvoker

class SplashCallback(
    private val activity: ActivitySplash,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val b = activity
        when (action) {
            0 -> {
                val value = p1 as Float
                if (value <= 13.6f) {
                    val sharedPrefs = b.getSharedPreferences("primo_avvio", Context.MODE_PRIVATE)
                    if (sharedPrefs.getBoolean("primo_avvio", true)) { val nativeValue = StringNativeLib.str347951FromJNI(); val callback = SplashCallback(b, 1)
                        Purchases.sharedInstance.restorePurchases(PreferencesBinding(nativeValue, b, StringInvoker(callback))) } else { val nativeValue = StringNativeLib.str347951FromJNI(); val callback = SplashCallback(b, 2)
                        Purchases.sharedInstance.getCustomerInfo(PreferencesBinding(nativeValue, b, StringInvoker(callback))) }
                    // The first-launch flag is cleared as soon as the request starts, not when its
                    // reply comes. A failed restore is therefore not retried; the next start only
                    // fetches customer info.
                    sharedPrefs.edit().putBoolean("primo_avvio", false).apply()
                } else { b.finishWithCode(6017) }
            }
            1 -> { val errore = p1 as String?
                b.finishWithCode(if (errore == null) 7954 else 5793)
            }
            else -> { val errore = p1 as String?
                b.finishWithCode(if (errore == null) 7954 else 5793)
            }
        }
        return Unit
    }
}
