/*
 * Read-only list over an array of enum constants that answers contains and indexOf in constant
 * time by checking whether the slot at the element's ordinal holds that same constant. Example:
 * for [A, B], indexOf(B) reads slot 1, finds B and returns 1; an array not in ordinal order
 * reports present constants as missing.
 */
package enums

import java.io.Serializable

class EntryList<T : Enum<T>>(
    @JvmField val entries: Array<T>
) : AbstractList<T>(), Entries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        return if (target === element) true else false
    }

    override operator fun get(index: Int): T = entries[index]

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        val target = entries.getOrNull(ordinal)
        return if (target === element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

}
