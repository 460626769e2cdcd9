/*
 * Keeps an integer settings type in the default shared preferences, with an in-memory copy so
 * repeated reads skip the preferences lookup.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

abstract class SettingsStore(context: Context) {

	private val appContext: Context = context.applicationContext
	private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
	private var settingsType: Int = 0

	fun setSettingsType(type: Int) {
		settingsType = type
		// The cached value and the stored one are updated together; apply saves to disk
		// asynchronously.
		preferences.edit().putInt("SETTINGS_TYPE", type).apply()
	}

	fun getSettingsType(): Int {
		// 0 means the value has not been loaded from the preferences yet
		if (settingsType == 0) {
			// A stored value of 0 is never cached, so with 0 every call reads the preferences
			// again.
			settingsType = preferences.getInt("SETTINGS_TYPE", 0)
		}
		return settingsType
	}

	companion object
}
