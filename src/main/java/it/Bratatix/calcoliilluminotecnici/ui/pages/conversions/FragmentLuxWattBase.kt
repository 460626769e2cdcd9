/*
 * Abstract base for the lux-to-watt page: it owns the layout with lux, an area with a unit
 * spinner, a light-source spinner, a luminous-efficacy field and one result. A subclass supplies
 * calcola(), which runs both from the button and from isPdfAvailable, so asking for a report
 * reruns the calculation. onViewCreated sets up the views, applies padding, picks the default area
 * unit and, on recreation, restores the efficacy field after a delay. Choosing a light source
 * overwrites the efficacy field with that source's value.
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
import columns.ColumnWidths
import databinding.FragmentLuxToWattBinding
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.reflect.NumberFormatter.format
import report.ReportBuilder
import app.pdf.layout.PdfTableLayout
import apputils.AppUtils
import views.ViewUtils

/**
 * Fragment con base comune per la conversione da lux a watt
 */
abstract class FragmentLuxWattBase : GeneralFragmentCalcolo() {

    // UI
    var binding: FragmentLuxToWattBinding? = null
    /**
     * Assigned in setupViews; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    /**
     * Must run after onCreateView has inflated the binding, because every view is reached through
     * binding!!.
     */
    open fun setupViews() {
        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        animationRisultati.makeInvisible()

        AppUtils.setupEditTexts(this,
            binding!!.luxEdittext, binding!!.areaEdittext, binding!!.effLuminosaEdittext
        )
        // The position reported by the selection listener is passed to getLightSourceFromIndex, so
        // the item order from getUnitNames must match that lookup's indexing.
        ViewUtils.setSpinnerItems(binding!!.lightSourceSpinner, *getUnitNames().toTypedArray())

        ViewUtils.fillSpinner(
            binding!!.umisuraAreaSpinner,
            R.string.unit_meter2,
            R.string.unit_foot2
        )

        // Each selection replaces any typed efficacy with the chosen source's value at two
        // decimals.
        ViewUtils.setOnItemSelected(binding!!.lightSourceSpinner) {
            val lightSource = LightSourceUtils.getLightSourceFromIndex(it)
            binding!!.effLuminosaEdittext.setText(format(2, lightSource.value.toDouble()))
        }

        binding!!.calcolaButton.setOnClickListener { calcola() }
    }

    /**
     * All four input rows go into one table with widths 50/30/20, and the single result follows
     * it.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = ReportBuilder(requireContext())
        pdf.addStringResource(element.nameRes)

        PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20))).let {
            it.addViews(
                binding!!.labelTextview,
                binding!!.luxEdittext,
                binding!!.labelUmisuraTextview
            )
            it.addViews(
                binding!!.areaTextview,
                binding!!.areaEdittext,
                binding!!.umisuraAreaSpinner
            )
            // The light-source row has only a label and the spinner, with no unit column.
            it.addViews(
                binding!!.lightSourceTextview,
                binding!!.lightSourceSpinner
            )
            it.addViews(
                binding!!.effLuminosaTextview,
                binding!!.effLuminosaEdittext,
                binding!!.umisuraEffLuminosaTextview
            )

            pdf.addElement(it, 30)
        }

        pdf.addResult(binding!!.risultatoTextview)
        ReportBuilder.addCoverPage(pdf)

        return pdf.build()
    }

    /**
     * The report is offered only if the calculation succeeds; this call also has calcola's side
     * effects of hiding the keyboard, resetting state and updating the result.
     */
    override fun isPdfAvailable() = calcola()
    override fun getConfigurator() = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_conversione_lux_watt)
        }
        items = listOf(
            ParcelableItem(R.string.lux, R.string.guida_illuminamento),
            ParcelableItem(R.string.area, R.string.guida_superficie_illuminata),
            ParcelableItem(R.string.light_source, R.string.guida_light_source),
            ParcelableItem(R.string.efficienza_luminosa, R.string.guida_efficienza_luminosa),
            ParcelableItem(R.string.watt, R.string.guida_potenza)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLuxToWattBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The view check protects the binding!! access, since the binding is null once the view has
     * been destroyed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null)
            outState.putString("EFF_LUMINOSA", binding!!.effLuminosaEdittext.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        applyRootPadding(binding!!.root)
        setDefaultLengthUnit(binding!!.umisuraAreaSpinner)

        // savedInstanceState is non-null only when the fragment is recreated, so the efficacy
        // field is restored only in that case.
        savedInstanceState?.also {
            // Ripristina l'efficienza luminosa dopo che lo spinner ha impostato il valore predefinito
            Handler(Looper.getMainLooper()).postDelayed({
                // Safe calls are used because the view may be destroyed during the 500 ms delay.
                binding?.effLuminosaEdittext?.setText(it.getString("EFF_LUMINOSA"))
            }, 500)
        }
    }

    /**
     * Implementations return true only when a result was computed and shown.
     */
    abstract fun calcola(): Boolean

    companion object

}
