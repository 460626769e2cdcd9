/*
 * Converts an electrical power in watts to luminous flux in lumens by multiplying it by a luminous
 * efficacy. The input field named for lumen is relabelled as watts in setupInputs. On success the
 * result is shown and true is returned; a missing or invalid parameter shows a message, hides the
 * results and returns false.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.formatNumber
import app.ui.support.readDouble
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations.Companion.checkLuminousEfficacy

class FragmentWattToLumen : FragmentLumenWattBase() {

    /**
     * Applies the watt label and unit on top of whatever the base class sets up.
     */
    override fun setupInputs() = super.setupInputs().apply {
        binding!!.labelTextview.setText(R.string.watt)
        binding!!.labelUmisuraTextview.setText(R.string.unit_watt)
    }

    override fun performCalculation(): Boolean {
        AppUtils.hideKeyboard(this)
        // Clears the state of the previous run before reading, so a failed run does not leave old
        // results showing.
        resetState()
        return try {
            val watt = binding!!.lumenEdittext.readDouble()
            val efficacy = binding!!.effLuminosaEdittext.readDouble()
            checkLuminousEfficacy(efficacy)
            // For example, 10 W at 100 lm/W gives 1000 lm, formatted with precision 1 and followed
            // by the lumen unit.
            val result = watt * efficacy
            binding!!.risultatoTextview.text = String.Companion.format(
                "%s %s",
                formatNumber(1, result),
                getString(R.string.unit_lumen)
            )
            animationRisultati.showResults(binding!!.scrollContainer)
            true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
            false
        }
    }
}
