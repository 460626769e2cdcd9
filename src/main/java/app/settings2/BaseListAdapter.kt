/*
 * Subclasses call setupRootLayout on each row they build. The row's vertical padding is kept as
 * its layout sets it.
 */
package app.settings2

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ArrayAdapter

/**
 * Base of the list adapters of the reference pages: holds the items and pads each row to the pane
 * it is shown in.
 */
abstract class BaseListAdapter<T>(
    context: Context,
    resource: Int,
    /** True when the list is shown in the detail pane of the two-pane layout. */
    val twoPane: Boolean,
    objects: List<T>
) : ArrayAdapter<T>(context, resource, objects) {

    /** Sets the row's side padding: narrower in the two-pane layout. */
    fun setupRootLayout(row: View?) {
        if (row == null) return
        // The dp value is converted to pixels for the screen density and truncated: at density
        // 2.75, 16 dp gives 44 px and 8 dp gives 22.
        val side = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, if (twoPane) 8f else 16f, context.resources.displayMetrics
        ).toInt()
        row.setPadding(side, row.paddingTop, side, row.paddingBottom)
    }
}
