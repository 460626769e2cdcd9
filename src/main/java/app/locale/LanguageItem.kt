/*
 * Holds one offered language. The secondary constructor only reorders its arguments, and sorting
 * compares names.
 */
package app.locale

/**
 * A language the app is offered in: its display [name], the people who translated it and its
 * locale [code] ("it", "pt_BR"; null for the device default). Ordered by name.
 */
class LanguageItem(val name: String, val translators: Array<String>, val code: String?) :
    Comparable<LanguageItem> {

    /** Same item with the arguments in the order of the language table (name, code, translators). */
    constructor(name: String, code: String?, translators: Array<String>) : this(name, translators, code)

    /**
     * Case is ignored, so "deutsch" sorts before "English".
     */
    override fun compareTo(other: LanguageItem): Int = name.compareTo(other.name, ignoreCase = true)

    /**
     * Gives, for example, "Italiano (it)", or "Italiano (null)" when there is no code.
     */
    override fun toString(): String = "$name ($code)"
}
