/*
 * Base class of the formula layout tree: each node holds its children and its own copy of the
 * drawing settings. Subclasses compute ascent, baseline and advance from their children and draw
 * them at offsets from the given top-left corner. A setting changed directly on a child is
 * overwritten the next time propagateStyle runs from above.
 */
package app.chart.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface

/**
 * Node of a formula layout tree (text, product, fraction, symbol with index, brackets).
 *
 * Sizes are in pixels: [advance] is the width, [ascent] the whole height from the top, and
 * [baseline] the distance from the top to the line that neighbours in a row line up on (for text
 * its middle, for a fraction its bar). The drawing settings are set on the root and copied down
 * by [propagateStyle]; [scale] is set by each parent on its children.
 */
abstract class LayoutNode(val children: Array<LayoutNode>) {
    /** Size factor of this node against the full text size (indices are smaller). */
    @JvmField var scale = 1f
    /** Full-scale text size in pixels. */
    @JvmField var textSize = 0f
    @JvmField var color = Color.BLACK
    @JvmField var context: Context? = null
    @JvmField var density = 1f
    @JvmField var typeface: Typeface? = null
    /** Font weight (100-900) that text nodes ask for from API 28 on. */
    @JvmField var referenceWidth = 400

    /** Text size of this node, in pixels. */
    val unit: Float
        get() = textSize * scale

    /** Draws the node with its top-left corner at (x, y). */
    abstract fun draw2(canvas: Canvas, x: Float, y: Float)

    abstract val ascent: Float

    /**
     * Defaults to the middle of the node; for example, ascent 30 gives a baseline of 15 and a
     * lowerExtent of 15.
     */
    open val baseline: Float
        get() = ascent / 2

    abstract val advance: Float

    /** Height below the baseline. */
    val lowerExtent: Float
        get() = ascent - baseline

    /** Copies the drawing settings to the whole subtree. */
    fun propagateStyle() {
        // Recurses through the whole subtree. Scale is not copied, because each parent sets it on
        // its own children.
        children.forEach {
            it.textSize = textSize
            it.color = color
            it.context = context
            it.density = density
            it.typeface = typeface
            it.referenceWidth = referenceWidth
            it.propagateStyle()
        }
    }
}
