/*
 * Lists every calculator for choosing favourites, with a star that shows whether each one is in
 * selectedElements. The ArrayAdapter base gets allElements, but the count and item lookup go
 * through visibleElements. A search replaces visibleElements with a filtered list, and collapsing
 * the search resets it. Each row reuses its views through a RoomCategory holder kept in the view
 * tag, and passes clicks to a SendClickListener along with this adapter, the item and the holder.
 */
package app.list

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityModificaPreferiti
import app.dialogs.DialogUtils
import app.utils.AppUtils
import app.export.SendClickListener
import app.ui3.SearchCallback
import java.util.Locale

class ModificaPreferitiAdapter(
    context: ActivityModificaPreferiti,
    @JvmField val allElements: List<CalculatorItem>,
    preferites: List<CalculatorItem>,
    highlightEnabled: Boolean
) : ArrayAdapter<CalculatorItem>(context, R.layout.riga_listview_modifica_preferiti, allElements), SearchCallback {

    @JvmField val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField var highlightEnabled: Boolean = highlightEnabled
    /**
     * Keeps the favourites in their given order. contains and add go by CalculatorItem.equals, so
     * only the id counts and a repeated id is stored once.
     */
    @JvmField val selectedElements: LinkedHashSet<CalculatorItem> = LinkedHashSet(preferites.size)
    @JvmField var visibleElements: List<CalculatorItem> = allElements

    init {
        for (item in preferites) {
            selectedElements.add(item)
        }
    }

    /**
     * Unlike BaseCalculatorAdapter, this filters whether or not the search is expanded. The name
     * and the query are both lowercased in the default locale, so "Lux" matches "lux". An empty
     * query shows all elements again.
     */
    override fun onQueryChanged(query: String) {
        var filtered: List<CalculatorItem> = allElements
        if (query.isNotEmpty()) {
            val res = ArrayList<CalculatorItem>()
            for (item in allElements) {
                val name = context.getString(item.nameRes).lowercase(Locale.getDefault())
                if (name.contains(query.lowercase(Locale.getDefault()), false)) {
                    res.add(item)
                }
            }
            filtered = res
        }
        visibleElements = filtered
        notifyDataSetChanged()
    }

    /**
     * Collapsing resets to the full list; expanding keeps the current filter.
     */
    override fun onExpandedChanged(expanded: Boolean) {
        if (!expanded) {
            visibleElements = allElements
            notifyDataSetChanged()
        }
    }

    fun setFavoriteIcon(imageView: ImageView, isFavorite: Boolean) {
        if (isFavorite) {
            imageView.setImageResource(R.drawable.ic_preferito_selected)
            // SRC_ATOP tints only the icon's opaque pixels, so the shape stays the same and only
            // the colour shows whether the item is selected.
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.favorite_element_selected),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            imageView.setImageResource(R.drawable.ic_preferito)
            imageView.setColorFilter(
                ContextCompat.getColor(context, R.color.favorite_element_not_selected),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun getCount(): Int = visibleElements.size

    override fun getItem(position: Int): CalculatorItem = visibleElements[position]

    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val holder: RoomCategory
        val view: View
        // A new row finds its four views once and keeps them in the tag. A recycled row takes them
        // back from the tag instead of searching again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.riga_listview_modifica_preferiti, parent, false)
            holder = RoomCategory(
                view.findViewById<View>(R.id.root_layout)!!,
                view.findViewById<ImageView>(R.id.icona_imageview)!!,
                view.findViewById<android.widget.TextView>(R.id.nome_textview)!!,
                view.findViewById<ImageView>(R.id.preferito_imageview)!!
            )
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as RoomCategory
        }

        val item = visibleElements[index]
        val icona = item.iconRes
        val nome = item.nameRes
        holder.icon.setImageResource(icona)
        holder.name.setText(nome)

        // The text shown comes from AppUtils.getLabel, and it is highlighted only when
        // highlighting is on and the item is marked.
        val labelText = AppUtils.getLabel(context, item.nameRes)
        if (highlightEnabled && item.highlighted) {
            holder.name.text = DialogUtils.highlight(context, labelText)
        } else {
            holder.name.text = labelText
        }

        // The star is worked out again from selectedElements on every bind, so a recycled row
        // never shows the previous element's state.
        setFavoriteIcon(holder.favorite, selectedElements.contains(item))

        holder.rootLayout.setOnClickListener(
            SendClickListener(this, item, holder, 1)
        )
        return view
    }
}
