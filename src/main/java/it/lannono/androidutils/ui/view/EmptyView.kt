/*
 * Placeholder view for empty content: it inflates an icon-and-text layout into itself, then
 * applies an icon, an optional tint and a message read from XML attributes. The text property
 * keeps the message and mirrors it onto the inner text view.
 */
package it.lannono.androidutils.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui3.Attributes
import bindings.ColumnWidths
import it.Bratatix.calcoliilluminotecnici.R

class EmptyView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    var text: String? = null
        set(value) {
            field = value
            (binding.textView as TextView).text = value
        }
    
    private val binding: ColumnWidths
    
    init {
        // Inflated without a parent, so the root's layout params are replaced below with
        // match-parent before it is added.
        val view = LayoutInflater.from(context).inflate(R.layout.empty_view, null, false)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textview)
        // Fails fast with the resource name of the first missing child, checking the image view
        // before the text view.
        if (imageView == null || textView == null) {
            val missingId = if (imageView == null) R.id.imageview else R.id.textview
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ColumnWidths(view as LinearLayout, imageView, textView)
        
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        
        addView(view)
        
        val ta = context.theme.obtainStyledAttributes(
            attrs, Attributes.searchAttrs, 0, 0
        )
        val iconRes = ta.getResourceId(0, 0)
        val iconColor = ta.getColor(1, 0)
        text = ta.getString(2)
        ta.recycle()
        
        imageView.setImageResource(iconRes)
        // A colour of 0, the default when the attribute is absent, leaves the icon untinted.
        if (iconColor != 0)
            imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        
        textView.text = text
    }
}
