/*
 * Shows a colour temperature reference. On screen it is a static layout. In the PDF report it is
 * an image set beside a three-row table of Kelvin ranges with warm, neutral and cold light labels.
 * The screen content comes only from the inflated FragmentTemperaturaColoreBinding; no code here
 * fills it. binding is non-null only between onCreateView and onDestroyView, and the non-null
 * assertions on it hold only in that window.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import common.ColumnWidths
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import app.pdf.layout.Alignment
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import report.ReportBuilder
import report.TextBlockBuilder
import views.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.databinding.FragmentTemperaturaColoreBinding
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

class FragmentTemperaturaColore : GeneralFragmentCalcolo() {

    /**
     * Cleared in onDestroyView so that the fragment holds no views after its view is destroyed.
     */
    private var binding: FragmentTemperaturaColoreBinding? = null

    override fun getPdfDocument(): PdfDocument {
        val c = requireContext()
        val b = ReportBuilder(c).apply {
            addStringResource(element.nameRes)

            // The image column gets 40 and the text table 60 of the row width.
            val cw = ColumnWidths(intArrayOf(40, 60))
            val hb = PdfHorizontalLayout(cw).apply {
                alignment = Alignment.CENTER

                val logo = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.temperatura_colori_light
                )
                val img = PdfImageElement(logo, null, null).apply {
                    scale = 0.3
                }
                addElement(img)

                // The Kelvin ranges are literal text; only the labels are localized. Neighbouring
                // ranges share their boundary values, 3800K and 5500K.
                val tb = TextBlockBuilder(ColumnWidths(intArrayOf(50, 50)), false).apply {
                    addLines(
                        "2700K - 3800K",
                        getString(R.string.luce_calda)
                    )
                    addLines(
                        "3800K - 5500K",
                        getString(R.string.luce_neutra)
                    )
                    addLines(
                        "5500K - 6800K",
                        getString(R.string.luce_fredda)
                    )
                }.applyLayout()
                addElement(tb)
            }
            // The image and the table are added as one horizontal element, so they stay side by
            // side.
            addElement(hb, 30)
        }
        b.addCoverPage()
        return b.build()
    }

    override fun isPdfAvailable(): Boolean = true

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_temperatura_colore)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // It inflates through the fragment's own layoutInflater and passes no container, so the
        // root is not attached here; the fragment attaches it when it is returned.
        binding = FragmentTemperaturaColoreBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding has been set at this point.
        ViewUtils.applyInsets(binding!!.root, 8, true)
    }

}
