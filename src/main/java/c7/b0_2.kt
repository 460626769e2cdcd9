package c7

/** String helpers (the minified name of Kotlin's string functions that the callers use). */
object b0_2 {
    /** Replaces every [oldValue] in [text] with [newValue]. */
    @JvmStatic
    fun B0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** True when the two strings are equal (null equals only null). */
    @JvmStatic
    fun y0(a: String?, b: String?): Boolean = a == b
}
