/*
 * An extension that turns a text view into a tappable, underlined link.
 */
package extensions

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/** Shows [text] underlined, as a link, in this text view; a click goes to [listener]. */
fun TextView.toSpannableLinkable(text: String, listener: View.OnClickListener) {
    val content = SpannableString(text)
    // The underline covers the whole text. The listener is set on the view, so a tap anywhere on
    // the view counts.
    content.setSpan(UnderlineSpan(), 0, text.length, 0)
    this.text = content
    setOnClickListener(listener)
}
