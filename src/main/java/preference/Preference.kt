/*
 * Abstract settings row: subclasses supply the four views from their layout and call c once the
 * layout is inflated; summary, icon and focus handling then act on those views.
 */
package preference

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Base row of the settings screen: a title, an optional summary, an icon and a separator, laid out
 * by the subclass's own layout. The subclass inflates its layout and then calls [c] to fill it.
 *
 * @property mTitle the title shown in the row and in the dialogs opened from it
 */
abstract class Preference(context: Context, val mTitle: String) : LinearLayout(context) {

    /**
     * c, the summary property and setIcon all read these views, so they must resolve before any of
     * those is used.
     */
    abstract val iconImageView: ImageView
    abstract val separator: View
    abstract val summaryTextView: TextView
    abstract val titleTextView: TextView

    /** Colour of the title while the row has focus; 0 leaves the title colour unchanged. */
    @JvmField
    var focusedTitleColor: Int = 0

    /** Colour of the title when the row has no focus, read from the layout in [c]. */
    @JvmField
    var titleColor: Int = 0

    /** The summary line under the title; null or empty hides it. */
    var summary: String?
        get() = summaryTextView.text?.toString()
        set(value) {
            summaryTextView.text = value
            // Null and empty both hide the line; e.g. summary = "" hides it, and a later non-empty
            // value shows it again.
            summaryTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /** Sets the summary from a string resource; null clears it. */
    fun setSummary(resId: Int?) {
        summary = resId?.let { context.getString(it) }
    }

    /** Shows the drawable resource as the row's icon. */
    fun setIcon(resId: Int) {
        iconImageView.setImageResource(resId)
        // The icon stays shown from here on, since nothing in this class hides it again.
        iconImageView.visibility = View.VISIBLE
    }

    /** A row that did not go through [c] still shows its title once it is on screen. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fills the title only when it is empty, so a title already set is kept.
        if (titleTextView.text.isNullOrEmpty()) titleTextView.text = mTitle
    }

    /**
     * Fills the inflated layout: the title, an empty summary hidden, and the row made focusable
     * and clickable when [clickable] is true, with the focus colour handled by [FocusColorListener].
     */
    fun c(clickable: Boolean) {
        orientation = VERTICAL
        titleTextView.text = mTitle
        // Read after the layout is inflated, so it holds the layout's own title colour.
        titleColor = titleTextView.currentTextColor
        // Only hides the summary; a summary already present keeps its visibility.
        if (summaryTextView.text.isNullOrEmpty()) summaryTextView.visibility = View.GONE
        isFocusable = clickable
        isClickable = clickable
        // Set whether or not the row is clickable.
        onFocusChangeListener = FocusColorListener(this)
    }
}
