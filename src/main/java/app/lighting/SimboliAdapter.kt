package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.settings2.BaseListAdapter
import it.Bratatix.calcoliilluminotecnici.R

class SimboliAdapter(context: Context, resource: Int, checkable: Boolean,
                     objects: List<*>
) : BaseListAdapter<Any?>(context, resource, checkable, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ImageTextHolder

        if (convertView == null) {
            //Finestra non ancora inizializzata
            view = LayoutInflater.from(context)
                    .inflate(R.layout.riga_simboli, parent, false)

            val imageView = view.findViewById<ImageView>(R.id.simbolo_imageview)!!
            val textView = view.findViewById<TextView>(R.id.simbolo_textview)!!
            holder = ImageTextHolder(imageView, textView)

            val contentView = view.findViewById<View>(R.id.rootLayout)!!
            // Rows are styled once, at inflation, through the row helper of BaseListAdapter.
            setupRootLayout(contentView)

            view.tag = holder
        } else {
            //View già inizializzata
            view = convertView
            holder = view.tag as ImageTextHolder
        }

        // x is used as a drawable resource id and y as the label's string resource. Every item
        // must be a PointHolder, or this cast throws.
        val put = getItem(position) as PointHolder
        holder.image.setImageResource(put.x)
        holder.text.setText(put.y)

        return view
    }

    companion object
}
