/*
 * Picks the entry of a subclass-supplied language list that best fits a Locale, trying an exact
 * language-and-region code before a language-only one.
 */
package app.locale

import android.content.Context

import com.google.firebase.crashlytics.internal.model.serialization.text.KumnmHFMTLH

import app.text.StringUtils

import java.util.Locale

abstract class LocaleMatcher(context: Context) {
    abstract fun getLocales(): List<LanguageItem>
    val localeProvider = LocaleContextWrapper(context)

    /**
     * For it-IT it first looks for it plus the separator plus IT, or it_IT, then for a bare it,
     * then for any code whose parsed language is it. Each pass keeps list order, and null means no
     * pass matched.
     */
    fun findBestMatch(locale: Locale): LanguageItem? {
        val iterable = getLocales()
        val separator = KumnmHFMTLH.bLsCoTCGBDOu
        val languageCode = locale.language
        val countryCode = locale.country
        val languageTagWithSeparator = languageCode + separator + countryCode
        val languageTagWithUnderscore = languageCode + "_" + countryCode

        return iterable.find { it.code == languageTagWithSeparator || it.code == languageTagWithUnderscore }
            ?: iterable.find { it.code == languageCode }
            ?: iterable.find { Locale.forLanguageTag(StringUtils.replace(it.code ?: "", "_", separator)).language == languageCode }
    }

    companion object {
        @JvmField
        val DEFAULT = LanguageItem("Default", arrayOf(), null as String?)
    }
}
