package app.locale

import androidx.preference.PreferenceManager

/**
 * Listener chiamato dopo l'installazione di una lingua. Se l'installazione è avvenuta con successo
 * e il numero di lingue installate è aumentato, richiama openMain.
 * Se l'installazione è fallita, rimuove la lingua salvata nelle preferenze.
 */
class LanguageSettingsCallback(
    val owner: LanguageInstaller,
    val languageCount: Int
) : (Boolean, String?) -> Unit {

    override fun invoke(installed: Boolean, onSuccessMessage: String?) {
        if (installed) {
            val languageCount = owner.manager.installedLanguages.size

            // openMain runs only when the installed count exceeds the count captured at
            // construction, so a reported success that added no language does nothing.
            if (languageCount > this.languageCount)
                owner.openMain()
        } else {
            val prefs = PreferenceManager.getDefaultSharedPreferences(owner.activity)
            val editor = prefs.edit()
            // Removing the saved language after a failure prevents the app from asking again for a
            // language that is not installed.
            editor.remove("language")
            editor.apply()
        }
    }
}
