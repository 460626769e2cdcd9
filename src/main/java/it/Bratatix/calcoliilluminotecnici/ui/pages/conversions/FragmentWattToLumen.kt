package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import formatting.formatNumber
import fragmentutils.hideKeyboard
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.checkLuminousEfficacy
import views.readDouble

class FragmentWattToLumen : FragmentLumenWattBase() {

    override fun setupInputs() = super.setupInputs().apply {
        binding.wattLabel.setText(R.string.watt)
        binding.wattUnitLabel.setText(R.string.unit_watt)
    }

    /**
     * Returns true only when a result was shown; missing or invalid input resets the result view
     * and returns false.
     */
    override fun performCalculation(): Boolean {
        hideKeyboard()
        resetState()
        return try {
            val watt = binding.wattInput.readDouble()
            val efficacy = binding.efficacyInput.readDouble()
            checkLuminousEfficacy(efficacy)
            // Luminous flux in lumens is power times efficacy; for example 10 W at 100 lm/W gives
            // 1000 lm.
            val result = watt * efficacy
            binding.resultText.text = String.Companion.format(
                "%s %s",
                formatNumber(1, result),
                getString(R.string.unit_lumen)
            )
            resultAnimation.show(binding.resultLayout)
            true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            resultAnimation.reset()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            resultAnimation.reset()
            false
        }
    }
}
