/*
 * Shows five tables of lamp families, each pairing a lamp power with the capacitor it needs, on
 * screen and as a PDF. Both paths walk CableTables.table1 to table5 in the same order, each under
 * its own title string. getPdfDocument turns each table into a two-column block through buildTable
 * and adds a centered title above each block. onViewCreated flattens every title and row into one
 * mixed list for LampAdapter. The help guide explains the two columns, power in watts and
 * capacitance in microfarads.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import common.ColumnWidths
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.lighting.FlaggedItem
import app.lighting.LampAdapter
import app.lighting.PowerFactorRow
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.pdf.layout.PdfSpacerElement
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder
import views.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.CableTables
import lighting.LampItem

class FragmentTabelleRifasamento : GeneralFragmentCalcolo() {

    /**
     * Created in onCreateView and configured in onViewCreated, which Android calls in that order.
     */
    private lateinit var listView: ListView

    companion object {
        /**
         * It is an extension on the fragment so that it can call requireContext() for formatting.
         * Each LampItem becomes one row; no header row is added, and an empty array adds no rows.
         */
        private fun FragmentTabelleRifasamento.buildTable(tabella: Array<LampItem>): PdfTableLayout {
            // Two equal columns: lamp power and its capacitor.
            val cw = ColumnWidths(intArrayOf(50, 50))
            return TextBlockBuilder(cw, false).apply {
                alignmentMode = RowStyle.ALL_CENTER

                // The formatted text, with its units, comes from the item itself, so this loop
                // holds no unit or number logic.
                for (item in tabella) {
                    addLines(
                        item.formatPower(requireContext()),
                        item.formatCapacitance(requireContext())
                    )
                }
            }.applyLayout()
        }
    }

    override fun getPdfDocument(): PdfDocument {
        val c = requireContext()
        val b = ReportBuilder(c).apply {
            addHeading(getString(element.nameRes))

            // Each section is a centered title followed by its table. The title-to-table pairing
            // must stay the same as in onViewCreated, or the PDF and the screen will disagree.
            addCenteredText(R.string.tubo_fluorescente, 30)
            addElement(buildTable(CableTables.table1), 15)
            // A spacer element is placed before the second and fourth section titles only.
            addElement(PdfSpacerElement(), 0)
            addCenteredText(R.string.vap_mercurio, 0)
            addElement(buildTable(CableTables.table2), 15)
            addCenteredText(R.string.sodio_alta_press, 50)
            addElement(buildTable(CableTables.table3), 15)
            addElement(PdfSpacerElement(), 0)
            addCenteredText(R.string.sodio_bassa_press, 0)
            addElement(buildTable(CableTables.table4), 15)
            addCenteredText(R.string.al_metallici, 50)
            addElement(buildTable(CableTables.table5), 15)
        }
        b.addCoverPage()
        return b.build()
    }

    override fun isPdfAvailable(): Boolean = true

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_rifasamento)
            }
            // The guide labels reuse the unit strings for watts and microfarads as names for the
            // two columns.
            items = listOf(
                ParcelableItem(R.string.unit_watt, R.string.guida_potenza),
                ParcelableItem(R.string.unit_microfarad,
                    R.string.guida_capacita_condensatore_necessaria)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        removeActionBarElevation()
        listView = ListView(context)
        return listView
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView.apply {
            divider = null
            dividerHeight = 0
            clipToPadding = false
            setSelector(android.R.color.transparent)

            val twoPane = isTwoPane
            // The list element type is Any because it mixes FlaggedItem titles with PowerFactorRow
            // rows. LampAdapter receives both kinds in one list.
            val items = ArrayList<Any>().apply {
                // Each title is followed directly by that table's rows, so a row belongs to the
                // nearest title above it.
                add(FlaggedItem(getString(R.string.tubo_fluorescente)))
                addAll(CableTables.table1.map { PowerFactorRow(it) })

                add(FlaggedItem(getString(R.string.vap_mercurio)))
                addAll(CableTables.table2.map { PowerFactorRow(it) })

                add(FlaggedItem(getString(R.string.sodio_alta_press)))
                addAll(CableTables.table3.map { PowerFactorRow(it) })

                add(FlaggedItem(getString(R.string.sodio_bassa_press)))
                addAll(CableTables.table4.map { PowerFactorRow(it) })

                add(FlaggedItem(getString(R.string.al_metallici)))
                addAll(CableTables.table5.map { PowerFactorRow(it) })
            }
            // twoPane is read once when the adapter is built, so it keeps that value for as long
            // as this adapter is in use.
            adapter = LampAdapter(context, 0, twoPane, items)
            ViewUtils.applyInsets(this, 8, false)
        }
    }

}
