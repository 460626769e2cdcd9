/*
 * Border painter for PDF elements that runs after the element draws: each chosen side becomes a
 * thin anti-aliased line along the element's box.
 */
package style

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.PdfElement

/**
 * Border lines drawn around a PDF element's box (its resolved width by its height): on the left,
 * right, top and/or bottom side, in [color].
 */
class Margin @JvmOverloads constructor(
    @JvmField val color: Int = Color.BLACK,
    @JvmField val left: Boolean = false,
    @JvmField val right: Boolean = false,
    @JvmField val top: Boolean = false,
    @JvmField val bottom: Boolean = false
) : PostDrawListener {

    /**
     * The compiled form of the call with named sides: [defaults] has a bit set for each argument
     * left to its default (1 colour, 2 left, 4 right, 8 top, 16 bottom); the sides that were given
     * are drawn. E.g. Margin(0, 15) draws only the bottom line, in black.
     */
    constructor(color: Int, defaults: Int) : this(
        if (defaults and 1 != 0) Color.BLACK else color,
        defaults and 2 == 0,
        defaults and 4 == 0,
        defaults and 8 == 0,
        defaults and 16 == 0
    )

    private val paint = Paint().apply {
        this.color = this@Margin.color
        // A stroke is centred on its line, so half of it lies outside the box.
        strokeWidth = 0.5f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun draw(element: PdfElement, canvas: Canvas, x: Float, y: Float) {
        // These locals shadow the right and bottom flags, so the flags are read as this.right and
        // this.bottom below.
        val right = x + element.resolvedWidth
        val bottom = y + element.fixedHeight
        // E.g. with x 0, y 0, width 100 and height 20, the left line runs from (0, 0) to (0, 20)
        // and the bottom one from (0, 20) to (100, 20).
        if (left) canvas.drawLine(x, y, x, bottom, paint)
        if (this.right) canvas.drawLine(right, y, right, bottom, paint)
        if (top) canvas.drawLine(x, y, right, y, paint)
        if (this.bottom) canvas.drawLine(x, bottom, right, bottom, paint)
    }
}
