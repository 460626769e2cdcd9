package it.Bratatix.calcoliilluminotecnici.activityvarie

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView

import common.core.utils.SearchCloseListener
import common.core.utils.SearchOpenListener
import common.core.utils.SearchQueryListener
import common.core.utils.SearchViewWrapper
import common.core.activities.base.BaseActivity
import common.core.activities.data.BillingItems
import common.core.schede.ActivityUtils
import common.core.schede.ConfirmExitListener
import common.core.schede.ElementsAdapter
import common.core.schede.Scheda

import it.Bratatix.calcoliilluminotecnici.R

import org.json.JSONArray

class ActivityModificaPreferiti : BaseActivity() {

    lateinit var activityUtils: ActivityUtils

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(R.string.preferiti_modifica)
        activityUtils = ActivityUtils(this)
        val libreria = BillingItems().list

        // The caller must pass a Scheda under the "scheda" extra; a missing or different extra
        // makes this cast throw.
        val scheda = activityUtils.activity.intent.getSerializableExtra("scheda") as Scheda
        activityUtils.scheda = scheda

        val listView = ListView(activityUtils.activity)
        val adapter = ElementsAdapter(activityUtils.activity, libreria, scheda.elements(), !isDarkTheme)
        activityUtils.adapter = adapter
        listView.adapter = adapter
        activityUtils.activity.setContentView(listView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        activityUtils.activity.menuInflater.inflate(R.menu.menu_modifica_preferiti, menu)

        // Inizializzo la SearchView
        val item = menu.findItem(R.id.cerca)
        val searchView = item.actionView as SearchView
        val wrapper = SearchViewWrapper(searchView)

        // Listener per l'apertura e la chiusura della SearchView
        searchView.setOnSearchClickListener(SearchOpenListener(activityUtils.adapter))
        wrapper.searchView.setOnCloseListener(SearchCloseListener(activityUtils.adapter))

        // Config searchView
        wrapper.searchView.setOnQueryTextListener(SearchQueryListener(wrapper, activityUtils.adapter))

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.fine -> {
                val prefs = activityUtils.activity.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE)

                val scheda = activityUtils.scheda
                // toList() takes a snapshot, so later changes to the adapter's items do not affect
                // what is saved.
                val list = activityUtils.adapter.currentItems.toList()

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
                // The positive button leaves through ConfirmExitListener, and this path never
                // writes the new order. The negative button only closes the dialog.
                builder.setPositiveButton(R.string.esci, ConfirmExitListener(activityUtils))
                builder.setNegativeButton(android.R.string.no, null)
                builder.create().show()
                true
            }
            R.id.cerca -> true // non fa nulla
            else -> activityUtils.activity.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sorting is enabled only in the light theme, matching the flag passed to the adapter in
        // onCreate.
        val sortEnabled = !isDarkTheme
        // The adapter is refreshed only when the sort setting differs from the one it already has,
        // so an unchanged resume does not redraw the list.
        if (sortEnabled != activityUtils.adapter.sortEnabled) {
            activityUtils.adapter.sortEnabled = sortEnabled
            activityUtils.adapter.notifyDataSetChanged()
        }
    }

}
