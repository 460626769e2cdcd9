/*
 * Turns mixed arguments into nodes. LayoutNode values pass through, anything else becomes a
 * TextNode of its toString, and a null array gives an empty one.
 */
package app.chart.layout

object NodeFactory {
    fun toNodes(args: Array<out Any>?): Array<LayoutNode> = args
        ?.toList()
        ?.map { toNode(it) }
        ?.toTypedArray()
        ?: emptyArray()

    fun toNode(obj: Any): LayoutNode = if (obj is LayoutNode) obj else TextNode(obj.toString())
}
