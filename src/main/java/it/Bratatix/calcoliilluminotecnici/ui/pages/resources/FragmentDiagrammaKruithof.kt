/*
 * Shows the Kruithof diagram through FragmentShowImageBase and exports it as a PDF holding the
 * title and a single scaled image.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat
import app.parcel.Guide as ConfiguratoreGuideBase
import app.parcel.ParcelableStringIntArrays as GuideIntro
import it.Bratatix.calcoliilluminotecnici.R
import app.pdf.layout.PdfImageElement
import report.ReportBuilder

/**
 * Schermata che mostra il diagramma di Kruithof
 */
class FragmentDiagrammaKruithof : FragmentShowImageBase() {

    /**
     * On-screen drawable; the PDF uses the separate diagramma_kruithof_light drawable instead.
     */
    override val imageResource = R.drawable.diagramma_kruithof

    override fun getConfigurator(): ConfiguratoreGuideBase {
        val configuratore = ConfiguratoreGuideBase()
        configuratore.intro = GuideIntro().apply {
            ints = intArrayOf(R.string.guida_diagramma_kruithof)
        }
        return configuratore
    }

    override fun isPdfAvailable() = true

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)
        // The image is scaled to 0.2 and added after the title, and the cover page is appended
        // last before build.
        val imageElement = PdfImageElement(ContextCompat.getDrawable(requireContext(), R.drawable.diagramma_kruithof_light), null, null)
        imageElement.scale = 0.2
        builder.addElement(imageElement, 30)
        builder.addCoverPage()
        return builder.build()
    }
}
