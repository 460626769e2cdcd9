/*
 * Shows a list of lamp wiring schemes, each as a title plus an image. Every row is inflated from
 * riga_schema_lampade, or reused, with a TextImageHolder kept in its tag. The holder is then
 * filled from the Scheme at that position. The hideImages flag, fixed at construction, decides for
 * every row whether the scheme's own drawable or the lamp_null drawable is shown.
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
import lighting.Scheme

/**
 * Adapter per l'elenco degli schemi di collegamento delle lampade
 */
class SchemiLampadeAdapter(
    context: Context, schemi: List<Scheme>,
    private val hideImages: Boolean) : ArrayAdapter<Scheme>(context,
    R.layout.riga_schema_lampade, schemi) {
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val riga: View
        val holder: TextImageHolder

        if(convertView == null) {
            //Finestra non ancora inizializzata
            riga = LayoutInflater.from(context)
                    .inflate(R.layout.riga_schema_lampade, parent, false)

            val titoloTextView: TextView = riga.findViewById(R.id.titolo_textview)!!
            val schemaImageView: ImageView = riga.findViewById(R.id.schema_imageview)!!
            holder = TextImageHolder(schemaImageView, titoloTextView)

            riga.tag = holder
        } else {
            //View già inizializzata
            riga = convertView
            // A recycled row is assumed to carry the TextImageHolder set when this adapter
            // inflated it.
            holder = convertView.tag as TextImageHolder
        }

        // The !! throws if the list holds a null at this position.
        val dati: Scheme = getItem(position)!!

        //Inserisco i valori
        holder.text.setText(dati.titleResId)
        // When hideImages is true, every row shows lamp_null and drawableResId is ignored. For
        // example, with hideImages false a scheme shows its own drawable.
        holder.image.setImageResource(if (hideImages) R.drawable.lamp_null else dati.drawableResId)

        return riga
    }

    companion object
}
