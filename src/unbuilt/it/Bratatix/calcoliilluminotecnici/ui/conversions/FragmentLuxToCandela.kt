/*
 * Converts illuminance at a given distance into luminous intensity by multiplying lux by the
 * squared distance in metres. It reuses the shared lux/candela screen and only relabels its input
 * as lux.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import calcs.RangeChecker
import helpers.FragmentHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.pow
import utils.CalculatorUtils

class FragmentLuxToCandela : FragmentLuxCandelaBase() {

    override fun calcola(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            val luxValue = CalculatorUtils.getDouble(binding!!.inputEditText)
            // candelaMQ holds the distance converted to metres according to the spinner selection.
            val candelaMQ = GeneralFragmentCalcolo.getLengthInMeters(binding!!.distanceEditText, binding!!.distanceSpinner)

            // The distance is checked against the range 0.1 to Int.MAX_VALUE. Any
            // ParametroNonValidoException raised in this method is shown as an error, and the
            // result is hidden.
            RangeChecker.checkRange(candelaMQ, 0.1, Int.MAX_VALUE.toDouble(), R.string.distanza_dalla_sorgente)

            // For example, 500 lux at 2 m gives 2² × 500 = 2000 cd.
            val result = candelaMQ.pow(2) * luxValue
            binding!!.resultTextView.text = "${CalculatorUtils.doubleToString(2, result)} ${getString(R.string.cd)}"
            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showError(e)
            animationRisultati.hide()
        }
        return false
    }

    override fun setupInputs() {
        // super runs first, so the animator, the listeners and the spinner exist before the labels
        // are changed.
        super.setupInputs()
        binding!!.inputLabel.setText(R.string.lux)
        binding!!.inputUnitTextView.setText(R.string.unita_lux)
    }
}
