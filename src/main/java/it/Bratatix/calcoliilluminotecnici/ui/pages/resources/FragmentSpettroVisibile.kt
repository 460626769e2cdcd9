/*
 * Shows the visible spectrum image through FragmentShowImageBase and exports it as a one-image PDF
 * under the page title. The report draws a separate light drawable at 0.2 scale instead of the
 * on-screen resource. getConfigurator provides a guide with a single intro string and no items.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import app.pdf.layout.PdfImageElement
import report.ReportBuilder

class FragmentSpettroVisibile : FragmentShowImageBase() {
    override val imageResource: Int = R.drawable.spettro_luminoso

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        // The PDF uses spettro_luminoso_light rather than imageResource, so the on-screen and
        // report images are separate resources that must be kept in step by hand.
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.spettro_luminoso_light)
        val image = PdfImageElement(drawable, null, null)
        image.scale = 0.2
        builder.addElement(image, 30)

        builder.addCoverPage()
        return builder.build()
    }

    override fun shouldShowAd(): Boolean = true

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_spettro_visibile)
            }
        }
    }

}
