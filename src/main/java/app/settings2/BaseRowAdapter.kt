/*
 * Subclasses call styleRow, styleTexts and updateDivider while binding a row, passing its
 * position. The items are untyped, so any item that is not a ToggleBase is drawn as a normal row.
 */
package app.settings2

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Base of the adapters of the reference tables, whose rows are [ToggleBase] items: it pads the row
 * to the pane it is shown in, draws header rows in bold and hides the divider under the last row.
 */
abstract class BaseRowAdapter(
    context: Context,
    resource: Int,
    /** True when the list is shown in the detail pane of the two-pane layout. */
    val twoPane: Boolean,
    objects: List<*>
) : ArrayAdapter<Any?>(context, resource, objects) {

    /** Sets the row's side padding: narrower in the two-pane layout. */
    fun styleRow(row: View) {
        val side = dp(if (twoPane) 8 else 16)
        row.setPadding(side, row.paddingTop, side, row.paddingBottom)
    }

    /** Header rows get bold texts, the other rows normal ones. */
    fun styleTexts(position: Int, row: View, vararg texts: TextView) {
        // as? gives null for any other item, and null == true is false, so only a ToggleBase with
        // header set is bold.
        val header = (getItem(position) as? ToggleBase)?.header == true
        // A null typeface keeps the default family and applies only the style. Every call sets the
        // style, so a reused view does not keep an earlier row's bold.
        for (text in texts) text.setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
    }

    /** Shows the divider under every row except the last. */
    fun updateDivider(position: Int, divider: View?) {
        // count is the adapter's item count, so with 5 rows only position 4 hides its divider, and
        // GONE frees the space too. A null divider is skipped.
        divider?.visibility = if (position == count - 1) View.GONE else View.VISIBLE
    }

    /**
     * Pixels are truncated, as in BaseListAdapter: 8 dp at density 1.5 gives 12.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()
}
