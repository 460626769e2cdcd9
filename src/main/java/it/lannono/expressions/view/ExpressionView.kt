/*
 * Draws a math expression held by an ExpressionRenderer and sizes itself from what the renderer
 * reports. Text size, color and alignment are read from XML attributes at construction and stay
 * public properties. Before each measure and each draw, applyPaintConfig copies them onto the
 * renderer, together with density, a fixed font and a resolved alignment.
 */
package it.lannono.expressions.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.color.MaterialColors
import it.Bratatix.calcoliilluminotecnici.R
import kotlin.math.min
import options.ExpressionAlign
import app.chart.layout.ExpressionRenderer
import app.chart.layout.HorizontalAlignment

class ExpressionView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var espressione: ExpressionRenderer? = null
        set(value) {
            // Replacing the renderer both redraws and remeasures, since the new expression may
            // need a different size; changing textSizePx, textColor or align does neither, so
            // callers must invalidate themselves.
            field = value
            invalidate()
            requestLayout()
        }
    var textSizePx: Float
    @ColorInt
    var textColor: Int
    var align: ExpressionAlign

    init {
        // Attributi per indice: 0 dimensione testo, 1 colore testo, 3 allineamento
        val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpressionView, 0, 0)
        // Default is 14sp converted to pixels; at a scaled density of 2 that gives 28.
        textSizePx = attributes.getDimensionPixelSize(0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, this@ExpressionView.resources.displayMetrics).toInt()).toFloat()
        textColor = attributes.getColor(1, MaterialColors.getColor(this@ExpressionView, android.R.attr.textColorPrimary))
        // The stored int indexes ExpressionAlign.values(); with no attribute set, index 1 is used.
        align = ExpressionAlign.values()[attributes.getInt(3, 1)]
        attributes.recycle()
    }

    private fun applyPaintConfig() {
        espressione?.apply {
            context = this@ExpressionView.context
            // Falls back to 1 when no display metrics are available.
            density = this@ExpressionView.context?.resources?.displayMetrics?.density ?: 1f
            color = this@ExpressionView.textColor
            textSize = textSizePx
            typeface = ResourcesCompat.getFont(this@ExpressionView.context, R.font.xits_math_regular)
            alignment = when (this@ExpressionView.align) {
                // AUTO follows the layout direction (RTL gives RIGHT, otherwise LEFT); OPPOSITE
                // gives the mirror of that.
                ExpressionAlign.AUTO -> if (layoutDirection == LAYOUT_DIRECTION_RTL) HorizontalAlignment.RIGHT else HorizontalAlignment.LEFT
                ExpressionAlign.CENTER -> HorizontalAlignment.CENTER
                ExpressionAlign.OPPOSITE -> if (layoutDirection == LAYOUT_DIRECTION_RTL) HorizontalAlignment.LEFT else HorizontalAlignment.RIGHT
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        applyPaintConfig()
        // Paints from the top-left padding corner within the width left after horizontal padding.
        espressione?.draw(canvas, paddingStart, paddingTop, width - paddingStart - paddingEnd)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        applyPaintConfig()
        // Example: widthSize 300 and 16px padding per side give the renderer 268; a 200x40 reply
        // with 8px top and bottom padding makes reqW 232 and reqH 56. Without a renderer only the
        // padding is requested.
        val sizeRequest = espressione?.measure(widthSize - paddingStart - paddingEnd)
        val reqW = paddingStart + (sizeRequest?.width ?: 0) + paddingEnd
        val reqH = paddingTop + (sizeRequest?.height ?: 0) + paddingBottom

        // EXACTLY keeps the parent's size, AT_MOST caps the request (232 stays 232 under a 300
        // limit), anything else takes the request unchanged.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(reqW, widthSize)
            else -> reqW
        }
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(reqH, heightSize)
            else -> reqH
        }

        setMeasuredDimension(width, height)
    }

}
