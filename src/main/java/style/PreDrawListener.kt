/*
 * Hook contract for drawing before an element; as a fun interface it can be given as a lambda.
 */
package style

import android.graphics.Canvas
import app.pdf.layout.PdfElement

/** Draws under a PDF element (e.g. its background) before the element draws itself at (x, y). */
fun interface PreDrawListener {
    fun draw(element: PdfElement, canvas: Canvas, x: Float, y: Float)
}
