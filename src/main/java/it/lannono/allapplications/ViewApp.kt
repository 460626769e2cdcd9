/*
 * Compound view that inflates the app-card layout into itself and, when it is declared in XML,
 * fills in the name, description and icon from styled attributes. The attributes are read once, at
 * construction, and the view offers no setters to change them later.
 */
package it.lannono.allapplications

import allapps.AppCardStyleable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R

class ViewApp(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)

        // Inflated without a parent, so any layout params on the XML root are dropped;
        // match-parent width and wrap-content height are set explicitly before the view is added.
        val v = inflater.inflate(R.layout.cardview_app, null)

        v.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        this.addView(v)

        val icona = v.findViewById<ImageView>(R.id.icona_imageview)!!
        val nome = v.findViewById<TextView>(R.id.nome_textview)!!
        val descrizione = v.findViewById<TextView>(R.id.descrizione_textview)!!

        if (attrs != null) {
            // Recupera gli attributi dell'xml (indici: 0 descrizione, 1 icona, 2 titolo)
            val typedArray = context.theme.obtainStyledAttributes(attrs, AppCardStyleable.attrs, 0, 0)

            try {
                // A missing name or description attribute gives null, which TextView shows as
                // empty text; a missing icon makes getResourceId return the default 0.
                nome.text = typedArray.getString(2)
                descrizione.text = typedArray.getString(0)
                icona.setImageResource(typedArray.getResourceId(1, 0))
            } finally {
                // Being in finally, recycle runs even if one of the setters throws.
                typedArray.recycle()
            }
        }
    }
}
