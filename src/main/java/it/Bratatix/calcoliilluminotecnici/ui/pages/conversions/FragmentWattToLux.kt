package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import formatting.formatNumber
import fragmentutils.hideKeyboard
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.checkLightingParamMinMax
import lighting.checkLuminousEfficacy
import views.readDouble

class FragmentWattToLux: FragmentLuxWattBase() {

    override fun setupViews() = super.setupViews().apply {
        binding.labelThree.setText(R.string.watt)
        binding.labelFour.setText(R.string.unit_watt)
    }

    /**
     * Computes illuminance from power, luminous efficacy and area; returns false when input is
     * missing or invalid.
     */
    override fun calculate(): Boolean {
        hideKeyboard()
        resetState()
        return try {
            val watt = binding.inputThree.readDouble()
            val area = binding.inputOne.getAreaInSquareMeters(binding.tableRow)
            val waLumen = binding.inputTwo.readDouble()
            // The 0.1 m² lower bound keeps the division below away from zero and tiny areas.
            checkLightingParamMinMax(
                value = area,
                minValue = 0.1,
                maxValue = Integer.MAX_VALUE.toDouble(),
                errorMessageId = R.string.area_non_valida
            )
            checkLuminousEfficacy(waLumen)
            // Lux is total lumens spread over the area; for example 10 W at 100 lm/W over 20 m²
            // gives 50 lx.
            val result = watt * waLumen / area
            binding.labelSix.text =
                String.Companion.format(
                    "%s %s",
                    formatNumber(2, result),
                    getString(R.string.unit_lux)
                )
            animationRisultati.show(binding.scrollContainer)
            true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.reset()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.reset()
            false
        }
    }

}
