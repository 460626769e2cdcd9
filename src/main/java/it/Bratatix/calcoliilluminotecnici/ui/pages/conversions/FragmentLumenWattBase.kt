/*
 * Abstract base for the lumen-watt page: it inflates the binding, wires the lumen and efficacy
 * fields, the light-source spinner and the calculate button, and renders those same views into a
 * PDF report. Subclasses supply performCalculation, which both the button and isPdfAvailable call,
 * so a report is offered only after a calculation succeeds. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated runs setupInputs first, and on restore it writes
 * the saved efficacy back half a second later.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ResultAnimator
import ui.holders.FragmentLumenWattBinding
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.pdf.layout.PdfTableLayout
import app.reflect.NumberFormatter.format
import report.ReportBuilder
import tables.ColumnWidths
import views.ViewUtils

/**
 * Fragment di conversione Lumen - Watt
 */
abstract class FragmentLumenWattBase : GeneralFragmentCalcolo() {

    /**
     * Nullable because onDestroyView clears it; every binding!! access assumes a live view and
     * throws if it runs after destruction.
     */
    var binding: FragmentLumenWattBinding? = null
    /**
     * Assigned in setupInputs, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    /**
     * True when a result was produced; isPdfAvailable depends on this value, while the click
     * listener ignores it.
     */
    abstract fun performCalculation(): Boolean

    /**
     * Final, so every subclass shows the same guide: an intro text plus entries for luminous flux,
     * light source and luminous efficacy.
     */
    final override fun getConfigurator(): Guide {
        val info = Guide()
        val header = ParcelableStringIntArrays()
        header.ints = intArrayOf(R.string.guida_conversione_lumen_watt)
        info.intro = header

        info.items = listOf(
            ParcelableItem(R.string.lumen, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.light_source, R.string.guida_light_source),
            ParcelableItem(R.string.efficienza_luminosa, R.string.guida_efficienza_luminosa)
        )

        return info
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLumenWattBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * State can be saved while no view exists and the binding is null, hence the view check; only
     * the efficacy text is kept, under EFF_LUMINOSA.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putString(EFF_LUMINOSA, binding!!.effLuminosaEdittext.text.toString())
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInputs()

        applyRootPadding(binding!!.root)
        // On first creation the bundle is null and the field keeps whatever setupInputs put there.
        if (savedInstanceState != null) {
            // Ripristina l'efficienza luminosa salvata con un leggero ritardo
            Handler(Looper.getMainLooper()).postDelayed({
                // Safe calls because the view may be destroyed within the 500 ms delay.
                binding?.effLuminosaEdittext?.setText(savedInstanceState.getString(EFF_LUMINOSA))
            }, 500L)
        }
    }

    /**
     * Open so subclasses can extend it; an override that skips super leaves animationRisultati
     * uninitialized and the button unwired.
     */
    open fun setupInputs() {
        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        animationRisultati.makeInvisible()

        AppUtils.setupEditTexts(this, binding!!.lumenEdittext, binding!!.effLuminosaEdittext)

        // The spinner index is later passed to LightSourceUtils.getLightSourceFromIndex, so
        // getUnitNames() must list sources in that lookup's index order.
        ViewUtils.setSpinnerItems(binding!!.lightSourceSpinner, *getUnitNames().toTypedArray())
        // Choosing a light source overwrites the efficacy field with that source's typical value
        // (as on the lux/watt page), which is why the saved efficacy is restored after a delay.
        ViewUtils.setOnItemSelected(binding!!.lightSourceSpinner) {
            binding!!.effLuminosaEdittext.setText(format(2, LightSourceUtils.getLightSourceFromIndex(it).value.toDouble()))
        }

        binding!!.calcolaButton.setOnClickListener {
            performCalculation()
        }
    }

    /**
     * Report order: page title from element.nameRes, a three-column table (widths 50/30/20) of
     * label, value and unit, then the result text, then the cover page.
     */
    final override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        val tabella = PdfTableLayout(ColumnWidths(50, 30, 20))
        tabella.addViews(
            binding!!.labelTextview,
            binding!!.lumenEdittext,
            binding!!.labelUmisuraTextview
        )
        // The light-source row has only two cells, label and spinner.
        tabella.addViews(
            binding!!.lightSourceTextview,
            binding!!.lightSourceSpinner
        )
        tabella.addViews(
            binding!!.effLuminosaTextview,
            binding!!.effLuminosaEdittext,
            binding!!.umisuraEffLuminosaTextview
        )
        builder.addElement(tabella, 30)

        builder.addResult(binding!!.risultatoTextview)

        ReportBuilder.addCoverPage(builder)

        return builder.build()
    }

    /**
     * Checking availability reruns the calculation, so it also refreshes the result shown on
     * screen.
     */
    final override fun isPdfAvailable(): Boolean {
        return performCalculation()
    }

    companion object {
        const val EFF_LUMINOSA: String = "EFF_LUMINOSA"
    }
}
