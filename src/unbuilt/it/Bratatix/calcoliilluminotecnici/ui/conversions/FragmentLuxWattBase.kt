/*
 * Provides the shared view handling for lux/watt conversion fragments, leaving only calculate to
 * subclasses. It inflates LuxWattBinding, wires the inputs, spinners and calculate button in
 * setupFields, and keeps the typed efficiency across recreation through the saved-instance bundle.
 * The PDF export reads the current views through binding, so it only works between onCreateView
 * and onDestroyView, while binding is not null.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent
import pdfgrid.ColumnWidths
import pdftable.PdfTable
import pdfbuilder.PdfBuilder
import animations.ResultAnimator
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import helpers.FragmentHelper
import utils.CalculatorUtils
import conversionbindings.LuxWattBinding

/**
 * This class holds the layout shared by the lux/watt conversion fragments,
 * such as [FragmentLuxToWatt].
 */
abstract class FragmentLuxWattBase : GeneralFragmentCalcolo() {

    companion object {
        /**
         * Bundle key under which the efficiency text is saved and read back.
         */
        private const val KEY_EFFICIENCY = "EFF_LUMINOSA"
    }

    /**
     * Runs the conversion from the current inputs and returns whether a result was produced; the
     * spinner listener, the button and needsLoadingDialog all call it.
     */
    abstract fun calculate(): Boolean

    var binding: LuxWattBinding? = null
    /**
     * Created in setupFields, which must run before any calculate call uses it.
     */
    lateinit var animationRisultati: ResultAnimator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LuxWattBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views; code that can run after
        // this point must use safe calls, as the delayed restore does.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved after the view is destroyed, when binding is null, so the efficiency
        // is stored only while a view exists.
        if (view != null) {
            outState.putString(KEY_EFFICIENCY, binding!!.efficiencyInput.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFields()

        restoreLengthUnit(binding!!.areaUnitSpinner)

        // The saved efficiency is restored with a delay, once the views are set up
        if (savedInstanceState != null)
            // The 500 ms delay lets the efficiency text be set after the other setup and restore
            // steps, so they do not overwrite it. The callback does nothing if the view is
            // destroyed before the delay ends.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.efficiencyInput?.setText(
                    savedInstanceState.getString(
                        KEY_EFFICIENCY
                    )
                )
            }, 500L)
    }

    /**
     * Builds a new guide on each read: one paragraph and five explanatory items for lighting,
     * efficacy, power, surface and the formula.
     */
    override val dataProvider: FragmentInfo
        get() {
            val info = FragmentInfo()
            val guide = GuideContent()
            guide.paragraphs = intArrayOf(R.string.guida_lux_watt)
            info.guide = guide
            val baseItems = listOf(
                ConversionItem(
                    R.string.lighting,
                    intArrayOf(R.string.conversioni_lux_watt_lux)
                ),
                ConversionItem(
                    R.string.luminous_efficacy,
                    intArrayOf(R.string.conversioni_lux_watt_efficienza)
                ),
                ConversionItem(
                    R.string.power,
                    intArrayOf(R.string.conversioni_lux_watt_potenza)
                ),
                ConversionItem(
                    R.string.surface,
                    intArrayOf(R.string.conversioni_lux_watt_area)
                ),
                ConversionItem(
                    R.string.lighting_equation_external,
                    intArrayOf(R.string.conversioni_lux_watt_formula)
                )
            )
            info.items = baseItems
            return info
        }

    override val pdfDocument: PdfDocument
        get() = PdfBuilder(requireContext()).apply {
            PdfBuilder.addTitle(this, element.commonTitle)

            // Columns take 50, 30 and 20 parts for label, value and unit; the light-unit row has
            // only a label and its spinner.
            val table = PdfTable(ColumnWidths(intArrayOf(50, 30, 20))).apply {
                addViewRow(binding!!.labelLux, binding!!.luxInput, binding!!.luxUnit)
                addViewRow(binding!!.labelArea, binding!!.areaInput, binding!!.areaUnitSpinner)
                addViewRow(binding!!.labelLightUnit, binding!!.lightUnitSpinner)
                addViewRow(
                    binding!!.labelEfficiency,
                    binding!!.efficiencyInput,
                    binding!!.efficiencyUnit
                )
            }
            addTable(table, 30)

            PdfBuilder.addResult(this, binding!!.wattOutput)
            PdfBuilder.addFooter(this)
        }.build()

    /**
     * Asking whether a loading dialog is needed runs the calculation itself, so the answer is its
     * success flag.
     */
    override fun needsLoadingDialog(): Boolean = calculate()


    open fun setupFields() {
        animationRisultati = ResultAnimator(binding!!.wattOutput)
        animationRisultati.reset()

        FragmentHelper.setupDecimalFields(
            this,
            binding!!.luxInput,
            binding!!.areaInput,
            binding!!.efficiencyInput
        )
        CalculatorUtils.setSpinnerUnits(
            binding!!.lightUnitSpinner,
            getUnitNames()
        )
        CalculatorUtils.setSpinnerEntries(
            binding!!.areaUnitSpinner,
            R.string.unita_lunghezza2_estese,
            R.string.unita_lunghezza2_abbreviate
        )
        // Changing the light unit recalculates at once, through the same path as the button.
        CalculatorUtils.setSpinnerListener(binding!!.lightUnitSpinner) { calculate() }

        binding!!.calculateButton.setOnClickListener { calculate() }
    }
}
