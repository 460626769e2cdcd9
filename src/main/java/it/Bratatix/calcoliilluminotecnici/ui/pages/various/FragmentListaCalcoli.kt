/*
 * Shows one tab's calculators in a reorderable list and opens the picked entry either in the
 * activity's detail pane or in a separate detail activity. onAttach builds the adapter,
 * onCreateView binds the layout's views and onViewCreated attaches the layout manager, drag helper
 * and button. On each start, the saved order is applied to the tab named by the TAB_POSITION
 * argument, the adapter is refilled and, in two-pane mode, a row is selected. The activity's
 * lastElement is shared state: openElement writes it, and onStart reads it to choose the selected
 * row. On stop, the order is written back only when the adapter reports a move.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.list.CalculatorItem
import app.list.CalculatorListAdapter
import app.list.CatalogBase
import app.list.ElementTouchCallback
import app.list.Scheda
import app.list.TabOrderStore
import app.menu.MenuSections
import app.menu.TypedEntry
import app.lighting.ToolbarMenuProvider
import app.ui3.ElementListener
import app.listeners.CaseClickListener
import report.PreferencesBinding
import views.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.GeneralFragmentFormule
import it.lannono.androidutils.ui.view.EmptyView

class FragmentListaCalcoli : GeneralFragment(), ElementListener {

    private var _binding: PreferencesBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!

    private lateinit var activityMain: ActivityMain
    private lateinit var gestoreOrdineElementi: TabOrderStore
    /**
     * Created in onAttach; onStop saves its visibleItems, not currentList, as the new order.
     */
    var adapter: CalculatorListAdapter? = null
    /**
     * Rebuilt in every onStart; its id is the key under which onStop saves the order.
     */
    var currentList: Scheda? = null

    val tabs = MenuSections().sections

    // Ottieni la posizione della tab in base all'argomento passato
    private fun getTabPosition(): Int {
        // Falls back to 0 when there are no arguments, and getInt also gives 0 for a missing key;
        // onStart indexes tabs with this value, so a position past the end throws.
        return arguments?.getInt("TAB_POSITION") ?: 0 // Default alla prima tab
    }

    private val listMenuProvider = ToolbarMenuProvider(this, 2)

    /**
     * Verifica se è presente il fragment con i dettagli, in tal caso lo istanzia e lo mostra a
     * sinistra, altrimenti mostra un'activity full-screen contenente il dettaglio.
     */
    override fun openElement(element: CalculatorItem) {
        val activity = activityMain
        val isFormula = element is TypedEntry
        if (activity.hasDetailFragment) {
            // Tapping the element already shown builds no new fragment; only lastElement is
            // rewritten.
            if (element != activity.lastElement) {
                val fragment: Fragment? = if (isFormula) {
                    GeneralFragmentFormule.create(element)
                } else {
                    GeneralFragmentCalcolo.create(element)
                }
                if (fragment != null) {
                    // The second flag is true whenever some element was already shown before this
                    // one.
                    activity.navigation.showFragment(fragment, activity.lastElement != null, false)
                }
            }
            activity.lastElement = element
        } else {
            val intent = Intent(activity, ActivityDetail::class.java)
            intent.putExtra("BUNDLE_KEY_ELEMENT", element)
            if (isFormula) {
                intent.action = "ACTION_SHOW_FORMULA"
            }
            activity.startActivity(intent)
            // Cleared in single-pane mode, so if the detail pane later appears, onStart treats
            // nothing as shown and opens the first element.
            activity.lastElement = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not ActivityMain.
        activityMain = context as ActivityMain
        gestoreOrdineElementi = TabOrderStore(context)

        adapter = CalculatorListAdapter(
            context,
            CatalogBase.calculators,
            this
        ).apply {
            // -1 highlights no row until onStart picks one; selection is enabled only when a
            // detail pane exists.
            selectedPosition = -1
            selectionEnabled = activityMain.hasDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lista_calcoli, container, false)
        // id always holds the view being looked up, so the exception names the first missing one,
        // checked in the order empty_view, fab, recyclerView.
        var id = R.id.empty_view
        val emptyView = ViewBindings.findChildViewById<EmptyView>(view, R.id.empty_view)
        if (emptyView != null) {
            id = R.id.fab
            val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab)
            if (fab != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    val root = view as CoordinatorLayout
                    _binding = PreferencesBinding(root, emptyView, fab, recyclerView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        val tabPosition = getTabPosition()
        val tab = tabs[tabPosition]
        currentList = gestoreOrdineElementi.applyOrder(tab, CatalogBase.calculators)

        // Only the favourites tab shows the button, and its empty view appears just when the list
        // is empty; for example, zero favourites gives VISIBLE and three gives GONE. Other tabs
        // keep the empty view INVISIBLE.
        if (tab.id == "preferiti") {
            binding.fab.show()
            binding.emptyView.visibility = if (currentList?.elements?.toList()?.isEmpty() == true) View.VISIBLE else View.GONE
        } else {
            binding.fab.hide()
            binding.emptyView.visibility = View.INVISIBLE
        }

        adapter?.let { adapter ->
            val elements = currentList?.elements?.toList()
            val highlight = !hasPurchasedPro()
            if (elements != null) {
                // A fresh ArrayList lets the adapter reorder its own copy while currentList stays
                // as loaded.
                adapter.visibleItems = ArrayList(elements)
                adapter.highlightEnabled = highlight
                adapter.notifyDataSetChanged()
            }
        }

        if (activityMain.hasDetailFragment) {
            // With nothing shown yet, the first element is opened and row 0 selected; an empty
            // list opens nothing.
            if (activityMain.lastElement == null) {
                currentList?.elements?.toList()?.firstOrNull()?.let {
                    openElement(it)
                    adapter?.let { adapter ->
                        if (adapter.selectionEnabled) {
                            adapter.selectedPosition = 0
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else {
                // indexOf gives -1 when the last element is not in this tab, and then the
                // selection is left unchanged.
                val lastElementIndex = currentList?.elements?.toList()?.indexOf(activityMain.lastElement) ?: -1

                if (lastElementIndex >= 0) {
                    // Forced true here, so the check below always passes.
                    adapter?.selectionEnabled = true

                    adapter?.let { adapterN ->
                        if (adapterN.selectionEnabled) {
                            adapterN.selectedPosition = lastElementIndex
                            adapterN.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Nothing is written unless a drag moved an item during this visit.
        if (adapter?.moved == true && currentList != null) {
            gestoreOrdineElementi.saveOrder(currentList!!.id, adapter!!.visibleItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the menu is present only while the view is at least
        // RESUMED.
        requireActivity().addMenuProvider(listMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // adapter is set in onAttach, which runs before onViewCreated; if it were null, the !!
        // below would throw.
        val callback = adapter?.let { ElementTouchCallback(it) }
        val itemTouchHelper = ItemTouchHelper(callback!!)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Keeps the button drawn above the list inside the CoordinatorLayout.
        binding.fab.bringToFront()
        binding.fab.setOnClickListener(CaseClickListener(this, 27))

        ViewUtils.applyInsets(binding.recyclerView, 8, true)
        ViewUtils.applyFabInsets(binding.fab, !isTwoPane, 4)
    }
    companion object

}
