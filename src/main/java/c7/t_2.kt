package c7

/** String helpers (the minified name of Kotlin's string functions that the callers use). */
object t_2 {
    /** True when [text] is empty or only blanks. */
    @JvmStatic
    fun O0(text: CharSequence): Boolean = text.isBlank()

    /** True when [text] contains [other], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun E0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** [text] without leading and trailing blanks. */
    @JvmStatic
    fun e1(text: CharSequence): CharSequence = text.trim()
}
