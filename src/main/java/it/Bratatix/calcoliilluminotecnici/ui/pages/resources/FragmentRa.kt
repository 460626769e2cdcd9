/*
 * Shows a fixed classification table in a list and exports the same rows as a PDF report.
 * getCieItems is the single source for both paths: onResume hands its rows to TableAdapter, and
 * getPdfDocument writes them into a three-column text table under the page title. The ListView is
 * created bare in onCreateView and only gets its styling and adapter in onResume, so the adapter
 * and its rows are rebuilt every time the page comes back to the foreground.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import app.lighting.IndexedItem
import app.lighting.TableAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder
import common.ColumnWidths
import views.ViewUtils

class FragmentRa : GeneralFragmentCalcolo() {
    private lateinit var listView: ListView

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        // The widths 15, 15 and 70 add up to 100, so most of each row goes to the third column,
        // which holds the resolved description text.
        val table = TextBlockBuilder(
            ColumnWidths(15, 15, 70),
            true
        )
        table.alignmentMode = RowStyle.LAST_NORMAL_OTHER_CENTER

        // The header row from getCieItems goes through the same loop as the data rows, so the
        // report's first line is the "Ra" / index title / description row.
        for (item in getCieItems()) {
            table.addLines(item.name, item.code, getString(item.index))
        }
        builder.addElement(table.applyLayout(), 30)
        builder.addCoverPage()
        return builder.build()
    }

    override fun shouldShowAd(): Boolean = true

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_ra)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listView = ListView(context)
        return listView
    }

    override fun onResume() {
        super.onResume()
        resetState()

        listView.apply {
            divider = null
            dividerHeight = 0
            clipToPadding = false
            setSelector(android.R.color.transparent)
            // A fresh list from getCieItems is passed on each resume, so every string is resolved
            // again through the current resources.
            adapter = TableAdapter(
                context, 0, isTwoPane,
                getCieItems(), 1
            )
        }
        ViewUtils.applyPadding(listView, 8, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()
    }

    /**
     * Each call builds a new list and calls getString, so it works only while the fragment is
     * attached to a context. The fourth argument is true only for the header row. Below it, the
     * ranges run downward from 90-100 to 20-39, each paired with a class code and its description
     * string.
     */
    fun getCieItems(): List<IndexedItem> = listOf(
        IndexedItem("Ra", getString(R.string.indice_cie), R.string.descrizione, true),
        IndexedItem("90-100", "1A", R.string.cie_1a, false),
        IndexedItem("80-89", "1B", R.string.cie_1b, false),
        IndexedItem("60-79", "2", R.string.cie_2, false),
        IndexedItem("40-59", "3", R.string.cie_3, false),
        IndexedItem("20-39", "4", R.string.cie_4, false),
    )
}
