/*
 * Wraps the default shared preferences for interstitial timing: a five-minute interval and the
 * stored time of the last interstitial shown.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class InterstitialPrefs(context: Context) {

    companion object {

    }

    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * 5 × 60 × 1000 = 300 000 milliseconds.
     */
    var intervalMillis = 5L * 60 * 1000

    fun saveLastShownTime() {
        with(sharedPreferences.edit()) {
            putLong("ultimo_interstitial", System.currentTimeMillis())
            apply()
        }
    }

}
