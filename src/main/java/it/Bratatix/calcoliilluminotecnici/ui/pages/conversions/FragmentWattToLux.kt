/*
 * Estimates illuminance in lux from power, luminous efficacy and area, as lux = watt × lm/W ÷ m².
 * The input field named for lux is relabelled to take watts. The area is converted to square
 * metres according to the unit chosen in the spinner, and it is range-checked before the efficacy.
 * A missing value or a rejected check hides the results and returns false.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.formatNumber
import app.ui.support.readDouble
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations.Companion.checkLuminousEfficacy
import lighting.RangeValidator

class FragmentWattToLux: FragmentLuxWattBase() {

    override fun setupViews() = super.setupViews().apply {
        binding!!.labelTextview.setText(R.string.watt)
        binding!!.labelUmisuraTextview.setText(R.string.unit_watt)
    }

    override fun calcola(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()
        return try {
            val watt = binding!!.luxEdittext.readDouble()
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(binding!!.areaEdittext, binding!!.umisuraAreaSpinner)
            val waLumen = binding!!.effLuminosaEdittext.readDouble()
            // A lower bound of 0.1 m² keeps the division below away from zero. Because the area is
            // checked first, a bad area is reported even when the efficacy is also invalid.
            RangeValidator.checkRange(
                area,
                0.1,
                Integer.MAX_VALUE.toDouble(),
                R.string.area_non_valida
            )
            checkLuminousEfficacy(waLumen)
            // For example, 100 W at 80 lm/W over 20 m² gives 8000 / 20 = 400 lx, formatted with
            // precision 2.
            val result = watt * waLumen / area
            binding!!.risultatoTextview.text =
                String.Companion.format(
                    "%s %s",
                    formatNumber(2, result),
                    getString(R.string.unit_lux)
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
