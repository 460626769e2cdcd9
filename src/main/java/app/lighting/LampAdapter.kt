/*
 * Builds a two-type list of power-factor rows. FlaggedItem items become title rows and
 * PowerFactorRow items become data rows. getItemViewType picks the type, and getView inflates or
 * reuses a row for that type. A second dispatch on the holder's class then fills in the row.
 * Styling goes through BaseRowAdapter: styleRow runs once at inflation, and styleTexts and
 * updateDivider run on every bind.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings2.BaseRowAdapter
import app.settings2.ToggleBase
import it.Bratatix.calcoliilluminotecnici.R

class LampAdapter(context: Context, resource: Int, checkable: Boolean,
                  objects: List<*>
) : BaseRowAdapter(context, resource, checkable, objects) {

    /**
     * This count must match the values getItemViewType returns, 0 and 1. The list only hands back
     * a recycled convertView of the same type, so a title row is never given a data row's layout.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // An item that is not a ToggleBase fails at this cast before the when is reached. A null
        // item reaches the else branch and throws, with null in the message.
        val item = getItem(position) as ToggleBase?
        return when (item) {
            is FlaggedItem -> 0
            is PowerFactorRow -> 1
            else -> throw IllegalArgumentException("Tipo item non gestito: ${item?.javaClass}")
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: Any?

        //In base al tipo della riga creo una view differente
        when (getItemViewType(position)) {
            // Type 0 is the title row. It inflates riga_titolo_rifasamento_lampade, and styleRow
            // is applied to the TextView itself.
            0 -> {
                //View con il titolo
                if (convertView == null) {
                    //Finestra non ancora inizializzata
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.riga_titolo_rifasamento_lampade, parent, false)

                    val tipoLampadaTextView = view.findViewById<TextView>(R.id.titolo_textview)!!
                    holder = SingleTextHolder(tipoLampadaTextView)

                    // style
                    styleRow(tipoLampadaTextView)

                    view.tag = holder
                } else {
                    //View già inizializzata
                    view = convertView
                    // The tag is read back untyped. The holder's class, not the type index,
                    // decides which binding branch runs below.
                    holder = view.tag
                }
            }

            // Type 1 is the data row. It inflates riga_rifasamento_lampade, and styleRow is
            // applied to its rootLayout rather than to a single text.
            1 -> {
                //View con gli elementi
                if (convertView == null) {
                    //Finestra non ancora inizializzata
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.riga_rifasamento_lampade, parent, false)

                    val potenzaTextView = view.findViewById<TextView>(R.id.potenza_textview)!!
                    val condensatoreTextView = view.findViewById<TextView>(R.id.condensatore_textview)!!
                    val divider = view.findViewById<View>(R.id.divider)!!

                    holder = TextsViewPair(potenzaTextView, condensatoreTextView, divider)

                    val contentView = view.findViewById<View>(R.id.rootLayout)!!
                    styleRow(contentView)

                    view.tag = holder
                } else {
                    //View già inizializzata
                    view = convertView
                    holder = view.tag
                }
            }

            else -> throw IllegalArgumentException("Tipo item non gestito")
        }

        // If the tag matches neither holder class, no branch runs and the row is returned as it
        // is.
        when (holder) {
            is SingleTextHolder -> {
                val textView = holder.text
                with (getItem(position) as FlaggedItem) {
                    textView.text = label
                }
                styleTexts(position, view, textView)
            }

            is TextsViewPair -> {
                val dati = getItem(position) as PowerFactorRow
                val rowData = dati.rigaDatiRifasamento

                val potenzaTextView = holder.first
                val condensatoreTextView = holder.second
                // Power and capacitance are formatted by rigaDatiRifasamento with the adapter's
                // context, so the text follows that context's resources.
                potenzaTextView.text = rowData.formatPower(context)
                condensatoreTextView.text = rowData.formatCapacitance(context)

                // extra settings
                styleTexts(position, view, potenzaTextView, condensatoreTextView)
                // Only data rows get updateDivider. Title rows have no divider view in their
                // holder.
                updateDivider(position, holder.view)
            }
        }

        return view
    }

    companion object
}
