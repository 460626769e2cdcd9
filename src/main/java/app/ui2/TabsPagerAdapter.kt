/*
 * FragmentStateAdapter ties the pages to the page fragment's children and lifecycle.
 * GeneralFragmentTab supplies both the page count and each page.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentTab

/** Pages of a tabbed page: as many as the page has tabs, each made by the page itself. */
class TabsPagerAdapter(private val page: GeneralFragmentTab) : FragmentStateAdapter(page) {
    override fun getItemCount(): Int = page.getTabCount()

    override fun createFragment(position: Int): Fragment = page.getTabFragment(position)
}
