package strings

/** Small text helpers for labels. */
object StringUtils {
    /** "[prefix] [from][separator][to]", e.g. "© 2015-2025". */
    @JvmStatic
    fun formatRange(from: Int, to: Int, prefix: String, separator: String): String = "$prefix $from$separator$to"

    /** "[prefix] [value]", e.g. "© 2025". */
    @JvmStatic
    fun formatWithPrefix(value: Int, prefix: String): String = "$prefix $value"
}
