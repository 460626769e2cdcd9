/*
 * Builds the FileProvider authority from the package name and uses it to turn files into shareable
 * content URIs. It also reads string resources in a chosen locale and collapses the whitespace in
 * names. getFileUri works only while fileProviderAuthority matches the provider's declared
 * authority exactly; a file outside the provider's configured paths makes FileProvider throw
 * IllegalArgumentException.
 */
package utils

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

/** Android helpers shared by several screens (texts in a given language, shared files). */
object AndroidUtils {

    /** Authority of the app's FileProvider (declared in the manifest). */
    @JvmStatic
    fun fileProviderAuthority(context: Context): String = context.packageName + ".fileprovider"

    /** A content URI that other apps may read for [file] (kept under the app's cache or files). */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, fileProviderAuthority(context), file)

    /** The string [resId] in [locale], whatever the app's current language. */
    @JvmStatic
    fun getLocalizedString(context: Context, resId: Int, locale: Locale): String {
        // This is a copy, so the context's own configuration and its other strings stay in the
        // current language.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Each call builds a fresh configuration context just for this one lookup.
        return context.createConfigurationContext(configuration).getString(resId)
    }

    /** Same as [getLocalizedString]. */
    @JvmStatic
    fun getStringLocalized(context: Context, resId: Int, locale: Locale): String =
        getLocalizedString(context, resId, locale)

    /** A name shown on one line: line breaks and repeated spaces become single spaces. */
    @JvmStatic
    fun formatName(name: String): String = name.replace(Regex("\\s+"), " ").trim()
}
