/*
 * Presents the colour rendering index bands as a table, both on screen and in a PDF. getRows is
 * the single source for both: a header row followed by five Ra ranges, each paired with a code
 * under the cie_iso heading and a description string resource. The PDF resolves each description
 * with getString and lays rows out in columns of 15, 15 and 70. The screen hands the same rows to
 * ItemAdapter.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.ItemAdapter
import adapters.RaRow
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import columns.ColumnWidths
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import pdf.PdfBuilder
import pdf.PdfTable
import pdf.TableAlignment

class FragmentRa : GeneralFragmentCalcolo() {

    override fun getPdfDocument(): PdfDocument {
        // RA
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        val pdfTable = PdfTable(ColumnWidths(15, 15, 70), true)
        pdfTable.alignment = TableAlignment.LAST_NORMAL_OTHER_CENTER

        // The header row goes through the same path as the data rows, so its description resource
        // becomes the third heading cell.
        for (row in getRows())
            pdfTable.addRow(row.label, row.value, getString(row.descriptionResId))

        pdfBuilder.addElement(pdfTable.build(), 30)

        pdfBuilder.finish()
        return pdfBuilder.build()
    }

    override fun needsLoadingDialog(): Boolean {
        return true
    }

    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            // Guida
            guide = GuideContent(R.string.risorsa_ra)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        removeActionBarElevation()

        val listView = ListView(requireContext())
        listView.run {
            divider = null
            dividerHeight = 0
            setSelector(android.R.color.transparent)
            adapter = ItemAdapter(
                context,0, getRows(),1)
        }

        return listView
    } // onCreateView

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    /**
     * Builds a new list on every call, and only the first row has the flag set. The ranges run
     * from 20 to 100 without gaps: Ra 85, for example, falls in the 80-89 row, whose second column
     * is 1B. Values under 20 have no row.
     */
    fun getRows(): List<RaRow> {
        val cieIso = getString(R.string.cie_iso)
        return listOf(
            RaRow("Ra", cieIso, R.string.indice_resa_cromatica, true),
            RaRow("90-100", "1A", R.string.indice_resa_cromatica_eccellente, false),
            RaRow("80-89", "1B", R.string.indice_resa_cromatica_forte, false),
            RaRow("60-79", "2", R.string.indice_resa_cromatica_buona, false),
            RaRow("40-59", "3", R.string.indice_resa_cromatica_moderata, false),
            RaRow("20-39", "4", R.string.indice_resa_cromatica_scarsa, false)
        )
    } // getRows
} // fragmentRa
