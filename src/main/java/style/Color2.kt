/*
 * Background filler for PDF elements that runs before the element draws; the paint is built once
 * from color.
 */
package style

import android.graphics.Canvas
import android.graphics.Paint
import app.pdf.layout.PdfElement

/**
 * Fills a PDF element's box (its resolved width by its height) with [color] before the element
 * draws. The second argument comes from the compiled call (a defaults bit mask) and changes
 * nothing in the fill.
 */
class Color2 @JvmOverloads constructor(@JvmField val color: Int = DEFAULT_COLOR, defaults: Int = 0) : PreDrawListener {

    private val paint = Paint().apply {
        this.color = this@Color2.color
        style = Paint.Style.FILL
    }

    override fun draw(element: PdfElement, canvas: Canvas, x: Float, y: Float) {
        // E.g. x 10, y 20, width 100 and height 30 fill the rectangle from (10, 20) to (110, 50).
        canvas.drawRect(x, y, x + element.resolvedWidth, y + element.fixedHeight, paint)
    }

    /**
     * 0xFFE0E0E0 exceeds the Int range, so it is a Long, and toInt keeps its low 32 bits as the
     * ARGB colour.
     */
    companion object {
        /** Light grey of the report's title bands and cards. */
        const val DEFAULT_COLOR: Int = 0xFFE0E0E0.toInt()
        const val DEFAULT: Int = DEFAULT_COLOR
    }
}
