/*
 * Shows a fixed color temperature screen inflated from a layout resource and builds a PDF for
 * export. The PDF pairs a scaled temperature scale image with a three-row table of Kelvin ranges
 * and their light descriptions. getDataProvider supplies one guide paragraph.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import pdfelements.ColumnsElement
import pdfelements.ImageElement
import pdfelements.Alignment as ElementAlignment

import pdf.PdfBuilder
import pdf.PdfTableBuilder

import columns.ColumnWidths

import guide.DataProvider
import guide.GuideContent

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

class FragmentTemperaturaColore : GeneralFragmentCalcolo() {

    override fun getDataProvider() = DataProvider().apply {
        guide = GuideContent().apply {
            paragraphs = intArrayOf(R.string.guida_temperatura)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.fragment_temperatura_colore, container, false)
    }

    /**
     * The image and the table share one ColumnsElement split 40/60. The table is added after the
     * image, so it comes second inside that element.
     */
    override fun getPdfDocument(): PdfDocument = PdfBuilder(requireContext()).apply {
        addTitle(element.title)

        val table = ColumnsElement(ColumnWidths(40, 60)).apply {
            alignment = ElementAlignment.CENTER
            add(ImageElement(ContextCompat.getDrawable(requireContext(), R.drawable.temperatura_scala), null, null).apply {
                scale = 0.3
            })
        }

        val secondaTabella = PdfTableBuilder(ColumnWidths(50, 50), false).apply {
            // The three ranges are contiguous: the upper bounds 3800K and 5500K are each the next
            // row's lower bound, so together they cover 2700K to 6800K.
            addRow("2700K - 3800K", getString(R.string.luce_bianca_calda))
            addRow("3800K - 5500K", getString(R.string.luce_bianca))
            addRow("5500K - 6800K", getString(R.string.luce_bianca_fredda))
        }

        table.add(secondaTabella.build())
        // The columns element reaches the page only here, after both children are in it, and
        // finish() comes after this last addElement.
        addElement(table, 30)

        finish()
    }.build()

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    override fun needsLoadingDialog() = true
}
