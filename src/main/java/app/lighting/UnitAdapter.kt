/*
 * Lists units of measure with one row per UnitOfMeasure, showing its symbol, its localized name,
 * the quantities it measures and an icon that marks SI units. getView inflates a row only when
 * none is recycled and keeps the row's four views in a QuadTextHolder stored as the view's tag. On
 * reuse it only rebinds the texts and the icon.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.settings2.BaseListAdapter
import it.Bratatix.calcoliilluminotecnici.R
import lighting.UnitOfMeasure

internal class UnitAdapter(
    context: Context,
    @LayoutRes layout: Int,
    expanded: Boolean,
    unita: List<UnitOfMeasure>
) :
    BaseListAdapter<UnitOfMeasure?>(context, layout, expanded, unita) {
    override fun getView(posizione: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: QuadTextHolder
        // The row views are looked up only here, and recycled rows get the same views back through
        // the tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(
                R.layout.riga_listview_unitamisura,
                parent, false
            )

            val simboloTextView =
                view.findViewById<TextView>(R.id.unita_textview)!!
            val nomeTextView = view.findViewById<TextView>(R.id.nome_textview)!!
            val descrizioneTextView =
                view.findViewById<TextView>(R.id.grandezza_textview)!!
            val siImageView = view.findViewById<ImageView>(R.id.si_imageview)!!

            holder = QuadTextHolder(
                simboloTextView, nomeTextView,
                descrizioneTextView, siImageView
            )

            val rootLayout = view.findViewById<View>(R.id.rootLayout)!!
            setupRootLayout(rootLayout)

            view.setTag(holder)
        } else {
            view = convertView
            holder = view.getTag() as QuadTextHolder
        }

        val iconImageView = holder.image

        val unitaMisura = getItem(posizione)
        // QuadTextHolder keeps the name view in text3 and the quantities view in text2.
        holder.text.text = unitaMisura!!.symbol
        holder.text3.text = context.getString(unitaMisura.nameRes)
        // Each quantity is a string resource id. The ids are resolved and joined with commas, so
        // ids resolving to X and Y give "X, Y".
        holder.text2.text = unitaMisura.quantities.joinToString(", ") { context.getString(it) }

        // Both branches set the icon, so a recycled row never keeps the SI state of the unit it
        // showed before.
        if (unitaMisura.isSiUnit) {
            iconImageView.setImageResource(R.drawable.si_acceso)
        } else {
            iconImageView.setImageResource(R.drawable.si_spento)
        }

        return view
    }

    companion object
}
