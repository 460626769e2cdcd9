/*
 * Hook contract for drawing after an element; as a fun interface it can be given as a lambda.
 */
package style

import android.graphics.Canvas
import app.pdf.layout.PdfElement

/** Draws over a PDF element (e.g. its borders) after the element drew itself at (x, y). */
fun interface PostDrawListener {
    fun draw(element: PdfElement, canvas: Canvas, x: Float, y: Float)
}
