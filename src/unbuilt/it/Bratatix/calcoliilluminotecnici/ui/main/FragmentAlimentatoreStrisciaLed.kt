/*
 * Sizes a power supply for an LED strip. Listeners created with the fragment watch the type and
 * unit spinners and the density and length fields. The static updateResult rebuilds the power
 * field from LED type, density and length. calculate divides that power by the entered voltage and
 * shows the result through ResultAnimator. getPdfDocument reads the same bound views into a PDF
 * table. binding is valid only between onCreateView and onDestroyView, and animationRisultati is
 * set in onViewCreated.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import ledstrip.SpinnerItemListener
import ledstrip.TextChangeListener

import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent

import table.PdfTable

import pdf.PdfBuilder

import layout.ColumnWidths

import animation.ResultAnimator

import databinding.LedStripBinding

import calc.LedVoltage
import calc.RangeChecker

import clicks.ButtonClickListener

import extensions.FragmentHelper
import utils.CalculatorUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

class FragmentAlimentatoreStrisciaLed : GeneralFragmentCalcolo() {

    /**
     * Non-null only from onCreateView to onDestroyView; every access asserts it, so any use
     * outside that span throws.
     */
    var binding: LedStripBinding? = null
    val spinnerListener = SpinnerItemListener(this, 0)
    /**
     * Assigned in onViewCreated; calculate, and therefore needsLoadingDialog, need it initialized
     * first.
     */
    lateinit var animationRisultati: ResultAnimator
    val textWatcher = TextChangeListener(this, 0)

    /**
     * Each row pairs a label with its input and, for length, power and voltage, a unit view. The
     * result line is copied from resultTextView, so the PDF shows whatever calculate last
     * displayed.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(element.title)

        // Three widths summing to 100, one for each cell a row can hold; the LED type and density
        // rows fill only two.
        val columnWidths = ColumnWidths(50, 30, 20)
        val table = PdfTable(columnWidths)

        table.addRow(binding!!.ledTypeTextView, binding!!.ledTypeSpinner)
        table.addRow(binding!!.ledDensityTextView, binding!!.ledDensityEditText)
        table.addRow(binding!!.lengthTextView, binding!!.lengthEditText, binding!!.lengthUnitSpinner)
        table.addRow(binding!!.powerTextView, binding!!.powerEditText, binding!!.powerUnitTextView)
        table.addRow(binding!!.voltageTextView, binding!!.voltageEditText, binding!!.voltageUnitTextView)
        pdfBuilder.addTable(table, 30)

        pdfBuilder.addImage(2131165568, 30)
        pdfBuilder.addResult(binding!!.resultTextView)

        pdfBuilder.finishPage()
        return pdfBuilder.build()
    }

    /**
     * Runs the full calculation, with its keyboard, error and result side effects, and returns
     * whether it succeeded.
     */
    override fun needsLoadingDialog() = calculate()

    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        val guideContent = GuideContent()
        guideContent.textResIds = intArrayOf(2131886566)
        fragmentInfo.guide = guideContent
        fragmentInfo.items = listOf(
            ConversionItem(2131887265, intArrayOf(2131886690)),
            ConversionItem(2131886809, intArrayOf(2131886644)),
            ConversionItem(2131886843, intArrayOf(2131886655)),
            ConversionItem(2131887032, intArrayOf(2131886671)),
            ConversionItem(2131887256, intArrayOf(2131886688))
        )
        return fragmentInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LedStripBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultAnimator(binding!!.resultTextView)
        animationRisultati.setup()

        FragmentHelper.setFiltersToNumericEditText(
            this,
            binding!!.ledDensityEditText,
            binding!!.lengthEditText,
            binding!!.powerEditText,
            binding!!.voltageEditText
        )

        // Spinner labels are the LedVoltage constant names with every L removed, not just a
        // leading one, kept in values() order. updateResult maps the selected position back
        // through values(), so the two orders must stay the same.
        CalculatorUtils.fillSpinner(
            binding!!.ledTypeSpinner,
            listOf(*LedVoltage.values())
                .map { it.name.replace("L", "") }
                .toTypedArray(),
            2131493041
        )
        // Preselects index 3, the fourth constant, which assumes LedVoltage has at least four.
        binding!!.ledTypeSpinner.setSelection(3)

        CalculatorUtils.fillSpinnerRes(binding!!.lengthUnitSpinner, 2131887408,
            2131887371)

        CalculatorUtils.updateEditText(binding!!.voltageEditText)
        binding!!.ledTypeSpinner.onItemSelectedListener = spinnerListener
        binding!!.lengthUnitSpinner.onItemSelectedListener = spinnerListener
        binding!!.ledDensityEditText.addTextChangedListener(textWatcher)
        binding!!.lengthEditText.addTextChangedListener(textWatcher)
        binding!!.calculateButton.setOnClickListener(ButtonClickListener(this, 11))
        restoreLengthUnit(binding!!.lengthUnitSpinner)
    }

    /**
     * Voltage is checked against 1.0 to 50.0 before it becomes the divisor, while power is read
     * without a range check. Example: power 72 and voltage 12 give 6.0, shown as "> 6.0" followed
     * by the unit string, with one decimal requested from formatDecimals.
     */
    fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            val vCaratteristica = CalculatorUtils.readDouble(binding!!.voltageEditText)
            RangeChecker.checkRange(vCaratteristica, 1.0, 50.0, 2131887258)
            val potenzaTotaleCalcolata = CalculatorUtils.readDouble(binding!!.powerEditText)
            val rapporto = potenzaTotaleCalcolata / vCaratteristica

            val res = String.format("> %s %s",
                CalculatorUtils.formatDecimals(1, rapporto),
                getString(2131887359)
            )
            binding!!.resultTextView.text = res
            animationRisultati.showResult(binding!!.scrollView)
            return true
        } catch (e: ParametroNonValidoException) {
            showError(e)
        } catch (e: NessunParametroException) {
            showHelpDialog()
        }
        // Reached only after an exception: a missing value opens the help dialog, an invalid one
        // shows the error, and either way the previous result is hidden and false is returned.
        animationRisultati.hideResult()
        return false
    }

    companion object {
        // Recomputes the total power field from the LED type, density and strip length
        @JvmStatic
        fun updateResult(led: FragmentAlimentatoreStrisciaLed) {
            try {
                // selectedItemPosition indexes LedVoltage.values() directly, relying on the
                // spinner order set in onViewCreated.
                val selectedLedVoltage: LedVoltage = LedVoltage.values()[led.binding!!.ledTypeSpinner.selectedItemPosition]
                val amperePerMetro: Int = CalculatorUtils.readInt(led.binding!!.ledDensityEditText)
                val lunghezzaMetri: Double = GeneralFragmentCalcolo.getLengthInMeters(
                    led.binding!!.lengthEditText, led.binding!!.lengthUnitSpinner)
                // Example: a power value of 0.2, density 60 and a length of 5 m give 0.2 × 60 × 5
                // = 60, written with two decimals requested.
                val potenzaWatt = selectedLedVoltage.power * amperePerMetro * lunghezzaMetri
                led.binding!!.powerEditText.setText(CalculatorUtils.formatDecimals(2, potenzaWatt))
                CalculatorUtils.updateEditText(led.binding!!.powerEditText)
            } catch (e: NessunParametroException) {
                // Missing or invalid input clears the power field, so no total from earlier inputs
                // is left behind.
                led.binding!!.powerEditText.setText(null)
            } catch (e: ParametroNonValidoException) {
                led.binding!!.powerEditText.setText(null)
            }
        }
    }
}
