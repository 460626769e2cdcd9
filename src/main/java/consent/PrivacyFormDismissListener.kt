/*
 * Runs after the consent form is dismissed: it reads the consent information of the shared
 * AdManager and shows or hides the consent preference of the settings screen from it. It keeps no
 * state beyond the two references it was built with.
 */
package consent

import android.util.Log
import android.view.View
import app.ads.AdManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni

/**
 * Runs when the privacy options form of the settings closes: logs a form error, and shows the
 * consent entry only while the consent information still requires privacy options.
 */
class PrivacyFormDismissListener(
    private val consentHelper: AdManager,
    private val activity: ActivityImpostazioni
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        // An error is only logged as a warning, and the visibility update below runs either way.
        if (formError != null) {
            Log.w("Consent", "Privacy options form: ${formError.errorCode} ${formError.message}")
        }
        // Only REQUIRED shows the entry; NOT_REQUIRED and UNKNOWN both hide it.
        val required = consentHelper.consentInfo.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        activity.preferenceAdConsent.visibility = if (required) View.VISIBLE else View.GONE
    }
}
