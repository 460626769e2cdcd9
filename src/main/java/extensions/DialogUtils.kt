/*
 * Two stateless helpers: one formats a string resource as a label, the other sets scrolling
 * behaviour on a list.
 */
package extensions

import android.content.Context
import android.widget.AbsListView
import android.widget.ListView

/** Helpers for labels and plain lists. */
object DialogUtils {
    /**
     * The string as a field label, ending with a colon, e.g. "Temperatura colore:". A string
     * that already ends with a colon is returned as it is.
     */
    @JvmStatic
    fun getLabel(context: Context, resId: Int): String {
        // Only trailing whitespace is trimmed before the check, so "Area " becomes "Area:" and
        // "Area:" stays as it is.
        val text = context.getString(resId).trimEnd()
        return if (text.endsWith(":")) text else "$text:"
    }

    /** Sets up a full-page list: no gap between the rows' dividers and the padded edges. */
    @JvmStatic
    fun setupListView(listView: ListView) {
        // With padding not clipped, rows scroll through the padded edges instead of stopping at
        // them.
        listView.clipToPadding = false
        listView.scrollBarStyle = AbsListView.SCROLLBARS_OUTSIDE_OVERLAY
        listView.isVerticalScrollBarEnabled = true
    }
}
