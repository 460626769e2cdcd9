/*
 * Computes luminous flux from lamp power and efficacy and shows it in lumen with the result
 * animation; missing input opens the help dialog and invalid input shows an error, both followed
 * by a reset.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import helpers.FragmentHelper

import utils.CalculatorUtils

import validation.LuminousTables

class FragmentWattToLumen : FragmentLumenWattBase() {

    /**
     * Returns true only when a result was shown; for example 10 W at 100 lm/W gives 10 × 100 =
     * 1000 lm.
     */
    override fun calculateResult(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            val watt = CalculatorUtils.parseDouble(binding!!.wattInput)
            val efficacy = CalculatorUtils.parseDouble(binding!!.efficacyInput)
            LuminousTables.validate(efficacy)

            val lumen = watt * efficacy
            binding!!.resultText.text = String.format(
                "%s %s",
                CalculatorUtils.formatNumber(1, lumen),
                getString(R.string.unit_lumen)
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
     * Reuses the base layout and only changes the two labels.
     */
    override fun setupViews() {
        super.setupViews()
        binding!!.wattLabel.setText(R.string.power_of_lamp)
        binding!!.efficacyLabel.setText(R.string.luminous_efficacy)
    }
}
