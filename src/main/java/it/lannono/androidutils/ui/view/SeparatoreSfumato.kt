/*
 * Horizontal gradient line drawn as an image: setting color builds a drawable that is transparent
 * at both ends and fully coloured in the middle, and construction applies the colour from XML,
 * black by default.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import app.ui3.Attributes

/** Separatore sfumato da destra verso sinistra */
class SeparatoreSfumato constructor(
    context: Context, attrs: AttributeSet?
) : ImageView(context, attrs) {
    var color: Int = Color.BLACK
        set(value) {
            val colors = intArrayOf(
                Color.TRANSPARENT,
                value,
                Color.TRANSPARENT
            )
            // A new drawable is built on every assignment and replaces the previous one.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, colors
            )
            
            setImageDrawable(gradientDrawable)
            
            field = value
        }
    
    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs, Attributes.iconAttrs, 0, 0
        )
        color = ta.getColor(0, Color.BLACK)
        ta.recycle()
    }
}
