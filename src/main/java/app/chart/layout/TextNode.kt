/*
 * Draws a string, possibly over several lines, as a StaticLayout whose paint takes the node's
 * typeface, unit size and color. The layout is rebuilt on every draw and every ascent read, and
 * its width is the rounded-up widest line, so each line fits.
 */
package app.chart.layout

import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.graphics.withTranslation
import com.google.android.gms.internal.ads.a0_2
import fonts.TypefaceFactory
import kotlin.math.ceil

class TextNode(private val value: String) : LayoutNode(emptyArray()) {
    private val textPaint = TextPaint()

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        canvas.withTranslation(x, y) {
            createLayout().draw(this)
        }
    }

    override val ascent: Float
        get() = createLayout().height.toFloat()

    // Width of the widest line.
    override val advance: Float
        get() {
            applyPaint()
            return value.lines().map { textPaint.measureText(it) }.maxOrNull() ?: 0f
        }

    private fun createLayout(): StaticLayout {
        applyPaint()
        val sdk = Build.VERSION.SDK_INT
        val charSequence = value as CharSequence
        // Padding is off and the line spacing multiplier is 1, so the layout height that ascent
        // reports covers only the lines themselves.
        val staticLayoutBuilder = StaticLayout.Builder.obtain(
            charSequence, 0, value.length, textPaint, ceil(advance).toInt()
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
        if (sdk >= 35) {
            a0_2.h(staticLayoutBuilder)
        }
        return staticLayoutBuilder.build().also { return it }
    }

    private fun applyPaint() {
        val tf = typeface
            ?: Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        val typeface = if (Build.VERSION.SDK_INT >= 28) {
            TypefaceFactory.create(tf, referenceWidth)
        } else
            tf
        textPaint.typeface = typeface
        // Text size equals unit, so unit sets both the glyph size drawn and the widths that
        // advance measures.
        textPaint.textSize = unit
        textPaint.color = color
    }
}
