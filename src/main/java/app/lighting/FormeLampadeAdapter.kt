/*
 * Binds each row of a list of lamp shapes, where every item must be a FormaLampada, into an
 * inflated riga_forme_lampades row. A TextImageViews holder is stored in the row's tag the first
 * time the row is built. Later calls that reuse the row read its views back from that tag instead
 * of searching for them again.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R
import lighting.FormaLampada

/**
 * Adapter che inserisce le righe con le forme delle lampade
 */
class FormeLampadeAdapter(context: Context, resource: Int, objects: Array<out Any>
) : ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val riga: View
        val holder: TextImageViews

        // A null convertView means the list has no row to recycle, so a new one is inflated with
        // attachToRoot false. The list adds the row to its parent itself.
        if(convertView == null) {
            //Finestra non ancora inizializzata
            riga = LayoutInflater.from(context)
                    .inflate(R.layout.riga_forme_lampade, parent, false)

            val nomeSerieTextView: TextView = riga.findViewById(R.id.nome_serie_textview)!!
            val descrizioneTextView: TextView = riga.findViewById(R.id.descrizione_textview)!!
            val imageView: ImageView = riga.findViewById(R.id.forme_imageview)!!
            holder = TextImageViews(nomeSerieTextView, descrizioneTextView, imageView)

            riga.tag = holder
        } else {
            //View già inizializzata
            riga = convertView
            // This cast only holds for rows this adapter built, because only those carry a
            // TextImageViews tag.
            holder = riga.tag as TextImageViews
        }

        // assign values
        val dati = getItem(position) as FormaLampada

        // The item's code goes to the label view and its description resource to the name view.
        holder.label.text = dati.code
        holder.name.setText(dati.description)
        holder.image.setImageResource(dati.imageResId)

        return riga
    }

    companion object
}
