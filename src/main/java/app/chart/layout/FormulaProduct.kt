/*
 * Lays its children out left to right with a fixed gap and lines up their baselines. Every draw,
 * ascent or advance first copies this node's scale to the children, so their sizes match this
 * node's scale.
 */
package app.chart.layout

import android.graphics.Canvas

class FormulaProduct(vararg children: Any) : LayoutNode(NodeFactory.toNodes(children)) {
    private val spacing = 0.3f

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        propagateScale()
        var currentX = x
        children.forEach { child ->
            val childY = y + baseline - child.baseline
            child.draw2(canvas, currentX, childY)
            currentX += child.advance + unit * spacing * scale
        }
    }

    override val ascent: Float
        get() {
            propagateScale()
            // The result is the largest child lowerExtent plus the tallest baseline, and it is 0
            // when there are no children.
            return children.map { it.lowerExtent }.maxOrNull().orZero() + baseline
        }

    override val baseline: Float
        get() = children.map { it.baseline }.maxOrNull().orZero()

    override val advance: Float
        get() {
            propagateScale()
            val totalAdvance = children.map { it.advance }.sum()
            return totalAdvance + unit * spacing * scale * (children.size - 1)
        }

    private fun Float?.orZero(): Float = this ?: 0f

    private fun propagateScale() {
        children.forEach { it.scale = scale }
    }
}
