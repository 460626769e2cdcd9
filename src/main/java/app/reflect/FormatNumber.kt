@file:JvmName("FormatNumber")

package app.reflect

/** [value] rounded half-up to at most [decimals] decimals, without trailing zeros. */
fun formatNumber(decimals: Int, value: Double): String = NumberFormatter.format(decimals, value)
