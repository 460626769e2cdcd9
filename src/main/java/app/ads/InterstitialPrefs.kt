package app.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class InterstitialPrefs(context: Context) {

    companion object {

    }

    /**
     * Uses the app's default shared preferences, shared with other settings.
     */
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    var intervalInMilliseconds = 5L * 60 * 1000

    fun saveLastShown() {
        with(pref.edit()) {
            // Stores the wall-clock time in milliseconds.
            putLong("ultimo_interstitial", System.currentTimeMillis())
            apply()
        }
    }

}
