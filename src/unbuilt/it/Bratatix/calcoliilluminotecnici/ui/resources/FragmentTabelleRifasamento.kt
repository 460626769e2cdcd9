/*
 * Shows five road lighting tables both as a sectioned on-screen list and as an exported PDF. Both
 * paths read the same RifasamentoTables arrays in the same order: stradeLocali, stradePrincipali,
 * importanzaEconomica, vieUrbane, areeCittadine. Each array sits under its own heading string, so
 * adding, removing or reordering a table means changing onCreateView and getPdfDocument together.
 * getDataProvider supplies the guide text and conversion entries, and buildTable turns one array
 * into a two-column PDF table.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.RifasamentoAdapter
import adapters.RifasamentoItem
import adapters.SectionHeader

import guide.ConversionItem
import guide.DataProvider
import guide.GuideContent

import columns.ColumnWidths

import pdfelements.PdfTable
import pdfelements.SpacerElement

import pdf.PdfBuilder
import pdf.PdfTableBuilder
import pdf.TableAlignment

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import fragmentutils.FragmentHelper

import lamps.RifasamentoRow
import lamps.RifasamentoTables

/**
 * Fragment che mostra le tabelle di rifasamento suddivise in sezioni.
 */
class FragmentTabelleRifasamento : GeneralFragmentCalcolo() {

    companion object

    /**
     * The guide holds a single paragraph, and each ConversionItem pairs a title string id with an
     * array of description string ids.
     */
    override fun getDataProvider() = DataProvider().apply {
        guide = GuideContent().apply {
            paragraphs = intArrayOf(R.string.guida_tabelle_illuminazione_stradale)
        }
        items = listOf(
                ConversionItem(R.string.watt, intArrayOf(R.string.unita_di_misura_distanza)),
                ConversionItem(R.string.presenza_di_strade, intArrayOf(R.string.presenza_di_strade_array))
        )
    }

    /**
     * Headings, tables and spacers are appended to one builder, so the call order here is their
     * order in the PDF. finish() runs last inside apply, before build() returns the document.
     */
    override fun getPdfDocument(): PdfDocument = PdfBuilder(requireContext()).apply {
        addTitleText(FragmentHelper.getTitleText(this@FragmentTabelleRifasamento, element.title))

        addHeading(R.string.illuminazione_vie_extraurbane_strade_locali_autostradali, 30)
        buildTable(RifasamentoTables.stradeLocali).also { addElement(it, 15) }
        // A spacer follows only the first and third tables, which splits the five tables into
        // groups of one, two and two.
        addElement(SpacerElement(), 0)

        addHeading(R.string.illuminazione_vie_extraurbane_stradali_principali, 0)
        buildTable(RifasamentoTables.stradePrincipali).also { addElement(it, 15) }
        // This heading and the last one pass 50 as their second argument, where the headings that
        // open a group pass 30 or 0.
        addHeading(R.string.illuminazione_vie_di_importanza_economica, 50)
        buildTable(RifasamentoTables.importanzaEconomica).also { addElement(it, 15) }
        addElement(SpacerElement(), 0)

        addHeading(R.string.illuminazione_vie_urbane_di_comunicazione, 0)
        buildTable(RifasamentoTables.vieUrbane).also { addElement(it, 15) }
        addHeading(R.string.illuminazione_aree_cittadine, 50)
        buildTable(RifasamentoTables.areeCittadine).also { addElement(it, 15) }

        finish()

    }.build()

    /**
     * Crea la tabella da aggiungere al PDF.
     */
    private fun buildTable(items: Array<RifasamentoRow>): PdfTable = PdfTableBuilder(
            ColumnWidths(50, 50),
            false).apply {
        alignment = TableAlignment.ALL_CENTER
        // Each entry becomes one row, with the label in the left half and the value in the right.
        // Both are resolved through requireContext, which throws if the fragment is not attached.
        // An empty array yields a table with no rows.
        items.forEach {
            addRow(
                    it.getLabel(requireContext()),
                    it.getValue(requireContext()))
        }

    }.build()

    override fun needsLoadingDialog() = true

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        removeActionBarElevation()

        // The list is built in code rather than inflated from a layout. Clearing the divider and
        // the selector leaves rows with no separators and no press highlight.
        return ListView(context).apply {
            divider = null
            dividerHeight = 0
            setSelector(android.R.color.transparent)

            adapter = RifasamentoAdapter(
                    context,
                    0,
                    mutableListOf<Any>().apply {
                        // Entries are added in display order: each SectionHeader is followed by
                        // that table's rows wrapped as RifasamentoItem, all in one list of Any
                        // handed to the adapter.
                        add(SectionHeader(getString(R.string.illuminazione_vie_extraurbane_strade_locali_autostradali)))
                        addAll(RifasamentoTables.stradeLocali.map { RifasamentoItem(it) })

                        add(SectionHeader(getString(R.string.illuminazione_vie_extraurbane_stradali_principali)))
                        addAll(RifasamentoTables.stradePrincipali.map { RifasamentoItem(it) })
                        add(SectionHeader(getString(R.string.illuminazione_vie_di_importanza_economica)))
                        addAll(RifasamentoTables.importanzaEconomica.map { RifasamentoItem(it) })

                        add(SectionHeader(getString(R.string.illuminazione_vie_urbane_di_comunicazione)))
                        addAll(RifasamentoTables.vieUrbane.map { RifasamentoItem(it) })
                        add(SectionHeader(getString(R.string.illuminazione_aree_cittadine)))
                        addAll(RifasamentoTables.areeCittadine.map { RifasamentoItem(it) })
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        popBackStack()
    }
}
