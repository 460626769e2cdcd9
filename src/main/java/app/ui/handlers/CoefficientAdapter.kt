/*
 * Lists every LuminaireType value as a row showing its name, curve diagram and icon, plus a factor
 * text when a nonzero factor is given. getView reuses recycled rows through a holder stored in the
 * view tag, so only fresh rows are inflated and searched for their child views.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFattoreUtilizzazione
import lighting.LuminaireType

class CoefficientAdapter(
    val factor: Double,
    val roomHeight: Int,
    val workPlaneHeight: Int,
    context: Context
): ArrayAdapter<LuminaireType>(
    context,
    R.layout.riga_coeff_utilizzazione,
    LuminaireType.values()
) {
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rigaView: View
        val holder: FragmentFattoreUtilizzazione.ViewHolder

        // A null convertView means no recycled row is available; the new row's child lookups are
        // kept in a holder set as its tag so later reuse skips findViewById.
        if (convertView == null) {
            rigaView = LayoutInflater.from(context).inflate(
                R.layout.riga_coeff_utilizzazione, parent, false
            )
            holder = FragmentFattoreUtilizzazione.ViewHolder(
                rigaView.findViewById<ImageView>(R.id.curva_imageview)!!,
                rigaView.findViewById<ImageView>(R.id.apparecchio_imageview)!!,
                rigaView.findViewById<TextView>(R.id.titolo_textview)!!,
                rigaView.findViewById<TextView>(R.id.dati_textview)!!
            )

            rigaView.tag = holder
        } else {
            rigaView = convertView
            // Recycled rows come from the branch above, which set the tag to a ViewHolder, so this
            // cast relies on rows only ever being built here.
            holder = rigaView.tag as FragmentFattoreUtilizzazione.ViewHolder
        }

        getItem(position)!!.run {
            holder.titleTextView.setText(nameRes)
            holder.curvaImageView.setImageResource(diagramRes)
            holder.apparecchioImageView.setImageResource(iconRes)

            // factor is the same for every row, so with 0.0 no row gets a factor text and
            // datiTextView keeps whatever the layout gives it.
            if (factor != 0.0) holder.datiTextView.text = factorText(
                factor, roomHeight, workPlaneHeight, context)
        }

        return rigaView
    }

    companion object
}
