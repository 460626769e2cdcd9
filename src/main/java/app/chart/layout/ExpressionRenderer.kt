/*
 * Wraps the given parts in one FormulaProduct child and makes that child fit a given width. Every
 * size getter and draw2 first copies this node's scale and settings into the subtree, so a setting
 * changed on the root takes effect at the next call. Both measure and draw derive the same fit
 * factor from the unscaled advance. draw then shifts and scales the canvas so that the child draws
 * at the origin.
 */
package app.chart.layout

import android.graphics.Canvas
import android.util.Size
import kotlin.math.ceil
import kotlin.math.min

/**
 * Root of a formula: the given parts (nodes or values shown as text) laid out in a row. The view
 * or PDF element that shows it sets the drawing settings and [alignment], then calls [measure]
 * and [draw]. A formula wider than the width it gets is drawn smaller so that it fits.
 */
class ExpressionRenderer(vararg parts: Any) : LayoutNode(arrayOf(FormulaProduct(*parts))) {
    private val content = children[0]

    @JvmField var alignment = HorizontalAlignment.LEFT

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        prepare()
        content.draw2(canvas, x, y)
    }

    override val ascent: Float
        get() {
            prepare()
            return content.ascent
        }

    override val baseline: Float
        get() {
            prepare()
            return content.baseline
        }

    override val advance: Float
        get() {
            prepare()
            return content.advance
        }

    /** Size that the formula takes in [availableWidth] pixels (no limit when it is 0 or less). */
    fun measure(availableWidth: Int): Size {
        // For example, an advance of 400 in 300 pixels gives fit 0.75 and width 300, while in 500
        // pixels the fit stays 1 and the width stays 400.
        val fit = fitFactor(availableWidth)
        return Size(ceil(advance * fit).toInt(), ceil(ascent * fit).toInt())
    }

    fun draw(canvas: Canvas, x: Int, y: Int, width: Int) = draw(canvas, x.toFloat(), y.toFloat(), width)

    /** Draws the formula from the top at [y], placed by [alignment] between [x] and x + [width]. */
    fun draw(canvas: Canvas, x: Float, y: Float, width: Int) {
        val fit = fitFactor(width)
        val drawnWidth = advance * fit
        val left = when (alignment) {
            HorizontalAlignment.LEFT -> x
            HorizontalAlignment.CENTER -> x + (width - drawnWidth) / 2
            HorizontalAlignment.RIGHT -> x + width - drawnWidth
        }
        // save and restore keep the translation and the scaling from carrying over to later
        // drawing on the same canvas.
        canvas.save()
        canvas.translate(left, y)
        canvas.scale(fit, fit)
        draw2(canvas, 0f, 0f)
        canvas.restore()
    }

    private fun fitFactor(availableWidth: Int): Float {
        val width = advance
        // The formula is never enlarged: the factor is capped at 1, and a zero width or an empty
        // formula leaves it at 1.
        return if (availableWidth <= 0 || width <= 0f) 1f else min(1f, availableWidth / width)
    }

    private fun prepare() {
        content.scale = scale
        propagateStyle()
    }
}
