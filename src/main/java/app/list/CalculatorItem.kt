/*
 * Describes one calculator entry, whose identity rests only on its id.
 */
package app.list

import java.io.Serializable

open class CalculatorItem(
    @JvmField val nameRes: Int,
    @JvmField val calculatorClass: Class<*>,
    @JvmField val iconRes: Int,
    @JvmField val highlighted: Boolean,
    @JvmField val id: String,
    @JvmField val fragmentClass: Class<*>?
) : Serializable {

    final override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return id == (other as? CalculatorItem)?.id
    }

    /**
     * Equal ids have equal lengths, so this agrees with equals; different ids of the same length
     * simply share a bucket.
     */
    final override fun hashCode(): Int = id.length
}
