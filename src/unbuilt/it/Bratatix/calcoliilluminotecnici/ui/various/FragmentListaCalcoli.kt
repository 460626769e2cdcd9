/*
 * Shows the calculations of one tab, chosen by a position argument, in a reorderable RecyclerView.
 * onAttach builds the adapter. onStart resolves the tab, applies the saved order and fills the
 * adapter, and in dual-pane mode it opens or highlights an element. onStop saves the order only if
 * the adapter was modified. onElementClick either replaces the detail pane or starts
 * ActivityDetail, and records the choice in ActivityMain's lastElementShowed, which is shared with
 * the host.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import callbacks.ClickCallback
import listeners.ButtonClickListener
import support.SearchQueryListener
import common.FormulaBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.activity.ActivityDetail
import it.Bratatix.calcoliilluminotecnici.ui.activity.ActivityMain
import it.Bratatix.calcoliilluminotecnici.ui.activity.ActivityModificaPreferiti
import it.Bratatix.calcoliilluminotecnici.ui.formulario.GeneralFragmentFormule
import schede.ElementoCalcolo
import schede.ElementsAdapter
import schede.OrdineElementiManager
import schede.ReorderTouchCallback
import schede.Scheda
import data.CalculationItem
import data.CalcoliRepository

class FragmentListaCalcoli : GeneralFragment(), View.OnClickListener {
    private var binding: FormulaBinding? = null
    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    private lateinit var activityMain: ActivityMain
    private lateinit var gestoreOrdineElementi: OrdineElementiManager
    private var searchView: SearchView? = null

    private var adapter: ElementsAdapter? = null
    /**
     * The list of tabs, indexed by the tab position argument in onStart.
     */
    private val calcoli = CalcoliRepository().schede

    /**
     * The tab after its saved order is applied; it is null until onStart, and onClick and onStop
     * do nothing while it is null.
     */
    private var scheda: Scheda? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityMain = context as ActivityMain
        gestoreOrdineElementi = OrdineElementiManager(context)
        adapter = ElementsAdapter(
            context,
            CalcoliRepository().formulas,
            this
        ).apply {
            // INVALID_POSITION means no row is highlighted until the dual-pane logic in onStart
            // selects one.
            selectedPosition = ListView.INVALID_POSITION
            hasDualPane = activityMain.hasDualPane
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FormulaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Missing arguments or a missing key both give 0, the first tab; a position outside the
        // list makes the next line throw.
        val tabPosition = arguments?.getInt(BUNDLE_KEY_TAB_POSITION) ?: 0
        val schedaTab = calcoli[tabPosition]
        scheda = gestoreOrdineElementi.applyOrder(
            schedaTab,
            CalcoliRepository().formulas
        )

        // Only the favorites tab shows the fab, and its empty view appears only when its ordered
        // list is empty; other tabs use INVISIBLE, which keeps the view's space.
        if (schedaTab.id == "preferiti") {
            binding!!.fab.show()
            binding!!.emptyView.visibility =
                if (scheda != null && scheda!!.mutaElementi().isEmpty()) View.VISIBLE
                else View.GONE
        } else {
            binding!!.fab.hide()
            binding!!.emptyView.visibility = View.INVISIBLE
        }

        adapter?.run {
            val formulasList = scheda?.mutaElementi()

            val isDemoMode = !isPremiumUnlocked()
            formulasList?.let {
                // The adapter gets its own ArrayList copy, so dragging rows changes that copy and
                // not the list held by scheda.
                elements = ArrayList(it)
                isLocked = isDemoMode
                notifyDataSetChanged()
            }
        }

        // If nothing has been shown yet, the first element is opened and row 0 is highlighted.
        // Otherwise the previously shown element is highlighted, but only if this tab contains it.
        // For example, if it sits at index 3, selectedPosition becomes 3; if it is absent, indexOf
        // gives -1 and nothing changes.
        if (activityMain.hasDualPane) {
            if (activityMain.lastElementShowed == null) {
                val firstElement = scheda?.mutaElementi()?.firstOrNull()
                firstElement?.let {
                    onElementClick(it)
                    adapter?.run {
                        if (hasDualPane) {
                            selectedPosition = 0
                            notifyDataSetChanged()
                        }
                    }
                }
            } else {
                val elementIndex = scheda?.mutaElementi()
                    ?.indexOf(activityMain.lastElementShowed) ?: -1

                if (elementIndex >= 0) {
                    // hasDualPane is forced to true first, so the check inside run always passes
                    // here.
                    adapter?.hasDualPane = true
                    adapter?.run {
                        if (hasDualPane) {
                            selectedPosition = elementIndex
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        searchView?.run {
            if (!isIconified) {
                // The first call clears the query text, the second one collapses the view
                isIconified = true
                isIconified = true
            }
        }

        // The order is saved only when the adapter reports a change and the tab is known, under
        // the tab's id with the adapter's current order.
        val mAdapter = adapter ?: return
        if (!mAdapter.modified) return
        scheda ?: return

        gestoreOrdineElementi.saveOrder(scheda!!.id, mAdapter.elements)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.fab.bringToFront()
        binding!!.fab.setOnClickListener(this)

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding!!.recyclerView.run {
            this.layoutManager = layoutManager
            adapter = this@FragmentListaCalcoli.adapter
        }

        // Attaching ReorderTouchCallback enables drag reordering; adapter!! depends on onAttach
        // having run, which always precedes onViewCreated.
        val touchHelper = ItemTouchHelper(ReorderTouchCallback(adapter!!))
        touchHelper.attachToRecyclerView(binding!!.recyclerView)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.fab) {
            scheda?.run {
                val intent = Intent(context, ActivityModificaPreferiti::class.java).apply {
                    // The current tab is passed to the favorites editor under the "scheda" key.
                    putExtra("scheda", this@run)
                }
                startActivity(intent)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_lista_formule, menu)
        // The search item's action view is kept so onStop can collapse it.
        searchView = (menu.findItem(R.id.search).actionView as SearchView).apply {
            setOnSearchClickListener(ButtonClickListener(this@FragmentListaCalcoli, 21))
            setOnCloseListener(ClickCallback(this@FragmentListaCalcoli, 4))
            setOnQueryTextListener(SearchQueryListener(this@FragmentListaCalcoli))
        }
    }

    /**
     * In dual-pane mode it navigates only when the element differs from the last one shown. A
     * CalculationItem opens a formula fragment, and anything else opens a calculation fragment.
     * The back-stack entry is added only if something was shown before. In single-pane mode
     * ActivityDetail is started, with ACTION_SHOW_FORMULA set for a CalculationItem.
     * lastElementShowed is updated in both modes, even when no fragment is created.
     */
    fun onElementClick(element: ElementoCalcolo) {
        activityMain.run {
            val isSchedaElement = element is CalculationItem

            if (hasDualPane) {
                if (element != lastElementShowed) {
                    val fragment =
                        if (isSchedaElement)
                            GeneralFragmentFormule.newInstance(element)
                        else
                            GeneralFragmentCalcolo.newInstance(element)

                    if (fragment != null) {
                        val addToBackStack = lastElementShowed != null
                        navigation.navigateTo(fragment, addToBackStack, false)
                    }
                }
            } else {
                Intent(
                    this,
                    ActivityDetail::class.java
                ).apply {
                    putExtra("BUNDLE_KEY_ELEMENT", element)

                    if (isSchedaElement)
                        action = "ACTION_SHOW_FORMULA"
                }.also { intent ->
                    startActivity(intent)
                }
            }
            lastElementShowed = element
        }
    }

    companion object {
        /**
         * Arguments key read in onStart to pick which tab this list shows.
         */
        const val BUNDLE_KEY_TAB_POSITION = "TAB_POSITION"
    }
}
