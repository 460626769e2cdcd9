/*
 * Places a base and a smaller index. The index child gets 0.7 of this node's scale, and this is
 * set again before every measurement and every drawing. baseTop and indexTop fix the vertical
 * offsets inside the node. The index sits 0.05 of the text size to the right of the base.
 */
package app.chart.layout

import android.graphics.Canvas
import kotlin.math.max

/**
 * A symbol with a smaller index beside it: [kind] 0 puts the index up as an exponent (d², 2^EV),
 * 1 puts it down as a subscript (P_led, log₂). Base and index may be nodes or any value.
 */
class FormulaSymbol(private val kind: Int, base: Any, index: Any) :
    LayoutNode(arrayOf(NodeFactory.toNode(base), NodeFactory.toNode(index))) {
    private val base = children[0]
    private val index = children[1]
    private val indexScale = 0.7f

    private val isSuperscript: Boolean
        get() = kind == 0

    /** Top of the base inside this node: an exponent taller than half the base pushes it down. */
    private val baseTop: Float
        get() = if (isSuperscript) max(0f, index.ascent - base.ascent * 0.5f) else 0f

    /** Top of the index: an exponent ends at half the base, a subscript starts there. */
    private val indexTop: Float
        get() = if (isSuperscript) baseTop + base.ascent * 0.5f - index.ascent else base.ascent * 0.5f

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        propagateScale()
        base.draw2(canvas, x, y + baseTop)
        index.draw2(canvas, x + base.advance + unit * 0.05f, y + indexTop)
    }

    override val ascent: Float
        get() {
            propagateScale()
            // For example, with a base ascent of 20 and an exponent ascent of 14, baseTop is 4 and
            // indexTop is 0, so ascent is max(24, 14) = 24.
            return max(baseTop + base.ascent, indexTop + index.ascent)
        }

    override val baseline: Float
        get() {
            propagateScale()
            // The baseline follows the base alone, so the index never moves the line that
            // neighbours align on.
            return baseTop + base.baseline
        }

    override val advance: Float
        get() {
            propagateScale()
            return base.advance + unit * 0.05f + index.advance
        }

    private fun propagateScale() {
        base.scale = scale
        index.scale = scale * indexScale
    }
}
