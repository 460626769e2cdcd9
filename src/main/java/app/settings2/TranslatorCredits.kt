/*
 * Every query reads Lingue.values through getLocales, which also feeds the inherited
 * LocaleMatcher, so findLanguage matches against the same table. The lists come back in table
 * order, unsorted. A credit row joins ["A", "B"] into "A, B", and an empty array gives "".
 */
package app.settings2

import android.content.Context
import app.locale.LanguageItem
import app.locale.LocaleMatcher
import it.Bratatix.calcoliilluminotecnici.Lingue
import java.util.Locale

/**
 * The languages the app is translated into, with their translators (the table in [Lingue]). The
 * settings build the language list from it, the about screen the credits, the chatbot its prompt.
 */
class TranslatorCredits(context: Context) : LocaleMatcher(context) {

    /** One row of the translators' credits: a language and who translated it. Ordered by language. */
    data class Translator(val language: String, val translator: String) : Comparable<Translator> {
        /**
         * Case is ignored, so "deutsch" sorts before "English".
         */
        override fun compareTo(other: Translator): Int =
            language.compareTo(other.language, ignoreCase = true)
    }

    override fun getLocales(): List<LanguageItem> = Lingue.values

    /** The languages offered in the settings' language list. */
    fun languageItems(): List<LanguageItem> = getLocales()

    /** The languages the app is translated into. */
    fun getLanguages(): List<LanguageItem> = getLocales()

    /** The translated language that best matches [locale], or null when there is none. */
    fun findLanguage(locale: Locale): LanguageItem? = findBestMatch(locale)

    /** One credit row per language, its translators joined with ", ". */
    fun getTranslators(): List<Translator> =
        getLocales().map { Translator(it.name, it.translators.joinToString(", ")) }
}
