/*
 * Exposes Headers as StringValues whose names match case-insensitively; get returns the first
 * value for a name or null, and entries groups all values under lowercase names.
 */
package process

import http.StringValues
import net.jalvovia.Headers
import java.util.TreeMap

internal class CaseInsensitiveHeaders(internal val values: Headers) : StringValues {
    override val caseInsensitiveName: Boolean
        get() = true

    override fun get(name: String): String? = values.getAll(name).takeIf { it.isNotEmpty() }?.first()

override fun entries(): Set<Map.Entry<String, List<String>>> {
    val trie = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
    val size = values.size
    for (index in 0 until size) {
        val name = values.name(index)
        // Names are lowercased with Locale.US, so mixed-case duplicates share one list and keep
        // their original value order.
        val lower = name.lowercase(java.util.Locale.US)
        val list = trie.getOrPut(lower) { ArrayList(2) }
        list.add(values.value(index))
    }

    return trie.entries
}
}
