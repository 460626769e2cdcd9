/*
 * A page registers this as a MenuProvider. Both callbacks check guide, so a page without one gets
 * no entry and consumes no click.
 */
package app.settings2

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.parcel.Guide
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityGuida

/**
 * Adds the "guide" entry to a page's toolbar when the page has a [guide]; choosing it opens
 * ActivityGuida with the page [title], the guide's introduction and its parameters.
 */
class GuideMenuProvider(
    private val context: Context,
    private val guide: Guide?,
    private val title: String?
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (guide == null) return
        // Order 50 places the entry among the toolbar items. It shows as an icon when there is
        // room and goes into the overflow otherwise.
        menu.add(Menu.NONE, R.id.guida, 50, R.string.guida)
            .setIcon(R.drawable.ic_guida)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves any other item to the host and the other providers.
        if (menuItem.itemId != R.id.guida || guide == null) return false
        val intent = Intent(context, ActivityGuida::class.java)
        intent.putExtra(ActivityGuida.TITOLO, title)
        // Extras are put only when present, so a missing part reaches ActivityGuida with no key at
        // all. The list is copied because the extra accepts only an ArrayList.
        guide.intro?.let { intent.putExtra(ActivityGuida.DESCRIZIONE, it) }
        guide.items?.let { intent.putParcelableArrayListExtra(ActivityGuida.PARAMETRI, ArrayList(it)) }
        context.startActivity(intent)
        return true
    }
}
