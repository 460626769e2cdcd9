/*
 * A row click listener that holds its adapter, its item and its position.
 */
package app.list

import android.view.View

/**
 * Click on a row of the entry list: marks the row as the selected one (when the list shows a
 * selection, beside the detail pane) and opens its entry.
 */
class AreaListAdapter(
    private val adapter: CalculatorListAdapter,
    private val item: CalculatorItem,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectionEnabled) {
            adapter.selectedPosition = position
            // Redraws every row, so the previous selection loses its mark.
            adapter.notifyDataSetChanged()
        }
        // Opens the item whether or not a selection is shown.
        adapter.fragment.openElement(item)
    }
}
