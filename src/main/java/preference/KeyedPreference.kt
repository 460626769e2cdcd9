package preference

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni

/**
 * Classe astratta che estende [Preference] per la gestione di impostazioni di preferenze.
 *
 * @property [keyPreference] una stringa che specifica la chiave per accedere alla preferenza
 * corrispondente
 * @property [prefs] le [SharedPreferences] dell'applicazione
 */
abstract class KeyedPreference(
    impostazioni: ActivityImpostazioni,
    title: String,
    val keyPreference: String?
    ) : Preference(impostazioni, title) {

    /**
     * Every KeyedPreference reads and writes the app's default SharedPreferences under
     * keyPreference.
     */
    val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(impostazioni)
}
