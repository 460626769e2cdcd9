/*
 * Shows the visible-spectrum picture. On screen it goes through FragmentShowImageBase, which uses
 * the spettro_visibile drawable. The PDF instead puts the separate spettro_visibile_grande
 * drawable, scaled to 0.2, below the title. A single guide paragraph is provided as the help text.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import L1.GuideContent
import L1.FragmentInfo
import O1.ImageElement
import Q1.PdfBuilder
import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat
import it.Bratatix.calcoliilluminotecnici.R

class FragmentSpettroVisibile : FragmentShowImageBase() {

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            PdfBuilder.setTitle(this, getElementInfo().titleRes)

            // The PDF uses the larger spettro_visibile_grande drawable rather than the on-screen
            // one.
            val d = ContextCompat.getDrawable(requireContext(), R.drawable.spettro_visibile_grande)
            val image = ImageElement(d, null, null)
            image.scale = 0.2
            addElement(image, 30)

            PdfBuilder.applyDefaults(this)
        }.build()
    }

    override fun needsLoadingDialog() = true
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        val guide = GuideContent()
        guide.paragraphs = intArrayOf(R.string.guida_spettro_visibile)
        info.guide = guide
        return info
    }

    /**
     * Read by the base class's onViewCreated to fill the PhotoView.
     */
    override fun getImageResource() = R.drawable.spettro_visibile
}
