/*
 * A function object whose every call returns a new empty mutable list, with index 0 and any other
 * index giving the same result.
 */
package http

class ListSupplier(private val index: Int) : () -> List<Any> {
    override fun invoke(): List<Any> {
        return when (index) {
            0 -> mutableListOf()
            else -> mutableListOf()
        }
    }
    companion object {
        val listFactory: ListSupplier = ListSupplier(0)
        val secondListFactory: ListSupplier = ListSupplier(1)
    }
}
