/*
 * Binds each visible calculator row with its icon, formatted name, optional highlight, selection
 * background and click listener. Every bind sets the background again, so a recycled row never
 * keeps the selected colour of its previous position.
 */
package app.list

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewUtils
import app.dialogs.DialogUtils
import utils.AndroidUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli

class CalculatorListAdapter(
    context: Context,
    allItems: ArrayList<CalculatorItem>,
    fragment2: FragmentListaCalcoli
) : BaseCalculatorAdapter(context, allItems, fragment2) {

    @JvmField var selectionEnabled = false
    /**
     * Compared with the bound position, an index into visibleItems, and only while
     * selectionEnabled is true.
     */
    @JvmField var selectedPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = visibleItems[position]
        val row = holder.itemView
        row.findViewById<ImageView>(R.id.icona_imageview)!!.setImageResource(item.iconRes)
        val nameView = row.findViewById<TextView>(R.id.nome_textview)!!
        val fullName = AndroidUtils.formatName(context.getString(item.nameRes))
        if (highlightEnabled && item.highlighted) {
            nameView.text = DialogUtils.highlight(context, fullName)
        } else {
            nameView.text = fullName
        }

        if (selectionEnabled && selectedPosition == position) {
            row.setBackgroundColor(ContextCompat.getColor(context, R.color.schedecalcoli_selected_item_color))
        } else {
            // Resolves the theme's selectableItemBackground to a drawable id, and the TypedArray
            // is recycled right after the read as the framework requires.
            val attrs = context.obtainStyledAttributes(intArrayOf(
                android.R.attr.selectableItemBackground
            ))
            row.setBackgroundResource(attrs.getResourceId(0, 0))
            attrs.recycle()
        }

        if (ViewUtils.isRightToLeft(row.context)) {
            nameView.gravity = Gravity.RIGHT
        }

        // The listener gets the adapter, the item and the position as they were at this bind.
        row.setOnClickListener(AreaListAdapter(this, item, position))
    }
}
