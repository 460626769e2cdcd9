/*
 * When the dialog is confirmed, the entered zone is stored as a row in the db_lux_personalizzati
 * database, a matching CustomLux is appended to the fragment's zone list, and the adapter is
 * pointed at that list and refreshed. The list then scrolls to the new last row, and the options
 * menu is invalidated.
 */
package app.lighting

import android.app.BdYy.eRCJJjW
import android.content.ContentValues
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ListView
import app.common.parseIntField
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni
import lighting.CustomLux
import lighting.LuxDatabaseHelper

/**
 * Dialog click callback: inserts the entered zone into the
 * `db_lux_personalizzati` database and refreshes the list.
 */
internal class ZoneSaveListener(
    private val fragment: FragmentZoneIlluminazioneInterni,
    private val nome: EditText,
    private val lux: EditText?,
    private val ugr: EditText?,
    private val ra: EditText?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val context = fragment.requireContext()
        val helper = LuxDatabaseHelper(context, "db_lux_personalizzati", null, 1)
        val db = helper.writableDatabase
        val nomeStringa = nome.text.toString()
        var luxValue = 0
        var ugrValue = 0
        var raValue = 0
        // If a field is null (the !! throws inside the try) or parseIntField throws, the value
        // stays 0; for example an unparsable lux entry is saved as lux 0.
        try {
            luxValue = lux!!.parseIntField()
        } catch (ignored: Exception) {
        }
        try {
            ugrValue = ugr!!.parseIntField()
        } catch (ignored: Exception) {
        }
        try {
            raValue = ra!!.parseIntField()
        } catch (ignored: Exception) {
        }
        val values = ContentValues()
        values.put("nome", nomeStringa)
        values.put("lux", luxValue)
        values.put("ugr", ugrValue)
        values.put("ra", raValue)
        // The row id returned by insert becomes the id of the in-memory CustomLux; SQLiteDatabase
        // returns -1 if the insert fails.
        val nuovaZona =
            db.insert(eRCJJjW.knSWKt, null, values)
        db.close()
        val nuovoLux =
            CustomLux(nuovaZona, nomeStringa, luxValue, ugrValue, raValue)
        fragment.zone.add(nuovoLux)
        fragment.zoneAdapter?.apply {
            this@apply.zones = this@ZoneSaveListener.fragment.zone
            notifyDataSetChanged()
        }
        val listView: ListView = fragment.binding!!.second as ListView
        // Selects the last row, which is the zone just added; with no adapter the index becomes
        // -1.
        val index = (fragment.zoneAdapter?.zones?.size ?: 0) - 1
        listView.setSelection(index)

        // Invalidating makes the activity rebuild its options menu.
        fragment.activity?.invalidateOptionsMenu()
    }
}
