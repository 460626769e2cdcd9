/*
 * Every function here ends in format(Int, Double), so all give the same text for the same number.
 * The others differ only in their name, in taking an Int, or in using a fixed 10 decimals.
 */
package app.reflect

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number-to-text helpers shared by the calculators: values are rounded half-up to at most the
 * given number of decimals and shown without trailing zeros.
 */
object NumberFormatter {
    @JvmStatic
    fun format(decimals: Int, value: Double): String {
        // The BigDecimal constructor throws NumberFormatException for NaN and infinities, so these
        // are returned as Double.toString gives them, such as "NaN".
        if (value.isNaN() || value.isInfinite()) return value.toString()
        // For example, (2, 0.125) gives "0.13". For (0, 100.0), setScale gives 100,
        // stripTrailingZeros turns it into 1E+2, and toPlainString gives back "100".
        return BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /** Same text as [format]. */
    @JvmStatic
    fun doubleToString(decimals: Int, value: Double): String = format(decimals, value)

    /** Same text as [format] for a whole number, e.g. a seek bar position: (16, 255) gives "255". */
    @JvmStatic
    fun format(decimals: Int, value: Int): String = format(decimals, value.toDouble())

    /** The value with up to 10 decimals, as the converters list their results. */
    @JvmStatic
    fun doubleToString(value: Double): String = format(10, value)

    /** Same text as [format]: the value rounded to at most [decimals] decimals. */
    @JvmStatic
    fun round(decimals: Int, value: Double): String = format(decimals, value)

    /** Same text as [format]. */
    @JvmStatic
    fun formatNumber(decimals: Int, value: Double): String = format(decimals, value)
}
