package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import java.util.Locale

/**
 * Helper per applicare la lingua al context e leggere la lingua corrente.
 */
class LocaleContextWrapper(val context: Context) {


    /**
     * Applica la lingua al context
     *
     * @param locale lingua da impostare all'app (può essere null)
     * @return Context con la lingua configurata
     */
    fun wrapWithLocale(locale: Locale?): ContextWrapper {
        // On API N and later the configuration object is modified in place before a new context is
        // created from it, so the original resources also carry the changed locale.
        val res = context.resources
        @Suppress("DEPRECATION") val configuration = res.configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (locale != null)
                configuration.setLocale(locale)
            else
                configuration.setLocales(Resources.getSystem().configuration.locales)
            val updatedContext = context.createConfigurationContext(configuration)
            return ContextWrapper(updatedContext)
        } else {
            // Below API N a null locale falls back to the process default locale, and the returned
            // wrapper holds the same context whose resources were updated in place.
            configuration.locale = locale ?: Locale.getDefault()
            res.updateConfiguration(configuration, res.displayMetrics)
            return ContextWrapper(context)
        }
    }

    // Ritorna la lingua corrente della configurazione del context
    fun current(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only the first entry of the locale list is returned, which is the primary locale.
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }

    companion object
}
