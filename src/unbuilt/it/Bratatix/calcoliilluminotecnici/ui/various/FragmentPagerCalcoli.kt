/*
 * Hosts a tab bar over a ViewPager with one page per tab from the repository. onCreate registers a
 * listener for "REQUEST_KEY_SHOW_TAB_BAR" results from child fragments. onViewCreated builds the
 * pager adapter, links the tabs and sets their icons. The first onStart of each instance may
 * select the favorites tab if a preference says so, and this relies on pagerAdapter and the tabs
 * having been set up in onViewCreated.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import callbacks.ClickCallback
import components.FormulaBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import data.CalcoliRepository
import data.SchedaPagerList

class FragmentPagerCalcoli : GeneralFragment() {
    private var binding: FormulaBuilder? = null
    private lateinit var pagerAdapter: SchedaPagerList
    private val schede = CalcoliRepository().schede
    /**
     * Per-instance flag, so the preference is applied only on the first start and not when the
     * fragment starts again later.
     */
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so results arrive only while it is at
        // least started.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SHOW_TAB_BAR", this, ClickCallback(this, 5)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FormulaBuilder.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        if (!initialized) {
            getPreferences().run {
                // The preference defaults to false, so the first tab stays selected unless it is
                // turned on.
                val apriSchedaPreferitiAvvio =
                    getBoolean("mostra_preferiti_all_avvio", false)

                if (apriSchedaPreferitiAvvio) {
                    // Requires a tab with id "preferiti" in the adapter's list for the selection
                    // below to work.
                    val indexSchedaPreferiti =
                        pagerAdapter.schede.indexOfFirst { it.id == "preferiti" }

                    binding!!.tabs.getTabAt(indexSchedaPreferiti)!!.select()
                }
            }

            initialized = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        pagerAdapter = SchedaPagerList(
            context, schede,
            childFragmentManager
        )

        binding!!.pager.adapter = pagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the icons must be set
        // after this call; the loop assumes tab i matches schede[i].
        binding!!.tabs.setupWithViewPager(binding!!.pager)

        for (i in schede.indices) {
            val tab = binding!!.tabs.getTabAt(i)
            tab?.setIcon(schede[i].icon)
        }
    }

    companion object {
        /**
         * Plain factory that passes no arguments.
         */
        fun newInstance(): FragmentPagerCalcoli =
            FragmentPagerCalcoli()
    }
}
