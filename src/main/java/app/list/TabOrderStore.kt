/*
 * Saves and reapplies the order of each tab's items as a JSON array of item ids, stored under the
 * tab id in one SharedPreferences file. applyOrder builds a new Scheda from the saved ids. It
 * returns the given Scheda unchanged when nothing is saved or the JSON cannot be parsed.
 */
package app.list

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONException

class TabOrderStore {

    @JvmField val prefs: SharedPreferences

    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences("ordine_elementi_schede", 0)
        this.prefs = sharedPreferences
    }

    fun applyOrder(scheda: Scheda, all: ArrayList<CalculatorItem>): Scheda {
        val elenco = scheda.elements
        val id = scheda.id
        val orderJson = this.prefs.getString(id, null)  ?: return scheda

        try {
            val ids = JSONArray(orderJson)

            val elementsMap = LinkedHashMap<String, CalculatorItem>(elenco.size)
            // For "preferiti" the ids are looked up among all items, so the saved list alone
            // decides the favourites. Other tabs look up only their own elements.
            ArrayList<CalculatorItem>(if (id == "preferiti") all else elenco)
                .forEach { elementsMap[it.id] = it }

            val ordinato = Scheda(id, scheda.resIdNome, scheda.resIdIcona)
            for (i in 0 until ids.length()) {
                val itemId = ids.getString(i)
                val item = elementsMap[itemId]
                if (item != null) {
                    ordinato.addElement(item)
                    // Removing the match means a repeated id adds its item only once, and unknown
                    // ids are skipped.
                    elementsMap.remove(itemId)
                }
            }

            // Elements missing from the saved order follow in their original order, so elements
            // [a,b,c] with a saved order of ["c","x","a"] give [c,a,b].
            if (id != "preferiti") {
                elementsMap.keys.forEach { rimasto ->
                    ordinato.addElement(elementsMap[rimasto]!!)
                }
            }

            return ordinato
        } catch (e: JSONException) {
            e.printStackTrace()
            return scheda
        }
    }

    fun save(sectionId: String, items: List<CalculatorItem>?) = saveOrder(sectionId, items)

    fun saveOrder(sectionId: String, items: List<CalculatorItem>?) {
        if (items == null) {
            return
        }

        val jsonIds = JSONArray()
        items.forEach {
            jsonIds.put(it.id)
        }

        prefs.edit().putString(sectionId, jsonIds.toString()).apply()
    }

    companion object
}
