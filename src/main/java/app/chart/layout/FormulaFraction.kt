/*
 * Lays out a fraction from two child nodes. The gap, the bar thickness and the side overhang are
 * all sized from this node's text size. Every getter and draw2 first gives both children this
 * node's scale, so a change a parent makes reaches them before any size is read.
 */
package app.chart.layout

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.max

/**
 * A fraction: [numerator] centred over a bar, [denominator] centred under it. Either part may be a
 * node or any value (shown as its text). The baseline is the bar, so the fraction lines up with
 * the middle of the text around it.
 */
class FormulaFraction(numerator: Any, denominator: Any) :
    LayoutNode(arrayOf(NodeFactory.toNode(numerator), NodeFactory.toNode(denominator))) {
    private val numerator = children[0]
    private val denominator = children[1]
    private val barPaint = Paint().apply { style = Paint.Style.FILL }

    private val gap: Float
        get() = unit * 0.15f
    /**
     * The bar is at least 1 pixel thick, so it stays visible with small text.
     */
    private val thickness: Float
        get() = max(1f, unit * 0.06f)
    private val overhang: Float
        get() = unit * 0.15f

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        propagateScale()
        val width = advance
        numerator.draw2(canvas, x + (width - numerator.advance) / 2, y)
        // From the top down come the numerator, a gap, the bar, another gap and the denominator;
        // ascent adds up the same parts.
        val barTop = y + numerator.ascent + gap
        barPaint.color = color
        canvas.drawRect(x, barTop, x + width, barTop + thickness, barPaint)
        denominator.draw2(canvas, x + (width - denominator.advance) / 2, barTop + thickness + gap)
    }

    override val ascent: Float
        get() {
            propagateScale()
            return numerator.ascent + denominator.ascent + 2 * gap + thickness
        }

    override val baseline: Float
        get() {
            propagateScale()
            // For example, with unit 20 and a numerator ascent of 20: the gap is 3, the thickness
            // is 1.2, and the baseline is 23.6, at the middle of the bar.
            return numerator.ascent + gap + thickness / 2
        }

    override val advance: Float
        get() {
            propagateScale()
            // The overhang on each side makes the bar wider than the wider of the two parts.
            return max(numerator.advance, denominator.advance) + 2 * overhang
        }

    private fun propagateScale() {
        children.forEach { it.scale = scale }
    }
}
