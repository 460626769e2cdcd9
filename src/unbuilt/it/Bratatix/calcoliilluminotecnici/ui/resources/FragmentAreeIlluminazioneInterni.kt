/*
 * Lists the indoor-lighting area names taken from LuminousTables and exports them as a PDF table.
 * onCreateView builds the name list into nomiAree and hands it to an AreaAdapter on a bare
 * ListView, and item clicks go to AreaClickListener. getPdfDocument reads the same nomiAree, so it
 * relies on onCreateView having run first; before that, the lateinit access throws. The menu
 * provider and click listener are both constructed with this fragment. exitSelectionMode puts
 * nomiAree and the adapter back to savedAreaNames when that is set.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.AreaAdapter
import adapters.AreaClickListener
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import columns.ColumnWidths
import data.LuminousTables
import elements.ElementTable
import elements.ImageElement
import elements.PdfElement
import elements.TextElement
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import listeners.TextChangeListener
import menus.SelectionMenuProvider
import pdf.PdfBuilder
import styles.PageMargins
import utils.UiUtils

class FragmentAreeIlluminazioneInterni : GeneralFragmentCalcolo() {

    lateinit var listView: ListView
    /**
     * Assigned in onCreateView and possibly replaced in exitSelectionMode; the adapter's items are
     * kept pointing at the same list.
     */
    lateinit var nomiAree: ArrayList<String>
    val allItems = ArrayList<String>()
    val selectedItems = ArrayList<String>()
    var selectedIndices = ArrayList<Int>()
    var inSelectionMode = false
    /**
     * When non-null, exitSelectionMode restores nomiAree from this list; when null, the current
     * names are kept.
     */
    var savedAreaNames: ArrayList<String>? = null
    var adapter2: AreaAdapter? = null

    /**
     * Registered in onViewCreated against the view lifecycle rather than the fragment's own.
     */
    val menuProvider5 = SelectionMenuProvider(this, 1)
    val backPressCallback = TextChangeListener(this, 2)

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        // Two columns, 8 and 92, give a narrow icon cell and a wide name cell, with one row per
        // area.
        val pdfTable = ElementTable(ColumnWidths(8, 92))
        for (areaName in nomiAree) {
            val image = ImageElement(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_area_illuminazione_interni
                ), null, null
            )
            // Each row gets its own ImageElement, with the icon drawn at 20% opacity.
            image.alpha = 0.2
            val title: PdfElement = TextElement(areaName).also { it.margins = PageMargins(5, 5, 3) }
            pdfTable.addCells(image, title)
        }

        pdfBuilder.addElement(pdfTable, 30)
        pdfBuilder.finish()
        return pdfBuilder.build()
    }

    override fun needsLoadingDialog(): Boolean {
        return true
    }

    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            // Guida
            guide = GuideContent(R.string.risorsa_illuminazione_interni)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listView = ListView(context)

        // The cast depends on map producing an ArrayList at runtime; each entry is the resolved
        // string of an area's nameResId, in the order getAreas returns them.
        nomiAree = LuminousTables.getAreas(requireContext()).map { getString(it.nameResId) } as ArrayList<String>
        UiUtils.resetMaxElevation(this)

        // requireArguments throws when the fragment was created without arguments; a bundle that
        // merely lacks the key gives false.
        val returnResult = requireArguments().getBoolean("RETURN_RESULT", false)

        adapter2 = AreaAdapter(requireContext(), R.layout.list_item_with_icon, nomiAree)

        listView.apply {
            (adapter2 as AreaAdapter).items = nomiAree
            this.adapter = adapter2
            divider = null
            onItemClickListener =
                AreaClickListener(this@FragmentAreeIlluminazioneInterni, returnResult)
        }
        return listView
    }

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner with RESUMED, so the menu items appear only while the view
        // is resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider5, viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    fun selectAll() {
        // Clearing first means repeated calls never add duplicates: with three items the result is
        // [0, 1, 2], and an empty allItems leaves it empty.
        selectedIndices.clear()
        for (i in allItems.indices) {
            selectedIndices.add(i)
        }
    }

    fun exitSelectionMode() {
        // Reiniciar o ActionBar para o estado normal e restaurar o texto
        val actionBar = generalActivity.supportActionBar
        // With no support action bar nothing is reset, so inSelectionMode keeps its current value.
        if (actionBar != null) {
            inSelectionMode = false
            UiUtils.resetMaxElevation(this)
            actionBar.setDisplayShowCustomEnabled(false)

            // Restaurar os nombres originales de las áreas
            savedAreaNames?.let {
                nomiAree = it
            }
            // notifyDataSetChanged is needed because items may now be a different list object than
            // the one the ListView last drew.
            adapter2?.let { adapter ->
                adapter.items = nomiAree
                adapter.notifyDataSetChanged()
            }
        }

    }

    companion object
} // fragmentAreeIlluminazioneInterni
