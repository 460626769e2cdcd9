/*
 * Computes illuminance from lamp power, efficacy and an area converted to square meters, and shows
 * it in lux with the result animation; missing input opens the help dialog and invalid input shows
 * an error, both followed by a reset.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import helpers.FragmentHelper

import utils.CalculatorUtils

import validation.LuminousTables
import validation.RangeChecker

class FragmentWattToLux : FragmentLuxWattBase() {

    /**
     * Lux is lumen spread over area: 100 W at 80 lm/W on 20 m² gives 8000 / 20 = 400 lx. Returns
     * true only when a result was shown.
     */
    override fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            val watt = CalculatorUtils.parseDouble(binding!!.wattInput)
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(binding!!.areaInput, binding!!.areaUnit)
            val efficacy = CalculatorUtils.parseDouble(binding!!.efficacyInput)

            // The area check, with 0.1 as its lower bound, runs before the division.
            RangeChecker.checkRange(area, 0.1, Int.MAX_VALUE.toDouble(), R.string.area)
            LuminousTables.validate(efficacy)

            val lux = watt * efficacy / area
            binding!!.resultText.text = String.format(
                "%s %s",
                CalculatorUtils.formatNumber(2, lux),
                getString(R.string.unit_lux)
            )
            animationResults.animate(binding!!.resultView)
            return true
        } catch (e: NessunParametroException) {
            showHelpDialog()
        } catch (e: ParametroNonValidoException) {
            showError(e)
        }

        animationResults.reset()
        return false
    }

    /**
     * Keeps the base fields and only changes the watt and efficacy labels.
     */
    override fun setupFields() {
        super.setupFields()
        binding!!.wattLabel.setText(R.string.power_of_lamp)
        binding!!.efficacyLabel.setText(R.string.luminous_efficacy)
    }
}
