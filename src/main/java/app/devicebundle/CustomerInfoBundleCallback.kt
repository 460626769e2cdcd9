/*
 * The last step of building the device-info bundle: it merges the info map into the bundle and
 * passes the bundle on.
 */
package app.devicebundle

import app.export.ExportedSettings
import app.settings2.SettingsHolder

/**
 * Receives the customer-info lines collected for the device-info bundle, adds them to [bundle] and
 * hands the finished bundle on, unless the [generator] was cancelled meanwhile.
 */
class CustomerInfoBundleCallback(
    private val generator: SettingsHolder,
    private val bundle: ExportedSettings,
    private val onReady: (ExportedSettings) -> Unit
) : (Map<String, String>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(info: Map<String, String>) {
        // A cancelled generator drops the result, so onReady never runs after a cancel.
        if (generator.cancelled) return
        (bundle.entries as MutableMap<Any?, Any?>).putAll(info)
        onReady(bundle)
    }
}
