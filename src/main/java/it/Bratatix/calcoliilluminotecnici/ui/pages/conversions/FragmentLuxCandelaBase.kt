/*
 * Abstract base for the lux-candela page: it inflates ActivityTranslatorBinding, sets up the
 * illuminance and distance fields, a metre/foot spinner and the calculate button, and renders
 * those views into a PDF. Subclasses implement performCalculation, which the button and
 * isPdfAvailable both call, so a report is offered only after a successful calculation. The
 * binding lives from onCreateView to onDestroyView. No input state is saved or restored here.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ResultAnimator
import bindings.ActivityTranslatorBinding
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import tables.ColumnWidths
import views.ViewUtils

/**
 * Fragment di conversione Lux - Candela
 */
abstract class FragmentLuxCandelaBase : GeneralFragmentCalcolo() {

    /**
     * Nullable because onDestroyView clears it; the binding!! accesses throw if they run after the
     * view is gone.
     */
    var binding: ActivityTranslatorBinding? = null
    lateinit var animationRisultati: ResultAnimator

    /**
     * True on success; isPdfAvailable returns this value directly.
     */
    abstract fun performCalculation(): Boolean

    /**
     * Final guide: an intro plus entries for illuminance, source distance and luminous intensity.
     */
    final override fun getConfigurator(): Guide {
        val info = Guide()
        val header = ParcelableStringIntArrays()
        header.ints = intArrayOf(R.string.guida_conversione_lux_candela)
        info.intro = header

        info.items = listOf(
            ParcelableItem(R.string.lux, R.string.guida_illuminamento),
            ParcelableItem(R.string.distanza_sorgente, R.string.guida_distanza_lampada_superficie),
            ParcelableItem(R.string.candela, R.string.guida_intensita_luminosa)
        )

        return info
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTranslatorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupInputs fills the distance spinner first, so setDefaultLengthUnit works on a spinner
        // that already holds the metre and foot entries.
        setupInputs()

        applyRootPadding(binding!!.root)
        setDefaultLengthUnit(binding!!.umisuraDistanzaSpinner)
    }

    open fun setupInputs() {
        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        animationRisultati.makeInvisible()

        AppUtils.setupEditTexts(this, binding!!.inputEdittext, binding!!.distanzaEdittext)

        // Position 0 is metre and position 1 is foot; any code that reads the selected position
        // relies on this order.
        ViewUtils.fillSpinner(
            binding!!.umisuraDistanzaSpinner,
            R.string.unit_meter, R.string.unit_foot
        )

        binding!!.calcolaButton.setOnClickListener {
            performCalculation()
        }
    }

    /**
     * Report order: title, then a two-row table (label, value, unit) where the distance row's unit
     * cell is the spinner, then the result, then the cover page.
     */
    final override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        val tabella = PdfTableLayout(ColumnWidths(50, 30, 20))
        tabella.addViews(
            binding!!.labelTextview,
            binding!!.inputEdittext,
            binding!!.labelUmisuraTextview
        )
        tabella.addViews(
            binding!!.distanzaTextview,
            binding!!.distanzaEdittext,
            binding!!.umisuraDistanzaSpinner
        )
        builder.addElement(tabella, 30)

        builder.addResult(binding!!.risultatoTextview)

        ReportBuilder.addCoverPage(builder)

        return builder.build()
    }

    /**
     * Checking availability reruns the calculation and refreshes the on-screen result as a side
     * effect.
     */
    final override fun isPdfAvailable(): Boolean {
        return performCalculation()
    }
}
