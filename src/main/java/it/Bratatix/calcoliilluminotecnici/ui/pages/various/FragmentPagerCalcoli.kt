/*
 * Shows the calculator sections as ViewPager2 pages linked to a TabLayout, with one page per
 * MenuSections entry. onCreate listens on the child fragment manager for results under
 * REQUEST_KEY_SHOW_TAB_BAR. onCreateView binds the views into TabPagerHolder, and onViewCreated
 * builds the pager adapter and the mediator. onStart runs after onViewCreated, so it can read
 * pagerAdapter. Once per fragment instance it selects the favourites tab when the
 * "mostra_preferiti_all_avvio" preference is on.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.locale.CallbackDispatcher
import app.list.CalcoliPagerAdapter
import app.list.TabConfigurator
import app.menu.MenuSections
import ui.holders.TabPagerHolder
import viewutils.PagerViewUtils
import views.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R

class FragmentPagerCalcoli : GeneralFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so each !! below throws outside that span.
     */
    var binding: TabPagerHolder? = null

    private lateinit var pagerAdapter: CalcoliPagerAdapter
    /**
     * Survives view recreation and becomes true after the first start, whatever the preference
     * says, so later starts leave the current tab alone.
     */
    private var preferredTabSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so results from child fragments reach
        // the dispatcher only while this fragment is started.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_SHOW_TAB_BAR, this, CallbackDispatcher(this, 23)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pager_calcoli, container, false)
        // id tracks the view being looked up so the exception names the first missing one.
        var id = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
        if (pager != null) {
            id = R.id.tabContainer
            val tabContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.tabContainer)
            if (tabContainer != null) {
                id = R.id.tab_layout
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                if (tabLayout != null) {
                    val root = view as LinearLayout
                    binding = TabPagerHolder(root, pager, tabContainer, tabLayout)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        if (!preferredTabSelected) {

            val sharedPrefs = getDefaultPreferences()
            val showPreferred = sharedPrefs.getBoolean("mostra_preferiti_all_avvio", false)
            if (showPreferred) {
                val idToSearch = "preferiti"
                // Gives -1 when no section has id "preferiti", and then no tab is selected.
                val tabIndex = pagerAdapter.schede.indexOfFirst { it.id == idToSearch }
                if (tabIndex != -1) {
                    binding!!.tabs.getTabAt(tabIndex)?.select()
                }
            }
            preferredTabSelected = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabs = MenuSections().sections

        // Passo "tabs" alla creazione dell'adapter
        pagerAdapter = CalcoliPagerAdapter(tabs, this, this)

        binding!!.pager.adapter = pagerAdapter

        // attach() keeps tab selection and page position in step from now on.
        TabLayoutMediator(binding!!.tabs, binding!!.pager,
            TabConfigurator(pagerAdapter)
        ).attach()


        PagerViewUtils.setupPager(binding!!.pager)

        // The insets applied depend on whether the activity shows a detail pane.
        if ((requireActivity() as ActivityMain).hasDetailFragment) {
            ViewUtils.applyInsets(binding!!.container, 1, true)
            ViewUtils.applyInsets(binding!!.pager, 1, false)
        } else {
            ViewUtils.applyInsets(binding!!.container, 5, true)
            ViewUtils.applyInsets(binding!!.pager, 5, false)
        }
    }

    companion object {
        const val REQUEST_KEY_SHOW_TAB_BAR = "REQUEST_KEY_SHOW_TAB_BAR"
    }
}
