/*
 * Base for pages that show several sub-pages in tabs. onCreateView inflates fragment_tab and keeps
 * its views in a TabPagerHolder. onViewCreated wires a TabsPagerAdapter to the pager and a
 * TabLayoutMediator to the tabs, whose titles come from getTabTitle. PDF requests go to the child
 * fragment on the current tab, so generatePdfAsync also works on tabbed pages. binding is valid
 * only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.holders.TabPagerHolder
import it.Bratatix.calcoliilluminotecnici.R
import app.ui2.TabsPagerAdapter
import app.list.CalculatorItem
import viewutils.PagerViewUtils
import views.ViewUtils

abstract class GeneralFragmentTab : GeneralFragment() {
    var binding: TabPagerHolder? = null

    abstract fun getTabCount(): Int

    abstract fun getTabFragment(position: Int): Fragment

    abstract fun getTabTitle(position: Int): String

    val currentTabFragment: Fragment?
        get() = with(binding!!) {
            // Looks up the child tagged "f" plus the current page index, so the third tab gives
            // "f2". The result is null if no page was added under that tag.
            val tag = "f${pager.currentItem}"
            childFragmentManager.findFragmentByTag(tag)
        }

    /**
     * A missing page, or one that is not a GeneralFragment, yields null.
     */
    final override fun getPdfDocument(): PdfDocument? = (currentTabFragment as? GeneralFragment)?.getPdfDocument()

    /**
     * A missing page, or one that is not a GeneralFragment, yields false, so generatePdfAsync
     * stops without a dialog.
     */
    final override fun isPdfAvailable(): Boolean = (currentTabFragment as? GeneralFragment)?.isPdfAvailable() ?: false

    fun createTabFragment(c: Class<*>): Fragment {
        // Requires the element in this fragment's own arguments and passes it on, so the child's
        // element property resolves.
        val element = arguments?.getSerializable("BUNDLE_KEY_ELEMENT") as? CalculatorItem
            ?: throw IllegalArgumentException("Nessun elemento è stato passato come argomento del fragment tab")
        // c must have an accessible no-argument constructor, or newInstance throws.
        return (c.newInstance() as Fragment)
            .apply {
                arguments = bundleOf("BUNDLE_KEY_ELEMENT" to element)
            }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)

        // missingId moves to the next required view after each successful lookup, so the exception
        // names the first view absent from fragment_tab. The root must also be a LinearLayout for
        // the cast to succeed.
        var missingId = R.id.pager
        val pager: ViewPager2? = ViewBindings.findChildViewById(view, R.id.pager)
        if (pager != null) {
            missingId = R.id.tabContainer
            val tabContainer: FrameLayout? = ViewBindings.findChildViewById(view, R.id.tabContainer)
            if (tabContainer != null) {
                missingId = R.id.tabLayout
                val tabs: TabLayout? = ViewBindings.findChildViewById(view, R.id.tabLayout)
                if (tabs != null) {
                    val root = view as LinearLayout
                    binding = TabPagerHolder(
                        root,
                        pager,
                        tabContainer,
                        tabs
                    )

                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point throws NullPointerException.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        removeActionBarElevation()

        val adapter = TabsPagerAdapter(this)
        binding!!.pager.adapter = adapter
        // Keeps up to two pages on each side of the current one created.
        binding!!.pager.offscreenPageLimit = 2

        with(binding!!) {
            // attach links tab selection to the pager position and fills each tab's text from
            // getTabTitle.
            TabLayoutMediator(tabs, pager) {
                    tab, position ->
                tab.text = this@GeneralFragmentTab.getTabTitle(position)
            }.attach()
        }

        val horizontalPadding = if (isTwoPane()) 4 else 5
        ViewUtils.applyPadding(binding!!.container, horizontalPadding, true)

        PagerViewUtils.setup(binding!!.pager)
    }
}
