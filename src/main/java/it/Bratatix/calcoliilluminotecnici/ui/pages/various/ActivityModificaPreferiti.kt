package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView

import app.list.ActivityHolder
import app.list.CatalogBase
import app.list.ModificaPreferitiAdapter
import app.list.Scheda
import app.listeners.ConfirmActionListener
import app.settings2.BillingHelper
import app.ui3.SearchViewBinder

import it.Bratatix.calcoliilluminotecnici.R

import org.json.JSONArray

class ActivityModificaPreferiti : BaseInterstitialActivity() {

    lateinit var activityUtils: ActivityHolder

    /** Pro entries are highlighted only while Pro has not been purchased. */
    private val highlightEnabled: Boolean
        get() = !BillingHelper.getInstance(this).isPurchased()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.preferiti_modifica)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activityUtils = ActivityHolder(this)
        val libreria = CatalogBase.getAllItems()

        // The caller must pass a Scheda under the "scheda" extra; a missing or different extra
        // makes this cast throw.
        val scheda = activityUtils.activity.intent.getSerializableExtra("scheda") as Scheda
        activityUtils.scheda = scheda

        val listView = ListView(activityUtils.activity)
        val adapter = ModificaPreferitiAdapter(this, libreria, scheda.elements, highlightEnabled)
        activityUtils.adapter = adapter
        listView.adapter = adapter
        activityUtils.activity.setContentView(listView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        activityUtils.activity.menuInflater.inflate(R.menu.menu_modifica_preferiti, menu)

        // Inizializzo la SearchView: apertura, chiusura e testo vanno all'adapter
        val item = menu.findItem(R.id.cerca)
        val searchView = item.actionView as SearchView
        SearchViewBinder(searchView, item).bind(activityUtils.adapter, R.string.cerca_calcolo, null, null)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.fine -> {
                val prefs = activityUtils.activity.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE)

                val scheda = activityUtils.scheda
                // toList() takes a snapshot, so later changes to the adapter's items do not affect
                // what is saved.
                val list = activityUtils.adapter.selectedElements.toList()

                // Salvo l'ordine
                val jsonArray = JSONArray()
                // Element ids are saved in the adapter's current display order. The JSON array is
                // stored under the card's id, so each card keeps its own order.
                for (elemento in list) {
                    jsonArray.put(elemento.id)
                }
                // apply() writes asynchronously, so finish() right after it does not wait for the
                // disk.
                prefs.edit().putString(scheda.id, jsonArray.toString()).apply()

                activityUtils.activity.finish()
                true
            }
            android.R.id.home -> {
                val builder = AlertDialog.Builder(activityUtils.activity)
                builder.setMessage(R.string.uscire_senza_salvare)
                // The positive button leaves through ConfirmActionListener, and this path never
                // writes the new order. The negative button only closes the dialog.
                builder.setPositiveButton(R.string.esci, ConfirmActionListener(activityUtils, -1))
                builder.setNegativeButton(android.R.string.no, null)
                builder.create().show()
                true
            }
            R.id.cerca -> true // non fa nulla
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Highlighting follows the purchase state, which may have changed while away.
        val highlight = highlightEnabled
        // The adapter is refreshed only when the highlight setting differs from the one it already
        // has, so an unchanged resume does not redraw the list.
        if (highlight != activityUtils.adapter.highlightEnabled) {
            activityUtils.adapter.highlightEnabled = highlight
            activityUtils.adapter.notifyDataSetChanged()
        }
    }

}
