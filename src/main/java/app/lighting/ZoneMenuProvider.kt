/*
 * Supplies the options menu for FragmentZoneIlluminazioneInterni. onCreateMenu reads the
 * fragment's isLastArea and zone each time the menu is built, so the delete entry appears or
 * disappears with that state. Choosing delete builds a list dialog with one line per zone. Tapping
 * a line goes to a ConfirmActionListener bound to the fragment.
 */
package app.lighting

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import app.listeners.ConfirmActionListener
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni
import lighting.CustomLux

class ZoneMenuProvider(private val fragment: FragmentZoneIlluminazioneInterni) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The search item is removed before the screenshot/print menu is inflated, so it never
        // shows on this screen.
        menu.removeItem(R.id.cerca_elemento)
        menuInflater.inflate(R.menu.menu_screenshot_stampa, menu)

        // The custom-lux menu is only added on the last area and only when there is at least one
        // zone to act on.
        if (fragment.isLastArea && fragment.zone.isNotEmpty()) {
            menuInflater.inflate(R.menu.lux_personalizzati_menu, menu)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_cancella_lux -> {
                if (fragment.zone.isNotEmpty()) {
                    val alertDialog = AlertDialog.Builder(fragment.requireContext())
                    // The array is sized to the zone count and filled with empty strings, then
                    // each slot is overwritten in the loop below.
                    val stringa = Array<CharSequence>(fragment.zone.size) { "" }
                    fragment.zone.forEachIndexed { i, zona ->
                        stringa[i] = String.format("%s:  %s,  %s,  %s",
                                zona.listIndex.let {
                                    // A listIndex of 0 means the zone has no string resource, so
                                    // its own name is shown instead. Any other value is loaded as
                                    // a string resource.
                                    if (it != 0) fragment.requireContext().getString(it) else zona.name
                                }, CustomLux.formatOrDash(zona.lux), CustomLux.formatOrDash(zona.ugr),
                                CustomLux.formatOrDash(zona.ra))

                    }
                    with(alertDialog) {
                        setTitle(R.string.delete)
                        // Item taps go to ConfirmActionListener with the fragment and the code 4.
                        // The dialog's item order matches zone, so the tapped index lines up with
                        // that zone's position.
                        setItems(stringa, ConfirmActionListener(fragment, 4))
                        create().show()
                    }
                }
                // The event counts as handled even when zone is empty and no dialog opens.
                return true
            }
            else -> {
                // Returning false for any other id leaves those items to the next handler in the
                // menu chain.
                return false
            }
        }
    }

}
