/*
 * Sets up an options menu by kind: kind 0 hides items in a menu that is already inflated, while
 * every other kind inflates the screenshot and print menu. No item selection is consumed here, so
 * other handlers get every click.
 */
package app.menu2

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import it.Bratatix.calcoliilluminotecnici.R

class ActionMenuProvider(@JvmField val kind: Int) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            0 -> {
                // Unlike the two lookups below, this one is not null-checked, so kind 0 needs the
                // formula item to exist.
                menu.findItem(R.id.formula).isVisible = false

                menu.findItem(R.id.tabella_colori_pareti)?.isVisible = false
                menu.findItem(R.id.tabella_riflessione_ambiente)?.isVisible = false
            }
            1 -> {
                menuInflater.inflate(R.menu.menu_screenshot_stampa, menu)
            }
            else -> menuInflater.inflate(R.menu.menu_screenshot_stampa, menu)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (kind) {
            0 -> false
            1 -> false
            else -> false
        }
    }
}
