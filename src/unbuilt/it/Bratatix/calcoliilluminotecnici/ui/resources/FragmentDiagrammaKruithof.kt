/*
 * Shows the Kruithof diagram image through FragmentShowImageBase and exports it as a one-image
 * PDF. The screen and the PDF use different drawables: kruithof_colori_bn is displayed, while the
 * PDF embeds kruithof_bn at 20% opacity.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat
import elements.ImageElement
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import pdf.PdfBuilder

class FragmentDiagrammaKruithof : FragmentShowImageBase() {

    override fun getPdfDocument(): PdfDocument {
        // DIAGRAMMA KRUITHOF
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        pdfBuilder.addElement(
            ImageElement(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.kruithof_bn
                ), null, null
            )
                .also { it.alpha = 0.2 }, 30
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
            guide = GuideContent(R.string.risorsa_diagramma_kruithof)
        }
    }


    /**
     * This override supplies the base class with the on-screen image; the PDF uses its own
     * drawable.
     */
    override fun getImageResource(): Int {
        return R.drawable.kruithof_colori_bn
    }
} // fragmentDiagrammaKruithof
