/*
 * Base for screens made of tabs: it inflates a ViewPager2 and a TabLayout, links them with
 * TabLayoutMediator using the subclass's getTabTitle, and forwards pdfDocument and
 * needsLoadingDialog to whichever page is shown. Subclasses supply tabCount, titles and pages, and
 * createTabFragment hands each page this tab's own ElementoScheda. The binding exists only between
 * onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import bindings.FormulaBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fragments.TabPagerAdapter
import it.Bratatix.calcoliilluminotecnici.R
import schedecalcoli.ElementoScheda

abstract class GeneralFragmentTab : GeneralFragment() {
    abstract val tabCount: Int

    override val pdfDocument: PdfDocument?
        get() = (getCurrentFragment() as? GeneralFragment)?.pdfDocument

    override fun needsLoadingDialog(): Boolean {
        val currentFragment = getCurrentFragment()
        // False when no page is found yet or when the page is not a GeneralFragment.
        return (currentFragment as? GeneralFragment)?.needsLoadingDialog() ?: false
    }

    /**
     * Throws NullPointerException if read outside the view lifecycle.
     */
    private val binding: FormulaBuilder get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab, container, false)
        // Tracks which view to report: it starts as the pager and switches to the tab layout once
        // the pager is found, so the error names the first missing view.
        var missingId = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
        if (pager != null) {
            missingId = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
            if (tabLayout != null) {
                val root = view as LinearLayout
                _binding = FormulaBuilder(root, pager, tabLayout, 13)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()

        val tabAdapter = TabPagerAdapter(this)
        (binding.first as ViewPager2).adapter = tabAdapter
        (binding.first as ViewPager2).offscreenPageLimit = 2
        TabLayoutMediator(binding.second as TabLayout, binding.first as ViewPager2) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
    }

    @Suppress("PropertyName")
    private var _binding: FormulaBuilder? = null

    /**
     * Restituisce il frammento attualmente mostrato nel ViewPager2. Potrebbe restituire null se
     * l'adapter non stato ancora impostato
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getCurrentFragment(): Fragment? {
        val fragmentManager = childFragmentManager
        // Looks up the child fragment tagged "f" followed by the current page index, so it returns
        // null while no page with that tag has been added.
        val tag = "f${(binding.first as ViewPager2).currentItem}"
        return fragmentManager.findFragmentByTag(tag)
    }

    abstract fun getTabTitle(position: Int): String

    /**
     * Crea il frammento alla posizione [position].
     * [createTabFragment] crea un fragment che riceve come argomento l'[ElementoScheda] di questo tab.
     */
    abstract fun createFragment(position: Int): Fragment

    fun createTabFragment(c: Class<*>): Fragment {
        val element = arguments
            ?.getSerializable("BUNDLE_KEY_ELEMENT") as? ElementoScheda ?: throw IllegalArgumentException(
            "Nessun elemento è stato passato come argomento del fragment tab"
        )

        // The class needs an accessible no-argument constructor; the page gets a new bundle
        // holding only the element.
        val fragment = c.newInstance() as Fragment
        fragment.arguments = bundleOf(
            "BUNDLE_KEY_ELEMENT" to element
        )

        return fragment
    }
}
