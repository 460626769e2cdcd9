/*
 * List adapter that shows three kinds of rows in one list: section headers, fluorescent tube data
 * rows and diagram rows with an image. getItemViewType maps each item's class to 0, 1 or 2, and
 * getView uses that code both to inflate the matching layout and to pick a holder class. The
 * holder is stored in the view tag on first inflation and read back when a view is recycled. A
 * second dispatch on the holder's class then fills it from the item, so the view type, layout and
 * holder must stay in step.
 */
package app.lighting

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.settings2.BaseListAdapter
import app.strings.StringConstants
import it.Bratatix.calcoliilluminotecnici.R

class FluorescentTubeAdapter(context: Context,
                             list: List<ListEntry>,
                             editable: Boolean) :
    BaseListAdapter<ListEntry>(context, 0, editable, list) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Must equal the number of distinct codes getItemViewType returns, so recycled views are
     * reused only for rows of the same kind.
     */
    override fun getViewTypeCount(): Int {
        return 3
    }

    /**
     * Any item outside the three handled classes throws, with its class, or null, appended to the
     * message.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is IndexWrapper -> 0
            is TuboListItem -> 1
            is ListItemSchema -> 2
            else -> throw IllegalArgumentException(StringConstants.unsupportedItemTypeMessage + item?.javaClass)
        }
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val itemType = getItemViewType(position)
        val v: View

        val holder: Any? = when (itemType) {
            0 -> {
                // A non-null convertView here was recycled from a row of the same type, so its tag
                // already holds this type's holder.
                v = convertView ?: inflater.inflate(R.layout.riga_header_tubi_fluorescenti, parent, false)

                if (convertView == null) {
                    // The !! makes a layout that lacks one of these ids fail at once with a
                    // NullPointerException.
                    val rootLayout = v.findViewById<View>(R.id.root_layout)!!
                    val titleTextView = v.findViewById<TextView>(R.id.titolo_textview)!!
                    ViewTextHolder(rootLayout, titleTextView).apply {
                        setupRootLayout(rootLayout)
                        v.tag = this
                    }
                } else {
                    v.tag
                }
            }

            1 -> {
                v = convertView ?: inflater.inflate(R.layout.riga_tubi_fluorescenti, parent, false)

                if (convertView == null) {
                    val tipoTextView = v.findViewById<TextView>(R.id.tipo_textview)!!
                    val diametroTextView = v.findViewById<TextView>(R.id.diametro_textview)!!
                    val lunghezzaTextView = v.findViewById<TextView>(R.id.lunghezza_textview)!!
                    val potenzaTextView = v.findViewById<TextView>(R.id.potenza_textview)!!
                    QuadTextHolder2(tipoTextView, diametroTextView, lunghezzaTextView,
                            potenzaTextView).apply {
                        setupRootLayout(v.findViewById(R.id.rootLayout)!!)
                        v.tag = this
                    }
                } else {
                    v.tag
                }
            }

            2 -> {
                v = convertView ?: inflater.inflate(R.layout.riga_schema_tubi_fluorescenti, parent, false)

                if (convertView == null) {
                    val titleTextView = v.findViewById<TextView>(R.id.titolo_textview)!!
                    val schemaImageView = v.findViewById<ImageView>(R.id.schema_imageview)!!
                    ImageTextHolder2(schemaImageView, titleTextView).apply {
                        setupRootLayout(v.findViewById<View>(R.id.rootLayout)!!)
                        v.tag = this
                    }
                } else {
                    v.tag
                }
            }

            else -> throw IllegalArgumentException("Tipo item non gestito")
        }

        // Dispatch is on the holder's runtime class; a tag of any other class matches no branch
        // and the view is returned unfilled.
        when (holder) {
            is ViewTextHolder -> {
                val headerItem = getItem(position) as IndexWrapper
                holder.text.setText(headerItem.index)
                // Header rows are raised with an elevation of 6.
                holder.view.elevation = 6f
            }

            is QuadTextHolder2 -> {
                val item = getItem(position) as TuboListItem
                val tubo = item.datiTubo
                val tipo = holder.first
                val diametro = holder.second
                val lunghezza = holder.third
                val potenza = holder.fourth
                tipo.text = tubo.getName()

                // When the item's flag is set, the three measurement columns show *** in place of
                // values, while the type name is still shown.
                if (item.flag) {
                    val x = "***"
                    diametro.text = x
                    lunghezza.text = x
                    potenza.text = x
                } else {
                    diametro.text = tubo.formatMillimetersAndInches(
            context)
                    lunghezza.text = tubo.formatCentimetersAndInches(
            context)
                    // Power is the tube's label followed by the localised watt unit, e.g. 36 W
                    // when the label is 36.
                    potenza.text = String.format("%s %s", tubo.getLabel(),
            context.getString(R.string.unit_watt))
                }
            }

            is ImageTextHolder2 -> {
                val item = getItem(position) as ListItemSchema
                val imageView = holder.image
                holder.text.setText(item.text)

                // Empty schema items show a placeholder drawable in place of item.image.
                if (item.isEmpty) {
                        imageView.setImageResource(R.drawable.lamp_null)
                } else {
                        imageView.setImageResource(item.image)
                }
            }
        }

        return v
    }

}
