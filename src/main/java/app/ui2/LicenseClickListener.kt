/*
 * Dispatches clicks on the licence screen to a behaviour chosen by an integer action code given at
 * construction. Some codes open other activities or a web page, two hand a pro-key launch to the
 * activity's key helper, one offers the pro upgrade and one restores purchases through the
 * Purchases SDK. Results of the key-helper launches and of the restore come back through
 * LicenseResultCallback instances built here with matching codes, so the codes in the two classes
 * must stay paired.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.settings2.BillingHelper
import com.revenuecat.purchases.Purchases
import io.ktor.utils.io.PdZB.ltNxdp
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityFaq
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityProKey
import it.lannono.androidutils.jni.StringNativeLib
import java.util.Locale
import report.PreferencesBinding
import app.purchase.StringInvoker
import utils.AppUtils

class LicenseClickListener(
    private val activity: ActivityLicenza,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val b = activity
        when (action) {
            0 -> {
                b.startActivity(Intent(b, ActivityProKey::class.java))
            }
            1 -> { val helper = b.keyHelper
                // Launch mode 2 pairs with callback mode 0 and, below, launch mode 3 with callback
                // mode 1; both callbacks show the same restart prompt.
                helper.launchProActivity(2, LicenseResultCallback(b, 0))
            }
            2 -> { val helper = b.keyHelper
                helper.launchProActivity(3, LicenseResultCallback(b, 1))
            }
            3 -> {
                val url = "https://www.publisher.example/terms_of_service_app/"
                val policyUrl = if (url.startsWith("https://www.publisher.example")) {
                    // API 24 added a locale list to Configuration, whose first entry is the
                    // primary locale; older releases fall back to the single deprecated locale
                    // field.
                    val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { b.resources.configuration.locales[0] } else { @Suppress("DEPRECATION") b.resources.configuration.locale }
                    // Only an Italian primary language gets the "/it" segment after the host;
                    // every other language keeps the address as it is.
                    if (locale.language == "it") url.replace("https://www.publisher.example", "https://www.publisher.example/it") else url
                } else { url }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))
                // A missing browser and any other launch failure each get their own short toast,
                // so the click does not crash the screen.
                try { b.startActivity(intent) } catch (e: ActivityNotFoundException) { AppUtils.showToast(b, "Browser not found", 0).show() } catch (e: Exception) { AppUtils.showToast(b, "Browser error", 0).show() }
            }
            4 -> {
                // The upgrade is offered only when the user is not pro and the billing helper's
                // status code differs from 7955.
                if (!b.isPro) { if (BillingHelper.get(b).code() != 7955) { b.showProUpgrade() } }
            }
            5 -> { val p = b.preferenceRipristinoSottoscrizioni
                // The summary shows a loading text until the restore reply reaches
                // LicenseResultCallback mode 5, which resets it.
                p.setSummary(R.string.butils_caricamento)
                val nativeValue = StringNativeLib.str347951FromJNI()
                val callback = LicenseResultCallback(b, 5)
                Purchases.sharedInstance.restorePurchases(PreferencesBinding(nativeValue, b, StringInvoker(callback)))
            }
            6 -> {
                b.startActivity(Intent(b, ActivityFaq::class.java))
            }
            else -> {
                // Any unlisted code opens the address held in an external constant; a missing
                // handler is only logged.
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(ltNxdp.Fer) }
                try { b.startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
            }
        }
    }
}
