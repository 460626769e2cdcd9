/*
 * Converts a luminance value typed in one unit into all eight supported units and shows the
 * results as a table. The user picks the source unit in a spinner filled from unitLabelIds.
 * calcola stores the number in the matching field of a ConversionValues, calls calculateAll, and
 * formats all eight fields into rows labelled from that same id array. onViewCreated creates the
 * result animator and wires the button, so it must run before calcola.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import android.os.Bundle
import android.view.View
import android.widget.TableLayout
import animation.ResultAnimator
import calcs.ConversionValues
import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent
import helpers.FragmentHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import strings.ResourceStrings
import utils.CalculatorUtils

class FragmentLuminanceConverter : FragmentMulticonversioneBase() {

    /**
     * A fresh FragmentInfo is built on every read. It supplies the guide text and the list of unit
     * and description pairs used by the help content.
     */
    override val dataProvider: FragmentInfo
        get() = FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(R.string.guida_luminanze_convertitore) }
            conversionItemList = listOf(
                ConversionItem(
                    R.string.luminanza,
                    R.string.trigonometria
                ),
                ConversionItem(
                    R.string.nit,
                    R.string.mec_nit_guida
                ),
                ConversionItem(
                    R.string.stilb,
                    R.string.mec_stilb
                ),
                ConversionItem(
                    R.string.lambert,
                    R.string.mec_lambert
                ),
                ConversionItem(
                    R.string.apostilb,
                    R.string.mec_apostilb
                ),
                ConversionItem(
                    R.string.blondel,
                    R.string.mec_blondel
                ),
                ConversionItem(
                    R.string.skot,
                    R.string.mec_skot
                ),
                ConversionItem(
                    R.string.bril,
                    R.string.mec_bril
                ),
                ConversionItem(
                    R.string.footlambert,
                    R.string.mec_footlambert
                )
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result animator wraps the table and is only created here, so animationRisultati is
        // usable only after the view exists; calcola depends on it being set.
        animationRisultati = ResultAnimator(binding!!.resultTableLayout as TableLayout).also {
            it.initLayout()
        }
        binding!!.labelTextView.text = ResourceStrings.toImplicitString(requireContext(), R.string.luminanza)

        // Spinner positions follow the order of unitLabelIds, so position 0 is nit and position 7
        // is footlambert. The when block in calcola relies on this same order.
        CalculatorUtils.setSpinnerItems(binding!!.unitSpinner, *unitLabelIds)
        binding!!.calculateButton.setOnClickListener { calcola() }
    }

    lateinit var animationRisultati: ResultAnimator

    /**
     * Property initialisers run at construction, before onViewCreated, so this array is already
     * filled even though it is declared below its first use. Its order fixes both the spinner
     * entries and the labels of the result rows.
     */
    private val unitLabelIds = intArrayOf(
        R.string.nit,
        R.string.stilb,
        R.string.lambert,
        R.string.apostilb,
        R.string.blondel,
        R.string.skot,
        R.string.bril,
        R.string.footlambert
    )

    override fun calcola(): Boolean {
        FragmentHelper.hideKeyboard(this)
        // A locked element goes to billing and stops before any input is read, returning false.
        if (isElementLocked()) {
            startBillingActivity()
            return false
        }
        popBackStack()

        try {
            val conversion = ConversionValues()
            val value = CalculatorUtils.getDouble(binding!!.inputEditText)
            // For example, with footlambert selected (position 7) the input goes into value8 and
            // the other seven fields are left for calculateAll to fill. Any other position throws
            // IllegalArgumentException, which this method does not catch.
            when (val selectedItemPosition = binding!!.unitSpinner.selectedItemPosition) {
                0 -> conversion.value1 = value
                1 -> conversion.value2 = value
                2 -> conversion.value3 = value
                3 -> conversion.value4 = value
                4 -> conversion.value5 = value
                5 -> conversion.value6 = value
                6 -> conversion.value7 = value
                7 -> conversion.value8 = value
                else -> throw IllegalArgumentException(
                    "Posizione spinner unità di misura non gestita: $selectedItemPosition"
                )
            }
            conversion.calculateAll()

            // Values and labels are paired by index, so the value1..value8 order and the
            // unitLabelIds order must stay aligned.
            populateTable(
                listOf(
                    CalculatorUtils.formatValue(conversion.value1),
                    CalculatorUtils.formatValue(conversion.value2),
                    CalculatorUtils.formatValue(conversion.value3),
                    CalculatorUtils.formatValue(conversion.value4),
                    CalculatorUtils.formatValue(conversion.value5),
                    CalculatorUtils.formatValue(conversion.value6),
                    CalculatorUtils.formatValue(conversion.value7),
                    CalculatorUtils.formatValue(conversion.value8)
                ),
                unitLabelIds.map { getString(it) }
            )

            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            animationRisultati.hide()
            showHelpDialog()
        }
        return false
    }
}
