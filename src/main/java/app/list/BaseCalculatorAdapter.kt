/*
 * Backs a RecyclerView of calculator rows with a search mode over a fixed master list. allItems is
 * never changed here; the rows shown come from visibleItems, which subclasses bind by position and
 * which dragging reorders in place. Expanding the search sets filtering, saves a copy of the shown
 * order and shows every item. While the search is open, queries replace visibleItems with new
 * lists, and collapsing puts the saved copy back. Subclasses supply onBindViewHolder; every row
 * uses the same layout and a CalculatorHolder.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui3.SearchCallback
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli

abstract class BaseCalculatorAdapter(
    @JvmField val context: Context,
    @JvmField val allItems: ArrayList<CalculatorItem>,
    @JvmField val fragment: FragmentListaCalcoli
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DraggableList, SearchCallback {

    @JvmField var visibleItems: ArrayList<CalculatorItem> = ArrayList()
    @JvmField var filtering = false
    @JvmField var highlightEnabled = true

    @JvmField val layoutRes = R.layout.riga_listview_main
    @JvmField var backupList: ArrayList<CalculatorItem>? = null
    /**
     * Set to true by ElementTouchCallback whenever a row is dragged; nothing here resets it.
     */
    var moved = false

    /**
     * An empty query restores a copy of every item; otherwise matching is a case-insensitive
     * substring test on the resolved name. Only an open search filters: the text a search view
     * gets while it is rebuilt, restored or collapsed leaves the tab's own list.
     */
    override fun onQueryChanged(query: String) {
        if (!filtering) return
        val filtered: ArrayList<CalculatorItem> = if (query.isNotEmpty()) {
            val res = ArrayList<CalculatorItem>()
            for (item in allItems) {
                val name = context.getString(item.nameRes)
                if (name.contains(query, true)) res.add(item)
            }
            res
        } else {
            ArrayList(allItems)
        }
        visibleItems = filtered
        notifyDataSetChanged()
    }

    override fun onExpandedChanged(expanded: Boolean) {
        if (expanded) {
            filtering = true
            // Saves the shown order, which may differ from allItems after drags, so that
            // collapsing can bring it back.
            backupList = ArrayList(visibleItems)
            visibleItems = ArrayList(allItems)
        } else {
            filtering = false
            // With no saved copy, as on a collapse with no expand before it, the shown list stays
            // as it is.
            backupList?.let { backup ->
                visibleItems = ArrayList(backup)
                backupList = null
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        return CalculatorHolder(view)
    }
}
