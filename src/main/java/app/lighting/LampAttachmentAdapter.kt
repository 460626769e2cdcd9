package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.ui3.SearchCallback
import it.Bratatix.calcoliilluminotecnici.R
import lighting.LampSocket

/**
 * List adapter showing the [LampSocket] entries with their name, lamp image
 * and pin layout image. Supports text filtering via [SearchCallback]; when
 * [limited] is true, the items from index 4 onward are rendered with
 * placeholder "null" drawables instead of the real images.
 */
class LampAttachmentAdapter(context: Context, private val limited: Boolean) :
    ArrayAdapter<LampSocket>(context, R.layout.riga_attacchi_lampade), SearchCallback {
    companion object {
        private class ViewHolder(
            val label: TextView,
            val lampImage: ImageView,
            val pinImage: ImageView
        )
    }

    /**
     * Starts as the full socket list; searches replace it with a filtered copy.
     */
    private var items = LampSocket.SOCKETS.toList()

    override fun onQueryChanged(query: String) {
        // An empty or blank query restores every socket; otherwise labels are matched
        // case-insensitively.
        val newItems = if (query.isBlank()) LampSocket.SOCKETS.toMutableList()
        else LampSocket.SOCKETS.filterTo(ArrayList()) {
            it.label.contains(query, true)
        }
        items = newItems

        notifyDataSetChanged()
    }

    override fun onExpandedChanged(expanded: Boolean) {
        // Riportare tutto com'era prima di espandere la barra di ricerca
        if (!expanded) {
            items = LampSocket.SOCKETS.toMutableList()
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = items.size

    override fun getItem(index: Int): LampSocket = items[index]

    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.riga_attacchi_lampade, parent, false
        ).also { v ->
            // Cache the child-view references to avoid repeatedly calling findViewById
            val label = v.findViewById<TextView>(R.id.nome_attacco_textview)!!
            val lampImage = v.findViewById<ImageView>(R.id.lampada_imageview)!!
            val pinImage = v.findViewById<ImageView>(R.id.schema_imageview)!!
            v.tag = ViewHolder(label, lampImage, pinImage)
        }

        // The tag always holds a ViewHolder because only this method inflates the row layout and
        // sets the tag.
        val holder = view.tag as ViewHolder
        val pinImage = holder.pinImage
        val lampImage = holder.lampImage
        val label = holder.label

        val item = items[index]

        label.text = item.label
        label.elevation = 6f

        // The index is the position in the current filtered list, not in SOCKETS, so which sockets
        // get placeholders depends on the active filter.
        if (limited && index >= 4) {
            // Lampade placeholder
            lampImage.setImageResource(R.drawable.lamp_null)
            pinImage.setImageResource(R.drawable.pin_attacco_null)
        } else {
            // Lampade vere
            lampImage.setImageResource(item.socketResId)
            pinImage.setImageResource(item.pinResId)
        }

        return view
    }
}
