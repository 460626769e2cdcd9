/*
 * Computes illuminance in lux from a luminous intensity and a distance, building on
 * FragmentLuxCandelaBase. performCalculation reads the intensity and converts the distance to
 * meters using the chosen unit. It checks the distance's range, shows the formatted result and
 * returns true. A missing or invalid value shows a message, hides the results and returns false.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter.format
import app.ui.support.readDouble as getDoubleFromInput
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.pow
import lighting.RangeValidator

class FragmentCandelaToLux : FragmentLuxCandelaBase() {
    /**
     * Inverse-square law: lux = cd / d², with the distance in meters, e.g. 400 cd at 2 m gives 100
     * lx.
     */
    override fun performCalculation(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        return try {
            val intensitaLuminosa = binding!!.inputEdittext.getDoubleFromInput()
            // Combines the distance field with the unit spinner's selection into a single length
            // in meters, so the formula below does not depend on which unit the user picked.
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(binding!!.distanzaEdittext, binding!!.umisuraDistanzaSpinner)
            // Distances below 0.1 m are rejected, which also keeps the division away from zero.
            RangeValidator.checkRange(distanza, 0.1, Int.MAX_VALUE.toDouble(), R.string.prompt_distanza)

            // For example, 50 cd at 0.5 m gives 50 / 0.25 = 200 lx.
            val lux = intensitaLuminosa / distanza.pow(2)
            binding!!.risultatoTextview.text = String.format(
                "%s %s",
                format(2, lux),
                getString(R.string.lux)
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
