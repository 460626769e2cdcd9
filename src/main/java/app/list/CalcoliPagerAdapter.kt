/*
 * Feeds the home pager one list fragment per section, with the page count taken from schede.
 */
package app.list

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli

/**
 * Pages of the home pager: one FragmentListaCalcoli per section (tab), told its position through
 * the "TAB_POSITION" argument. [owner] gives the context for the tab labels.
 */
class CalcoliPagerAdapter(
    @JvmField val schede: List<Scheda>,
    fragment: Fragment,
    private val owner: Fragment
) : FragmentStateAdapter(fragment) {

    /**
     * requireContext throws while owner is not attached, so this is read only while it is
     * attached.
     */
    val context: Context
        get() = owner.requireContext()

    override fun getItemCount(): Int = schede.size

    /**
     * Each page gets a new fragment with only its position as an argument.
     */
    override fun createFragment(position: Int): Fragment =
        FragmentListaCalcoli().apply { arguments = bundleOf("TAB_POSITION" to position) }
}
