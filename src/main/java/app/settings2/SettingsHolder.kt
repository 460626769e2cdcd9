/*
 * Ties the cancel flag to one settings screen. @Volatile makes a write on one thread visible to
 * the thread building the bundle.
 */
package app.settings2

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni

/**
 * Builds the application-data bundle that the debug command line hands to the device-info screen.
 * [cancelled] is set when the settings screen goes away, so a bundle still being built is dropped.
 */
class SettingsHolder(val activity: ActivityImpostazioni) {
    @Volatile
    var cancelled = false
}
