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
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
