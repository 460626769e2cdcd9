/*
 * Shows every LED strip type as a row listing its name, dimensions, surface, power, luminous flux
 * and efficacy. All LedStripType entries are handed to the base adapter as its items. getView
 * fetches each entry by position, builds or reuses a SmdLedViewHolder kept in the row's tag, and
 * fills each text with a localized label, the value and a unit string.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings2.BaseListAdapter
import app.reflect.NumberFormatter
import extensions.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import lighting.LedStripType

internal class SmdLedAdapter(context: Context, expanded: Boolean) :
    BaseListAdapter<LedStripType?>(
        context, R.layout.riga_smd_led,
        expanded, LedStripType.entries
    ) {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        var view = view
        val holder: SmdLedViewHolder
        // A fresh row is inflated and its six text views are looked up once and kept in the tag.
        // Recycled rows skip those lookups and take the holder from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.riga_smd_led, parent, false)

            holder = SmdLedViewHolder(
                view.findViewById(R.id.nomeTextView)!!,
                view.findViewById(R.id.dimensioniTextView)!!,
                view.findViewById(R.id.superficieTextView)!!,
                view.findViewById(R.id.potenzaTextView)!!,
                view.findViewById(R.id.flusso_textview)!!,
                view.findViewById(R.id.effLuminosaTextView)!!
            )

            val contentLayout = view.findViewById<View>(R.id.contentLayout)!!
            setupRootLayout(contentLayout)

            view.setTag(holder)
        } else {
            holder = view.getTag() as SmdLedViewHolder
        }

        val tipiLed = getItem(position)
        val lunghezza = tipiLed!!.height
        val larghezza = tipiLed.width

        // Every capital L is removed from the entry's name before it is shown.
        holder.name.text = tipiLed.name.replace("L", "")

        // Width is printed before length, so a strip 3 wide and 5 long reads "3 x 5" followed by
        // the millimetre unit.
        holder.dimensions.text = String.format(
            "%s %s x %s %s",
            DialogUtils.getLabel(context, R.string.dimensioni),
            larghezza, lunghezza, context.getString(R.string.unit_millimeter)
        )

        // The surface is width times length converted to Double. For a 3 by 5 strip, 15.0 is
        // passed to NumberFormatter.format with 2 as the first argument.
        holder.surface.text = String.format(
            "%s %s %s",
            DialogUtils.getLabel(context, R.string.superficie),
            NumberFormatter.format(
                2, (larghezza * lunghezza).toDouble()
            ),
            context.getString(R.string.unit_millimeter2)
        )

        holder.power.text = String.format(
            "%s %s %s",
            context.getString(R.string.potenza_con_2punti), tipiLed.power,
            context.getString(R.string.unit_watt)
        )

        holder.flux.text = String.format(
            "%s %s %s",
            context.getString(R.string.flusso_luminoso),
            tipiLed.lumen,
            context.getString(R.string.unit_lumen)
        )

        holder.efficacy.text = String.format(
            "%s %s %s",
            context.getString(R.string.efficienza_luminosa),
            tipiLed.efficacy,
            context.getString(R.string.unit_luminous_efficacy)
        )

        return view
    }

    companion object
}
