/*
 * Provides the shared screen logic for converters that take a main exposure input, an ISO value
 * and a constant and produce a single result. The formula and the initial field contents are left
 * to subclasses through computeResult and setDefaultValues. onCreateView builds an
 * ExposureConverterBinding from the inflated layout, and onViewCreated seeds ISO with 100 before
 * calling setDefaultValues and wires the button to a CaseClickListener. performCalculation wraps
 * computeResult with the ad check, error handling and result display. isPdfAvailable reuses it, so
 * a report is only produced from a fresh, successful result.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ui.ResultAnimator
import columns.ColumnWidths
import databinding.ExposureConverterBinding
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.listeners.CaseClickListener
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import apputils.AppUtils
import views.ViewUtils

/**
 * Base implementation for the exposure converters.
 */
abstract class FragmentExposureConverterBase : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding unwraps it with !!, so reading
     * binding outside that span throws NullPointerException.
     */
    private var _binding: ExposureConverterBinding? = null
    protected val binding get() = _binding!!

    private lateinit var animationRisultati: ResultAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_exposure_converter, container, false)

        // Each required child is looked up in turn; missingId holds the id of the one being looked up
        var missingId = R.id.calcola_button
        // A null lookup leaves this block with missingId naming that view and falls through to the
        // exception; finding every view returns the root instead.
        run lookup@{
            val button = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@lookup
            missingId = R.id.costante_edittext
            val costanteEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.costante_edittext)
                ?: return@lookup
            missingId = R.id.costante_textview
            val costanteTextview = ViewBindings.findChildViewById<TextView>(view, R.id.costante_textview)
                ?: return@lookup
            missingId = R.id.iso_edittext
            val isoEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.iso_edittext) ?: return@lookup
            missingId = R.id.iso_tetxview
            val isoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.iso_tetxview) ?: return@lookup
            missingId = R.id.main_input_edittext
            val mainInputEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.main_input_edittext)
                ?: return@lookup
            missingId = R.id.main_input_textview
            val mainInputTextview = ViewBindings.findChildViewById<TextView>(view, R.id.main_input_textview)
                ?: return@lookup
            missingId = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                ?: return@lookup
            // The root view is the ScrollView and is passed twice to the binding.
            val scrollView = view as ScrollView
            missingId = R.id.umisura_main_input_textview
            val umisuraMainInputTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_main_input_textview) ?: return@lookup

            _binding = ExposureConverterBinding(
                scrollView, button, costanteEdittext, costanteTextview, isoEdittext, isoTextview,
                mainInputEdittext, mainInputTextview, risultatoTextview, scrollView, umisuraMainInputTextview
            )
            return scrollView
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding.risultatoTextview)
        animationRisultati.makeInvisible()

        // ISO is set before setDefaultValues runs, so a subclass can overwrite it there.
        binding.isoEdittext.setText("100")
        setDefaultValues()

        binding.calcolaButton.setOnClickListener(CaseClickListener(this, 4))
        applyRootPadding(binding.root)
    }

    abstract fun setDefaultValues()
    protected abstract fun computeResult(): String

    /**
     * Meant for subclasses' setDefaultValues: it labels the main input as an exposure value,
     * allows signed decimal entry so negative and fractional values can be typed, and clears the
     * unit label.
     */
    protected fun resetFields() {
        binding.mainInputTextview.setText(R.string.exposure_value)
        binding.mainInputEdittext.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_SIGNED or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.umisuraMainInputTextview.text = null
    }

    /**
     * Both getters read their field anew on each access, so anything ViewUtils throws for empty or
     * bad text surfaces where they are used, inside computeResult, which performCalculation
     * guards.
     */
    protected val constantValue: Double
        get() = ViewUtils.readDouble(binding.costanteEdittext)

    protected val isoValue: Int
        get() = ViewUtils.readInt(binding.isoEdittext)

    protected fun showResult(result: String) {
        binding.risultatoTextview.text = result
        animationRisultati.showResults(binding.scrollContainer)
    }

    override fun isPdfAvailable(): Boolean {
        return performCalculation()
    }

    /**
     * The report lists the main input with its unit, then ISO, then the constant, then the result,
     * reading whatever the fields hold at that moment.
     */
    override fun getPdfDocument(): PdfDocument {
        val report = ReportBuilder(requireContext())
        report.addStringResource(element.nameRes)

        run {
            val table = PdfTableLayout(
                ColumnWidths(intArrayOf(50, 30, 20))
            )
            table.addViews(binding.mainInputTextview, binding.mainInputEdittext, binding.umisuraMainInputTextview)
            table.addViews(binding.isoTextview, binding.isoEdittext)
            table.addViews(binding.costanteTextview, binding.costanteEdittext)
            report.addElement(table, 30)
        }

        report.addResult(binding.risultatoTextview)
        ReportBuilder.addCoverPage(report)
        return report.build()
    }

    /**
     * When shouldShowAd is true, the billing screen opens instead and nothing is calculated, so
     * isPdfAvailable also returns false. Otherwise the result is shown on success; on either
     * parameter exception, the result text is cleared and hidden before returning false.
     */
    fun performCalculation(): Boolean {
        AppUtils.hideKeyboard(this)

        if (shouldShowAd()) {
            openBilling()
            return false
        }

        resetState()
        try {
            showResult(computeResult())
            return true
        } catch (ignored: NessunParametroException) {
            showMissingParamsMessage()
            binding.risultatoTextview.text = null
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding.risultatoTextview.text = null
            animationRisultati.hideResults()
        }
        return false
    }

    companion object
}
