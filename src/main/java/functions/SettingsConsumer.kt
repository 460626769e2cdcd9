/*
 * A single-method interface, so a Kotlin lambda can stand for it.
 */
package functions

import app.export.ExportedSettings

/** Receives a set of settings (values merged into it) to apply or store. */
fun interface SettingsConsumer {
    fun invoke(settings: ExportedSettings)
}
