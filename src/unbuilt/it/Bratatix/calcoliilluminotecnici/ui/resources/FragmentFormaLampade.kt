/*
 * Shows the lamp shapes from LampShape as an image-and-description list and exports them as a PDF.
 * The PDF lays the shapes out in two equal columns through TableRows, with one entry per LampShape
 * value supplied by ElementFactory. The screen uses ShapeAdapter with the item_image_description
 * layout over the same enum values. This fragment makes no lock check and has no billing step.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.ElementFactory
import adapters.ShapeAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import columns.ColumnWidths
import data.LampShape
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import pdf.PdfBuilder
import pdf.TableRows
import styles.PageMargins

class FragmentFormaLampade : GeneralFragmentCalcolo() {

    override fun getPdfDocument(): PdfDocument {
        // FORMA DELLE LAMPADE
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        // The array size fixes how many entries TableRows asks ElementFactory for.
        val lampShapes = LampShape.values()
        pdfBuilder.addElements(
            TableRows(
                ColumnWidths(50, 50),
                lampShapes.size, ElementFactory(1, lampShapes, this)
            ).also {
                it.margins = PageMargins(30, 0, 11)
            }.build()
        )

        pdfBuilder.finish()

        return pdfBuilder.build()
    }

    override fun needsLoadingDialog(): Boolean {
        return true
    }

    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            // Guida
            guide = GuideContent(R.string.risorsa_forma_lampade)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        removeActionBarElevation()

        return ListView(requireContext()).apply {
            // A transparent selector keeps tapped rows from showing a highlight.
            setSelector(android.R.color.transparent)
            adapter = ShapeAdapter(
                context, R.layout.item_image_description, LampShape.values()
            )
        }
    } // onCreateView

    override fun onResume() {
        super.onResume()
        popBackStack()
    }
} // FragmentFormaLampade
