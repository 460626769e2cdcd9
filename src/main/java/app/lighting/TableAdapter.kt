/*
 * Shows one of four reference tables in a list, chosen once by the rowType given at construction.
 * The types are LED colours, Ra/CIE classes, luminous efficacy and UGR descriptions. getView
 * branches on rowType. Each branch inflates its own layout when there is no convertView, keeps its
 * holder in the row tag, and then casts the item at that position to the class that branch
 * expects. Every branch calls styleRow once at inflation, then styleTexts and updateDivider on
 * each bind, all from BaseRowAdapter.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings2.BaseRowAdapter
import it.Bratatix.calcoliilluminotecnici.R

class TableAdapter(context: Context, resource: Int, checkable: Boolean,
                   objects: List<*>, private val rowType: Int
) : BaseRowAdapter(context, resource, checkable, objects) {

    /**
     * Because rowType is fixed per adapter and no getItemViewType override appears here, every
     * recycled row comes from the same branch. That is why each branch can cast the tag to its own
     * holder class.
     */
    @Suppress("NestedBlockDepth", "ComplexMethod", "LongMethod")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // 0 = colori LED, 1 = Ra, 2 = efficacia luminosa, altri valori = UGR
        when (rowType) {
            // LED colour table, built from riga_colori_led with a colour swatch and four text
            // columns.
            0 -> {
                val view: View
                val holder: LedColorRowHolder
                if (convertView == null) {
                    //Finestra non ancora inizializzata
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.riga_colori_led, parent, false)

                    val colorView = view.findViewById<View>(R.id.colore_view)!!
                    val nomeTextView: TextView = view.findViewById(R.id.nome_textview)!!
                    val lunghezzaOndaTextView: TextView = view.findViewById(R.id.lunghezza_onda_textview)!!
                    // The view from tensione_textview is kept as the voltage column of the holder.
                    val noteTextView: TextView = view.findViewById(R.id.tensione_textview)!!
                    val angoloTextView: TextView = view.findViewById(R.id.angolo_textview)!!
                    val divider = view.findViewById<View>(R.id.divider)!!
                    holder = LedColorRowHolder(colorView, nomeTextView, lunghezzaOndaTextView,
                            noteTextView, angoloTextView, divider)

                    val contentView = view.findViewById<View>(R.id.rootLayout)!!
                    // styleRow takes the rootLayout container here, not the whole inflated row.
                    styleRow(contentView)

                    view.tag = holder
                } else {
                    //View già inizializzata
                    view = convertView
                    holder = view.tag as LedColorRowHolder
                }

                // assign values
                val angoloTextView = holder.angleView
                val noteTextView = holder.voltageView
                val lunghezzaOndaTextView = holder.wavelengthView
                val colorView = holder.colorView
                val nomeTextView = holder.nameView
                // Every item must be a WavelengthRow, or this cast throws.
                val dati = getItem(position) as WavelengthRow

                // When requiresPurchase is true, wavelength, voltage and angle are masked with
                // "***". Colour and name stay visible.
                val enabled = dati.requiresPurchase
                // setBackgroundColor takes a packed colour int.
                colorView.setBackgroundColor(dati.color)
                nomeTextView.text = dati.colorName
                lunghezzaOndaTextView.text = if (enabled) "***" else dati.wavelength
                noteTextView.text = if (enabled) "***" else dati.voltage
                // This is the same masking rule with the condition negated: the angle shows only
                // when requiresPurchase is false.
                angoloTextView.text = if (!enabled) dati.angle else "***"

                // extra
                styleTexts(position, view, nomeTextView, lunghezzaOndaTextView, noteTextView, angoloTextView)
                // The divider passed here is the one found at inflation and stored in the holder.
                updateDivider(position, holder.divider)
                return view
            }
            // Ra table, built from riga_ra, where a contentLayout, not a rootLayout, is the
            // container that gets styled.
            1 -> {
                val view: View
                val holder: RaRowHolder
                if (convertView == null) {
                    //Finestra non ancora inizializzata
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.riga_ra, parent, false)

                    val raTextView: TextView = view.findViewById(R.id.ra_textview)!!
                    val cieTextView: TextView = view.findViewById(R.id.cie_textview)!!
                    val descrizioneTextView: TextView = view.findViewById(R.id.descrizione_textview)!!
                    val divider = view.findViewById<View>(R.id.divider)!!
                    holder = RaRowHolder(raTextView, cieTextView, descrizioneTextView, divider)

                    val contentView = view.findViewById<View>(R.id.contentLayout)!!
                    styleRow(contentView)

                    view.tag = holder
                } else {
                    //View già inizializzata
                    view = convertView
                    holder = view.tag as RaRowHolder
                }

                // assign values
                val raTextView = holder.raView
                val cieCodeTextView = holder.cieView
                val cieDescrizioneTextView = holder.descriptionView
                // Every item must be an IndexedItem, or this cast throws.
                val dati = getItem(position) as IndexedItem

                // Mapping: name (the Ra range) goes to the Ra column, code to the CIE column, and
                // index (a string resource) to the description column.
                raTextView.text = dati.name
                cieCodeTextView.text = dati.code
                // setText with an Int loads a string resource, so index must be a valid resource
                // id.
                cieDescrizioneTextView.setText(dati.index)

                // extra
                styleTexts(position, view, cieDescrizioneTextView, cieCodeTextView, raTextView)
                // styleTexts receives the three texts in the order description, code, Ra. This is
                // the reverse of their assignment order.
                updateDivider(position, holder.divider)
                return view
            }

            // Luminous efficacy table, built from riga_eff_luminosa with type, efficacy and
            // efficiency columns.
            2 -> {
                val view: View
                val holder: EfficaciaRowHolder
                if (convertView == null) {
                    //Finestra non ancora inizializzata
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.riga_eff_luminosa, parent, false)

                    val tipoTextView: TextView = view.findViewById(R.id.tipo_textview)!!
                    val efficaciaTextView: TextView = view.findViewById(R.id.efficacia_textview)!!
                    val efficienzaTextView: TextView = view.findViewById(R.id.efficienza_textview)!!
                    val divider = view.findViewById<View>(R.id.divider)!!
                    holder = EfficaciaRowHolder(tipoTextView, efficaciaTextView, efficienzaTextView,
                            divider)

                    val contentView = view.findViewById<View>(R.id.rootLayout)!!
                    styleRow(contentView)

                    view.tag = holder
                } else {
                    //View già inizializzata
                    view = convertView
                    holder = view.tag as EfficaciaRowHolder
                }

                // assign values
                val tipoTextView = holder.typeView
                val efficaciaTextView = holder.efficacyView
                val efficienzaTextView = holder.efficiencyView
                // Every item must be a NamedFlagItem, or this cast throws.
                val dati = getItem(position) as NamedFlagItem

                // Mapping: label goes to the tipo view, name (lm/W) to the efficacia view, code
                // (percent) to the efficienza view.
                efficaciaTextView.text = dati.name
                efficienzaTextView.text = dati.code
                tipoTextView.text = dati.label

                // extra
                styleTexts(position, view, efficienzaTextView, efficaciaTextView, tipoTextView)
                // Each branch passes its own divider. For the efficacy table that is
                // EfficaciaRowHolder.divider.
                updateDivider(position, holder.divider)
                return view
            }

            else -> {
                // Any rowType other than 0, 1 or 2 lands here. For example, rowType 3 or -1 both
                // build the two-column UGR row from riga_descrizione_ugr.
                val view: View
                val holder: TextsViewHolder
                if (convertView == null) {
                    //Finestra non ancora inizializzata
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.riga_descrizione_ugr, parent, false)

                    val ugrTextView: TextView = view.findViewById(R.id.ugr_textview)!!
                    val descrizioneTextView: TextView = view.findViewById(R.id.descrizione_textview)!!
                    val divider = view.findViewById<View>(R.id.divider)!!
                    holder = TextsViewHolder(ugrTextView, descrizioneTextView, divider)

                    // Like the Ra branch, this styles contentLayout rather than rootLayout.
                    val contentView = view.findViewById<View>(R.id.contentLayout)!!
                    styleRow(contentView)

                    view.tag = holder
                } else {
                    //View già inizializzata
                    view = convertView
                    holder = view.tag as TextsViewHolder
                }

                // assign values
                val ugrTextView = holder.first
                val descrizioneTextView = holder.second
                // Every item must be a UgrParameter, or this cast throws.
                val dati = getItem(position) as UgrParameter

                ugrTextView.text = dati.ugr
                // ugrIndex is passed to setText(Int), so it is read as a string resource id.
                descrizioneTextView.setText(dati.ugrIndex)

                // extra
                styleTexts(position, view, ugrTextView, descrizioneTextView)
                // The holder's view field holds the divider found at inflation.
                updateDivider(position, holder.view)
                return view
            }
        }
    }

}
