/*
 * Reacts to a search action view collapsing: it tells the optional callback the view is no longer
 * expanded, and it asks an attached fragment to show the tab bar again through a fragment result.
 */
package app.ui3

import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli

class SearchCollapseListener(
    val searchView: SearchCallback?,
    val source: SearchViewBinder
) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        searchView?.onExpandedChanged(false)
        val fragment = source.listeners
        // The cast throws if listeners holds another type; isAdded keeps setFragmentResult away
        // from a detached fragment, where it would throw.
        if (fragment != null && (fragment as FragmentListaCalcoli).isAdded) {
            fragment.setFragmentResult("REQUEST_KEY_SHOW_TAB_BAR", bundleOf("BUNDLE_KEY_SHOW_TAB_BAR" to true))
        }
        return true
    }

    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
        return true
    }
}
