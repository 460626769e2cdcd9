/*
 * Computes the electrical power needed for a target illuminance over an area, given a luminous
 * efficacy, and writes it in watts to the shared lux/watt layout. On failure it shows help or an
 * error and hides the result animation, leaving the output text as it was.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import helpers.FragmentHelper
import utils.CalculatorUtils
import calculations.LuminousTables

class FragmentLuxToWatt : FragmentLuxWattBase() {

    override fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        return try {
            val lux = CalculatorUtils.getDouble(binding!!.luxInput)
            val areaSquareMeters = GeneralFragmentCalcolo.getAreaInSquareMeters(
                binding!!.areaInput,
                binding!!.areaUnitSpinner
            )
            val efficiencyWatt = CalculatorUtils.getDouble(binding!!.efficiencyInput)
            // Efficacy is checked before it is used as the divisor below.
            LuminousTables.checkEfficiency(efficiencyWatt)

            val lightNumFormat = 1
            val unitWatt = getString(R.string.watt)

            // Power is lux times area divided by efficacy: 500 lux on 10 m² at an efficacy of 100
            // gives 50 W.
            val watt = lux * areaSquareMeters / efficiencyWatt
            val wattResult = "${CalculatorUtils.formatNumber(
                lightNumFormat,
                watt
            )} $unitWatt"
            binding!!.wattOutput.text = wattResult

            animationRisultati.show(binding!!.resultView)

            true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showError(e)
            animationRisultati.hide()
            false
        }
    }
}
