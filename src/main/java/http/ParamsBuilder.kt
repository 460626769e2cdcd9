/*
 * A mutable collector of parameters that can hold several values per name, exposed to Java as a
 * plain field.
 */
package http

/**
 * Collects parameters: each name keeps the list of its values in the order they were appended,
 * and names keep the order in which they first appeared.
 */
class ParamsBuilder {
    @JvmField
    val values: MutableMap<String, MutableList<String>> = LinkedHashMap()

    fun append(name: String, values: List<String>) {
        // A repeated name extends its existing list, so appending a and then b under one name
        // gives [a, b].
        this.values.getOrPut(name) { ArrayList() }.addAll(values)
    }
}
