/*
 * Derives four spellings of a language's translator names for the export, mapping each name in its
 * original order. The combined form abbreviates first, so "Élodie Ørsted" gives "Elodie ." because
 * Ø has no ASCII base letter.
 */
package billing

import app.locale.LanguageItem
import java.text.Normalizer

/*
 * The translator names of a language as the calculation-list export writes them (ClickDispatcher
 * kind 2): in full, abbreviated (first name and initials), without special characters, or both.
 */

/** Names as they are. */
val LanguageItem.defaultTranslators: List<String>
    get() = translators.toList()

/** Abbreviated names: "Maria Anna Rossi" becomes "Maria A. R.". */
val LanguageItem.firstTranslators: List<String>
    get() = translators.map(::abbreviate)

/** Names with accents and other non-ASCII characters removed: "José" becomes "Jose". */
val LanguageItem.secondTranslators: List<String>
    get() = translators.map(::stripSpecialChars)

/** Abbreviated names without special characters. */
val LanguageItem.bothTranslators: List<String>
    get() = translators.map { stripSpecialChars(abbreviate(it)) }

private fun abbreviate(name: String): String {
    val words = name.trim().split(Regex("\\s+"))
    // A single word, or an empty name (the split then yields one empty token), comes back trimmed
    // but not abbreviated.
    if (words.size < 2) return name.trim()
    // "Jean-Luc 3rd Picard" gives "Jean-Luc 3rd P.": every word after the first shrinks to its
    // initial plus a dot, unless it starts with a non-letter.
    return (listOf(words.first()) + words.drop(1).map { word ->
        if (word.first().isLetter()) word.first() + "." else word
    }).joinToString(" ")
}

// NFD splits accented letters into a base letter and a combining mark; removing everything
// outside 0x00-0x7F then drops the marks, so "é" becomes "e".
private fun stripSpecialChars(name: String): String =
    Normalizer.normalize(name, Normalizer.Form.NFD).replace(Regex("[^\\x00-\\x7F]"), "")
