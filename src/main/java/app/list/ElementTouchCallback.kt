/*
 * Lets rows of a BaseCalculatorAdapter be dragged up and down but never swiped, and moves the item
 * in visibleItems to follow the drag. The adapter passed in must be a BaseCalculatorAdapter,
 * because each method casts it.
 */
package app.list

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class ElementTouchCallback(@JvmField val adapter: DraggableList) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun isLongPressDragEnabled(): Boolean {
        // Long-press drag is off while a search is open.
        return !(adapter as BaseCalculatorAdapter).filtering
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = source.adapterPosition
        val to = target.adapterPosition
        val adapter2 = this.adapter as BaseCalculatorAdapter
        try {
            adapter2.moved = true
            // Adjacent swaps move the item one slot at a time. Moving from 2 to 5 swaps (2,3),
            // (3,4) and (4,5), which leaves the item at 5 and moves the three items between up by
            // one.
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(adapter2.visibleItems, i, i + 1)
                }
            } else if (to + 1 <= from) {
                for (i2 in from downTo to + 1) {
                    Collections.swap(adapter2.visibleItems, i2, i2 - 1)
                }
            }
            adapter2.notifyItemMoved(from, to)
            return true
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            return true
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
    }
}
