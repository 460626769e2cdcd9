/*
 * Reacts to a new choice in the language list preference. English or an empty code is applied at
 * once, while any other code is first installed through the activity's language downloader. During
 * the download the preference shows progress and a downloading text, and LanguageDownloadCallback
 * gets sender so it can bring back the previous language if the download fails.
 */
package app.ui2

import app.locale.LanguageItem
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import preference.ListPreference

class LanguageChangeHandler(
    private val destination: ListPreference,
    private val receiver: ActivityImpostazioni,
    private val sender: LanguageItem
) : (ListPreference) -> Unit {
    override fun invoke(preference: ListPreference) {
        destination.summaryTextView.text = preference.selectedLabel

        // Read from destination, not from the passed preference; a null code counts as empty and
        // takes the immediate path.
        val codiceLingua = destination.selectedValue as String?

        if (codiceLingua.isNullOrEmpty() || codiceLingua == "en") {
            receiver.onLanguagePreferenceChanged(destination)
        } else {
            destination.setProgress(true)
            destination.summaryTextView.text = receiver.getString(R.string.download_lingua_in_corso)

            receiver.languageDownloader.install(
                codiceLingua,
                LanguageDownloadCallback(destination, receiver, sender)
            )
        }
    }
}
