/*
 * Finishes a language download started by LanguageChangeHandler. It always ends the progress state
 * first. On success it applies the change through the activity; on failure it reselects the
 * previous language held in sender and shows a long toast.
 */
package app.ui2

import android.widget.Toast
import app.locale.LanguageItem
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import preference.ListPreference
import utils.AppUtils

class LanguageDownloadCallback(
    private val destination: ListPreference,
    private val receiver: ActivityImpostazioni,
    private val sender: LanguageItem
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        destination.setProgress(false)

        if (success) {
            receiver.onLanguagePreferenceChanged(destination)
        } else {
            // A null sender code is looked up as an empty string.
            destination.selectedIndex = destination.indexOfValue(sender.code.orEmpty())
            destination.summaryTextView.text = sender.name

            AppUtils.makeToast(
                receiver,
                message ?: receiver.getString(R.string.impossibile_scaricare_lingua),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
