/*
 * Fills each row of the zone list with a name and three formatted numbers, reading them from the
 * zones property, which callers can repoint before calling notifyDataSetChanged.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings2.BaseListAdapter
import it.Bratatix.calcoliilluminotecnici.R
import lighting.CustomLux

/**
 * Adapter of the interior lighting zones list (name, lux, UGR, Ra).
 */
class ZoneAdapter internal constructor(
    context: Context,
    textViewResourceId: Int,
    localeUs: Boolean,
    zones: List<CustomLux>
) : BaseListAdapter<CustomLux>(context, textViewResourceId, localeUs, zones) {
    companion object

    /**
     * The zones shown; starts as the list given to the constructor, and callers may point it at
     * another list.
     */
    var zones: List<CustomLux> = zones

    override fun getCount(): Int = zones.size

    override fun getItem(index: Int): CustomLux = zones[index]

    /**
     * The row id is simply the position, so ids change whenever the list is replaced or reordered.
     */
    override fun getItemId(index: Int): Long = index.toLong()

    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        // New rows are inflated, have their header layout set up and get their four text views
        // cached in the tag; recycled rows keep that setup and are only refilled.
        val view: View = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.riga_zone_illuminazione_interni,
            parent,
            false
        ).also { v ->
            // Cache the child-view references to avoid repeatedly calling findViewById
            val nome = v.findViewById<TextView>(R.id.descrizione_textview)!!
            val lux = v.findViewById<TextView>(R.id.lux_textview)!!
            val ugr = v.findViewById<TextView>(R.id.ugr_textview)!!
            val ra = v.findViewById<TextView>(R.id.ra_textview)!!
            setupRootLayout(v.findViewById(R.id.riga_intestazione_zona)!!)
            v.tag = QuadTextViews(nome, lux, ugr, ra)
        }

        val holder = view.tag as QuadTextViews
        val nomeTextView = holder.first
        val luxTextView = holder.second
        val ugrTextView = holder.third
        val raTextView = holder.fourth

        val item = zones[index]

        // A nonzero listIndex is read as a string resource id; a value of 0 makes the row show the
        // stored name as it is.
        nomeTextView.text = if (item.listIndex != 0) {
            context.getString(item.listIndex)
        } else item.name

        // Each of lux, UGR and Ra passes through CustomLux.formatOrDash before display.
        luxTextView.text = CustomLux.formatOrDash(item.lux)
        ugrTextView.text = CustomLux.formatOrDash(item.ugr)
        raTextView.text = CustomLux.formatOrDash(item.ra)

        return view
    }
}
