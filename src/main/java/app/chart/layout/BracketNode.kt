/*
 * Draws its content between an opening and a closing round-bracket drawable, both tinted with the
 * node's color. The content is a FormulaProduct, so any mix of nodes and plain values given to the
 * public constructor is laid out as one row. Bracket width grows with the content's ascent, and
 * draw2 places the pieces with the same widths and gaps that advance adds up.
 */
package app.chart.layout

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import it.Bratatix.calcoliilluminotecnici.R
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow

class BracketNode private constructor(private val content: FormulaProduct) : LayoutNode(arrayOf(content)) {
    private val strokePaint = Paint().apply { style = Paint.Style.STROKE }
    /**
     * The init block runs after this initializer and sets the value to 0.1, so 0.1 is the gap
     * factor that draw2 and advance use.
     */
    private var spacing = 0.3f
    private val strokeRatio = 0.08f

    private val openDrawableRes = R.drawable.apri_parentesi_tonda
    private val closeDrawableRes = R.drawable.chiudi_parentesi_tonda
    init {
        spacing = 0.1f
    }

    constructor(vararg children: Any) : this(FormulaProduct(*children))

    override fun draw2(canvas: Canvas, x: Float, y: Float) {
        val strokeWidth = unit * strokeRatio
        strokePaint.apply {
            this.strokeWidth = strokeWidth
            color = this@BracketNode.color
        }
        children.forEach { it.scale = scale }
        val openWidth = bracketWidth
        val openHeight = content.ascent


        // Without a context no drawable can be loaded, so the bracket is not drawn, but advance
        // still reserves its width.
        if (context != null) {
            val openDrawable = ContextCompat.getDrawable(context!!, openDrawableRes)
            canvas.withTranslation(x, y) {
                openDrawable?.apply {
                    setTint(this@BracketNode.color)
                    // Bounds are relative to the translated origin, so the bracket fills
                    // bracketWidth by the content's ascent, starting at (x, y).
                    setBounds(0, 0, openWidth.toInt(), openHeight.toInt())
                    draw(canvas)
                }
            }
        }

        val contentX = x + bracketWidth + unit * spacing * scale
        content.draw2(canvas, contentX, y)

        val bracketXEnd = contentX + content.advance + unit * spacing * scale
        val closeWidth = bracketWidth
        val closeHeight = content.ascent

        if (context != null) {
            val closeDrawable = ContextCompat.getDrawable(context!!, closeDrawableRes)
            canvas.withTranslation(bracketXEnd, y) {
                closeDrawable?.apply {
                    setTint(this@BracketNode.color)
                    setBounds(0, 0, closeWidth.toInt(), closeHeight.toInt())
                    draw(canvas)
                }
            }
        }
    }

    override val ascent: Float
        get() = content.ascent
    override val baseline: Float
        get() =content.baseline
    override val advance: Float
        get() = content.advance + 2 * bracketWidth + unit * spacing * scale * 2

    private val bracketWidth: Float
        get() {
            val ascent = content.ascent.toDouble()
            // Example: ascent 1000 gives log10 3, cubed 27, times 0.7 is 18.9; ascent 100 gives
            // 5.6, which the floor raises to 6; an ascent at or below 1 also gives 6. The result
            // is then scaled by density.
            return max(6.0, log10(ascent).pow(3.0) * 0.7).toFloat() * density
        }
}
