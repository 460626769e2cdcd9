/*
 * Pairs a stored option value with an optional display label.
 */
package preference

data class ListItem(val value: String, val label: String?) {
    override fun toString(): String = "Item(value=$value, label=$label)"
}
