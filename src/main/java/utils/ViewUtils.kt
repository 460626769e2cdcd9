/*
 * Checks the layout direction, wraps a report element in a list and turns a text view into an
 * underlined, tappable label.
 */
package utils

import android.content.Context
import android.view.View
import app.pdf.layout.PdfElement

/** View and report helpers. */
object ViewUtils {

    /** True when the app is laid out right to left, so the reports are written that way too. */
    @JvmStatic
    fun getFirstPageOffset(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** A list holding just [element]. */
    @JvmStatic
    fun toElementList(element: PdfElement): List<PdfElement> = listOf(element)

    /**
     * Shows the string [resId] in [textView] as an underlined link; a tap calls [onClick] with a
     * PageOpener on the view's context and the link's text.
     */
    @JvmStatic
    fun setClickableText(textView: android.widget.TextView, resId: Int, onClick: (Any, Any) -> Unit) {
        val text = textView.context.getString(resId)
        val spannable = android.text.SpannableString(text)
        // The underline spans the whole text, and the whole view, not just the text, takes the
        // tap.
        spannable.setSpan(android.text.style.UnderlineSpan(), 0, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        // The lambda gets a new PageOpener built from the tapped view's context, together with the
        // plain text rather than the styled one.
        textView.setOnClickListener { onClick(app.ui.support.PageOpener(it.context), text) }
    }
}
