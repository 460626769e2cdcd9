package util

/** String helpers of the translation export. */
object StringUtils {
    /** [text] ending with [suffix]: the suffix is added only when it is not there already. */
    @JvmStatic
    fun appendSuffix(text: String, suffix: String): String = if (text.endsWith(suffix)) text else text + suffix
}
