/*
 * Feeds the indoor-area ListView from two sources: the plain area names, and a searchable flat
 * list of labels built from every room type and each of its luminaire zones. A search query
 * replaces filteredNames with the matching labels and fills filteredPositions with the room-type
 * index of each match. The click listener reads filteredPositions only while indexMode is on, and
 * indexMode follows the expanded state passed to onExpandedChanged. Collapsing restores the plain
 * names, and getView shows whatever filteredNames holds at that moment.
 */
package app.lighting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.settings2.BaseListAdapter
import app.ui3.SearchCallback
import it.Bratatix.calcoliilluminotecnici.R
import lighting.LightingCalculations

/**
 * Classe che gestisce la connessione tra l'ArrayList di nomi di aree e la listview.
 * Il layout della riga è specificato in riga_aree_illuminazione_interni.xml
 */
internal class AreaListAdapter(
    context: Context,
    nomiAree: List<String?>,
    expanded: Boolean
) :
    BaseListAdapter<String?>(
        context, R.layout.riga_aree_illuminazione_interni,
        expanded, nomiAree
    ), SearchCallback {
    private val areaNames: List<String?>
    private var filteredNames: ArrayList<String?>
    /**
     * allLabels and labelAreaIndexes are parallel lists, and entry i of labelAreaIndexes is the
     * room-type index that label i belongs to.
     */
    private val allLabels = ArrayList<String?>()
    private val labelAreaIndexes = ArrayList<Int>()
    var indexMode = false
    var filteredPositions: ArrayList<Int?> = ArrayList<Int?>()

    init {
        areaNames = nomiAree
        filteredNames = ArrayList<String?>(nomiAree)

        allLabels.clear()
        labelAreaIndexes.clear()
        val roomTypes = LightingCalculations.getRoomTypes(context)
        for (i in roomTypes.indices) {
            val area = roomTypes.get(i)
            allLabels.add(context.getString(area.stringId))
            labelAreaIndexes.add(i)

            // The custom category holds null when its database could not be read.
            val zones = area.luminaires ?: emptyArray()
            // Each zone adds a label in the form "Area >> Zone" tagged with its parent's index.
            // For example, room 0 with zones z1 and z2 plus room 1 with no zones give the labels
            // [A, A >> z1, A >> z2, B] and the indexes [0, 0, 0, 1].
            for (idx in zones.indices) {
                val zona = zones.get(idx)
                allLabels.add(
                    String.format(
                        "%s >> %s",
                        context.getString(area.stringId),
                        if (zona.listIndex != 0) context.getString(zona.listIndex) else zona.name
                    )
                )
                labelAreaIndexes.add(i)
            }
        }
        filteredPositions.clear()
        for (i in allLabels.indices) filteredPositions.add(i)
    }

    override fun onQueryChanged(newText: String?) {
        if (newText.isNullOrBlank()) {
            filteredNames = ArrayList<String?>(areaNames)
            filteredPositions.clear()
            for (i in allLabels.indices) filteredPositions.add(i)
        } else {
            filteredNames = ArrayList<String?>()
            val newPositions = ArrayList<Int?>()
            for (i in allLabels.indices) {
                val label = allLabels.get(i)
                // The match is a case-insensitive substring test. With the labels above, the query
                // "z1" gives filteredNames ["A >> z1"] and filteredPositions [0], so tapping that
                // row opens room 0.
                if (label != null && label.contains(newText, true)) {
                    filteredNames.add(label)
                    newPositions.add(labelAreaIndexes.get(i))
                }
            }
            filteredPositions = newPositions
        }
        // This makes the ListView read getCount and getView again with the new list.
        notifyDataSetChanged()
    }

    override fun onExpandedChanged(expanded: Boolean) {
        indexMode = expanded
        if (!expanded) {
            filteredNames = ArrayList<String?>(areaNames)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return filteredNames.size
    }

    override fun getItem(position: Int): String {
        // Because of the !! operator, a null entry at this position throws NullPointerException.
        return filteredNames.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vista: View
        val holder: AreaViewHolder
        if (convertView == null) {
            vista = LayoutInflater.from(context)
                .inflate(R.layout.riga_aree_illuminazione_interni, parent, false)

            val iconImageView = vista.findViewById<ImageView>(R.id.icona_imageview)!!
            val nameTextView = vista.findViewById<TextView>(R.id.nome_textview)!!
            holder = AreaViewHolder(iconImageView, nameTextView)

            val rootLayout = vista.findViewById<View>(R.id.rootLayout)!!
            setupRootLayout(rootLayout)

            vista.setTag(holder)
        } else {
            vista = convertView
            holder = vista.getTag() as AreaViewHolder
        }

        val img = holder.icon
        val nome = holder.name

        // Every row gets the same grey house icon, so only the text differs between rows.
        img.setImageResource(R.drawable.ico_illuminazione_casa_grigia)
        val name = filteredNames.get(position)
        nome.text = name

        return vista
    }

    companion object
}
