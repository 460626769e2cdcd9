/*
 * Edits the element list of the Scheda passed in the intent. An ElementsAdapter is shown, built
 * from every repository element plus a mutable copy of the scheda's current elements, and filtered
 * through the action-bar SearchView. Confirming writes the adapter's element ids, in their current
 * order, to SharedPreferences under the scheda id and closes the screen. The home button instead
 * asks for confirmation through a dialog. activityUtils carries the scheda and the adapter between
 * callbacks and is created in onCreate, which the menu, item and resume handlers depend on.
 */
package it.Bratatix.calcoliilluminotecnici.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import callbacks.ClickCallback
import it.Bratatix.calcoliilluminotecnici.R
import listeners.ButtonClickListener
import listeners.ConfirmClickListener
import org.json.JSONArray
import repository.CalcoliRepository
import schede.ActivityUtils
import schede.ElementsAdapter
import schede.Scheda
import search.SearchQueryListener
import search.SearchViewHelper

class ActivityModificaPreferiti : BaseActivity() {
    /**
     * Assigned in onCreate; onCreateOptionsMenu, onOptionsItemSelected and onResume read it and
     * would throw if it were still uninitialised.
     */
    lateinit var activityUtils: ActivityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.preferiti)

        activityUtils = ActivityUtils(this)

        val allElementsList =
            CalcoliRepository().elementi
        val isProVersion = isPremiumUnlocked

        // The cast throws if the "scheda" extra is missing or has another type.
        activityUtils.scheda = intent.getSerializableExtra("scheda") as Scheda
        val listView = ListView(this)

        // The adapter works on this new list, so the scheda object from the intent keeps its
        // original elements until the ids are saved.
        val elementsCopy = activityUtils.scheda.elementi.toMutableList()

        // The last argument is the initial locked flag, true when premium is not unlocked;
        // onResume keeps it in step afterwards.
        activityUtils.adapter = ElementsAdapter(
            this,
            allElementsList,
            elementsCopy,
            !isProVersion
        )

        listView.adapter = activityUtils.adapter
        setContentView(listView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        activityUtils.activity.menuInflater.inflate(R.menu.search_view, menu)
        val myActionMenuItem = menu.findItem(R.id.action_search)
        val searchView = myActionMenuItem.actionView as SearchView
        val searchViewHelper = SearchViewHelper(searchView)

        val adapter = activityUtils.adapter
        // All three search listeners share one adapter and one helper, so opening, typing and
        // closing act on the same filter state.
        searchView.setOnSearchClickListener(ButtonClickListener(adapter, searchViewHelper))
        searchView.setOnCloseListener(ClickCallback(adapter, searchViewHelper))
        searchView.setOnQueryTextListener(
            SearchQueryListener(adapter, searchViewHelper)
        )

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activityUtils.activity
        return when (item.itemId) {
            android.R.id.home -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.salvare_prima_di_uscire)
                    .setPositiveButton(R.string.si, ConfirmClickListener(activityUtils, 6))
                    .setNegativeButton(android.R.string.no, null)
                    .create().show()
                return true
            }

            // The search item is consumed here because the SearchView handles its own expansion.
            R.id.action_search -> true
            R.id.action_ok -> {
                val prefElementi = activity.getSharedPreferences(
                    "ordine_elementi_schede",
                    Context.MODE_PRIVATE
                )

                val scheda = activityUtils.scheda
                val adapter = activityUtils.adapter
                // Ids are written in the adapter's current order; an empty list is stored as "[]".
                val elementiScheda = adapter.elements.toMutableList()

                val jsonArrayIdScheda = JSONArray()
                for (elemento in elementiScheda)
                    jsonArrayIdScheda.put(elemento.id)

                // apply writes the preference in the background, so finishing right after does not
                // wait for the disk write.
                prefElementi.edit()
                    .putString(scheda.id, jsonArrayIdScheda.toString())
                    .apply()

                activity.finish()
                true
            }

            else -> activity.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        val isProVersion = isPremiumUnlocked

        val adapter = activityUtils.adapter
        val hideLockForPro = !isProVersion
        // The list is redrawn only when the flag changes: if premium becomes unlocked while the
        // screen is paused, locked goes from true to false and notifyDataSetChanged runs once.
        if (adapter.locked != hideLockForPro) {
            adapter.locked = hideLockForPro
            adapter.notifyDataSetChanged()
        }
    }

}
