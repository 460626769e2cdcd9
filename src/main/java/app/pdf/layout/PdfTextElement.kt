/*
 * Draws text as an Android StaticLayout wrapped to the element's content width, with an optional
 * background and pre- and post-draw listeners. The layout is rebuilt on every height query and
 * every draw from the paint's current size and typeface. As a result, style changes apply to the
 * next measurement.
 */
package app.pdf.layout

import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.view.View
import androidx.core.graphics.withTranslation
import style.Color2
import style.Padding
import app.util.textOf

class PdfTextElement(val text: CharSequence?) : PdfElement() {

    constructor(text: View?) : this(text.textOf()) {
        // Only the View constructor adds this padding on all sides.
        padding = Padding(6, 6, 6, 6)
    }

    val paint = TextPaint().apply {
        isAntiAlias = true
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        textSize = 9f
    }

    var alignment = Layout.Alignment.ALIGN_NORMAL

    /** Background filled under the text; none when null. */
    var backgroundColor: Color2? = null

    init {
        with(TextStyle.H1) {}
    }

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        // When contentWidth is not positive, no layout is built, and nothing is drawn, not even
        // the background or the listeners.
        buildLayout()?.apply {
            backgroundColor?.draw(this@PdfTextElement, canvas, x, y)
            preDrawListener?.draw(this@PdfTextElement, canvas, x, y)

            val actualX = x + startPadding
            val actualY = y + padding.top

            canvas.withTranslation(actualX, actualY) {
                this@apply.draw(this)
            }

            postDrawListener?.draw(this@PdfTextElement, canvas, x, y)
        }
    }

    override fun getFixedHeight(): Int =
        when (height) {
            // Without a layout, the wrap height is just the vertical padding.
            PdfElement.WRAP_CONTENT -> (buildLayout()?.height ?: 0) + padding.top + padding.bottom
            else -> if (height > 0) height else 0
        }

    private fun buildLayout(): StaticLayout? {
        val text = this.text

        return if (contentWidth > 0) {
            // Null text becomes an empty string of length 0.
            StaticLayout.Builder.obtain(text ?: "", 0, text?.length ?: 0, paint, contentWidth)
                .setAlignment(alignment)
                .setLineSpacing(0f, 1f)
                .setIncludePad(true)
                .setTextDirection(if (isRtl) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
                .build()
        } else {
            null
        }
    }

    fun applyFontWeight(fontWeight: Int) {
        // The int is passed as the style argument of Typeface.create.
        paint.typeface = Typeface.create(Typeface.DEFAULT, fontWeight)
    }

    fun applyStyle(r: TextStyle) {
        applyStyle(r.size, r.weight)
    }

    private fun applyStyle(fontSize: Int, fontWeight: Int) {
        paint.textSize = fontSize.toFloat()

        applyFontWeight(fontWeight)
    }
}
