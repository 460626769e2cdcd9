/*
 * A single menu provider whose behaviour branches on the integer kind, casting host to the
 * matching screen type before using it. Kinds 0 and 1 attach a page search to the host's list
 * adapter, kind 2 attaches a search to the calculations list and registers the host as listener,
 * and kinds 3 and 4 add nothing but react to navigation, PDF, print and screenshot selections. Any
 * other kind treats host as a calculation screen with formula, screenshot/print and favourite
 * entries. Both callbacks must see the same host and kind pairing, since a mismatched host fails
 * at the cast with a ClassCastException.
 */
package app.lighting

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.get
import androidx.fragment.app.FragmentContainerView
import androidx.privacysandbox.ads.adservices.java.measurement.database.cnJvMeiVLo
import app.ui2.PdfDocumentCallback
import app.ui3.SearchViewBinder
import utils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.GeneralFragmentFormule
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAreeIlluminazioneInterni
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAttacchiLampade
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Toolbar [MenuProvider] shared by several screens: [kind] selects which
 * host type [host] is and which menu is created and handled.
 */
class ToolbarMenuProvider(private val host: Any, private val kind: Int) : MenuProvider {

    /**
     * Builds the menu for the current kind; for example kind 7 is none of 0 to 4 and so takes the
     * calculation-screen branch at the bottom.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            0 -> { // FragmentAreeIlluminazioneInterni
                val host = host as FragmentAreeIlluminazioneInterni
                menuInflater.inflate(R.menu.cerca_menu, menu)
                val item = menu.findItem(R.id.cerca_nella_pagina)
                val searchView = item.actionView as SearchView
                // The search item's action view and the item itself go to the binder, which
                // receives the fragment's list adapter, the hint string, the icon and the tint
                // colour.
                val searchViewBinder = SearchViewBinder(searchView, item)
                searchViewBinder.bind(
                    host.listAdapter, R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24, R.color.toolbar_buttons_color
                )
            }
            // Identical to kind 0 except for the host type the adapter is read from.
            1 -> { // FragmentAttacchiLampade
                val host = host as FragmentAttacchiLampade
                menuInflater.inflate(R.menu.cerca_menu, menu)
                val item = menu.findItem(R.id.cerca_nella_pagina)
                val searchView = item.actionView as SearchView
                val searchViewBinder = SearchViewBinder(searchView, item)
                searchViewBinder.bind(
                    host.listAdapter, R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24, R.color.toolbar_buttons_color
                )
            }
            2 -> { // FragmentListaCalcoli
                val host = host as FragmentListaCalcoli
                menuInflater.inflate(R.menu.menu_activity_main, menu)
                val item = menu.findItem(R.id.cerca_elemento)
                val searchView = item.actionView as SearchView
                val searchViewBinder = SearchViewBinder(searchView, item)
                // No icon or colour is passed here, and the host is also set as the binder's
                // listener, which the two page searches above do not do.
                searchViewBinder.bind(host.adapter, R.string.cerca_calcolo, null, null)
                searchViewBinder.listeners = host
            }
            // Kinds 3 and 4 add no entries; their selections are handled only in
            // onMenuItemSelected.
            3 -> { // BaseInterstitialActivity
                // Nothing to inflate or add.
            }
            4 -> { // GeneralFragment
                // Nothing to inflate or add.
            }
            else -> { // GeneralFragmentCalcolo
                val host = host as GeneralFragmentCalcolo
                menuInflater.inflate(R.menu.menu_calcoli, menu)
                menuInflater.inflate(R.menu.menu_screenshot_stampa, menu)

                // The formula entry is hidden when the element has no fragmentClass, so the
                // formula branch below is reachable only for elements that have one.
                val formulaMenuItem = menu.findItem(R.id.formula)
                // Rimozione dell'icona della formula se questa non e' presente
                formulaMenuItem.isVisible = host.element.fragmentClass != null
                // Favourites are reloaded on every menu creation, so the add or remove entry
                // reflects the saved state as of this call and does not change until the menu is
                // created again.
                val manager = host.favoriteMenuUtils
                val currentItem = manager.defaultItem
                val scheda = manager.loadFavorites()
                val preferiti = scheda.elements
                // Fixed item ids for adding/removing the favourite
                if (!preferiti.contains(currentItem)) {
                    // The fixed ids 7697425 (add) and 7697426 (remove) are the values matched in
                    // onMenuItemSelected; order 99 places the entry after items with lower order
                    // values.
                    menu.add(0, 7697425, 99, R.string.aggiungi_preferito)
                } else {
                    menu.add(0, 7697426, 99, R.string.rimuovi_preferito)
                }
            }
        }
    }

    /**
     * Returns true when the selection was consumed here and false when it should pass on to other
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (kind) {
            // For the search kinds only the search item's own id is claimed; the searching itself
            // happens through the bound action view.
            0 -> { // FragmentAreeIlluminazioneInterni
                return menuItem.itemId == R.id.cerca_nella_pagina
            }
            1 -> { // FragmentAttacchiLampade
                return menuItem.itemId == R.id.cerca_nella_pagina
            }
            2 -> { // FragmentListaCalcoli
                return menuItem.itemId == R.id.cerca_elemento
            }
            3 -> { // BaseInterstitialActivity
                val host = host as BaseInterstitialActivity
                when (menuItem.itemId) {
                    // Up finishes the activity only when no fragment is on its back stack; with
                    // entries present nothing happens here.
                    android.R.id.home -> if (host.supportFragmentManager.backStackEntryCount == 0) {
                        host.finish()
                    }
                }
                // False is returned even after finishing, so the selection is never reported as
                // consumed for this kind.
                return false
            }
            4 -> { // GeneralFragment
                val host = host as GeneralFragment
                when (menuItem.itemId) {
                    R.id.salva_pdf -> {
                        // Without the pro purchase the billing screen is opened and the click is
                        // consumed without generating anything.
                        if (!host.hasPurchasedPro()) {
                            host.generalActivity.openBillingActivity()
                            return true
                        }
                        // Saving and printing follow the same path and differ only in the second
                        // argument given to PdfDocumentCallback, 1 here and 0 for printing.
                        GeneralFragment.generatePdfAsync(host, PdfDocumentCallback(host, 1))
                        return true
                    }
                    R.id.stampa -> {
                        if (!host.hasPurchasedPro()) {
                            host.generalActivity.openBillingActivity()
                            return true
                        }
                        GeneralFragment.generatePdfAsync(host, PdfDocumentCallback(host, 0))
                        return true
                    }
                    android.R.id.home -> {
                        // Up pops the parent fragment back stack when it has entries and otherwise
                        // finishes the hosting activity, if there is one.
                        if (host.parentFragmentManager.backStackEntryCount > 0) {
                            host.parentFragmentManager.popBackStack()
                        } else host.activity?.finish()
                        return true
                    }
                    R.id.condividi_screenshot -> {
                        val screenshotManager = host.screenshotManager
                        // Se l'activity e' ActivityMain bisogna tenere conto del doppio pannello
                        val mainActivity = host.generalActivity as? ActivityMain
                        val detailContainer =
                            mainActivity?.findViewById<FragmentContainerView>(R.id.detail_fragment_container)
                        val screenshotView = detailContainer?.get(0) ?: host.requireView()
                        // A captured view that is not a ViewGroup reaches takeScreenshot as null.
                        screenshotManager.takeScreenshot(screenshotView as? ViewGroup)
                        return true
                    }
                    else -> return false
                }
            }
            else -> { // GeneralFragmentCalcolo
                val host = host as GeneralFragmentCalcolo
                when (menuItem.itemId) {
                    // Add favourite: the stored favourites are reloaded, the current item is
                    // added, and the whole list is written back under the "preferiti" key.
                    7697425 -> {
                        val manager = host.favoriteMenuUtils
                        val elemento = manager.defaultItem
                        val scheda = manager.loadFavorites()
                        scheda.addElement(elemento)
                        manager.prefs.save("preferiti", scheda.elements.toList())
                        AppUtils.makeToast(
                            host.requireContext(),
                            host.requireContext().getString(R.string.preferito_aggiunto),
                            Toast.LENGTH_LONG
                        ).show()
                        return true
                    }
                    // Remove favourite: the item is removed from the freshly loaded list, and the
                    // rest is saved under the same key.
                    7697426 -> {
                        val manager = host.favoriteMenuUtils
                        val elemento = manager.defaultItem
                        val preferiti = manager.loadFavorites().elements
                        preferiti.remove(elemento)
                        manager.prefs.save("preferiti", preferiti.toList())
                        AppUtils.makeToast(
                            host.requireContext(),
                            host.requireContext().getString(R.string.preferito_rimosso),
                            Toast.LENGTH_LONG
                        ).show()
                        return true
                    }
                    R.id.formula -> {
                        val mainActivity = host.activity as? ActivityMain
                        // Se e' presente il pannello dettaglio
                        if (mainActivity?.hasDetailFragment == true) {
                            val formulaFragment = GeneralFragmentFormule.createFragment(
                                host.element
                            )
                                ?: return true
                            host.navController.showFragment(formulaFragment, true, true)
                        } else {
                            // Apertura di ActivityDetail
                            val intent = Intent(
                                host.context, ActivityDetail::class.java
                            )
                            // The element travels as an extra, and the action string tells
                            // ActivityDetail to show its formula.
                            intent.putExtra(cnJvMeiVLo.PDsNYpQCAVndIA, host.element)
                            intent.action = "ACTION_SHOW_FORMULA"
                            host.startActivity(intent)
                        }
                        return true
                    }
                    else -> return false
                }
            }
        }
    }
}
