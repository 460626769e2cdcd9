/*
 * Concrete lumen-to-lux page implementing both calculations of FragmentLumenLuxBase. Each method
 * writes only its own result view and animator, and clears that view's text on failure.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import lighting.LightingCalculations
import lighting.RangeValidator

import apputils.AppUtils

import views.ViewUtils

class FragmentLumenToLux : FragmentLumenLuxBase() {

    override fun calculateLumenToArea(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        return try {
            val lumen = ViewUtils.readDouble(binding!!.lumenEdittext)
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(binding!!.areaEdittext, binding!!.umisuraAreaSpinner)
            // The area is read together with its unit spinner, then checked against the bounds 0.1
            // and 2.147483647E9 with the area_non_valida message before the division. A
            // ParametroNonValidoException from the check goes to the second catch. Example: 1000
            // lumen over 20 square meters gives 50 lux.
            RangeValidator.checkRange(area, 0.1, 2.147483647E9, R.string.area_non_valida)

            binding!!.risultatoTextview.text = "%s %s".format(
                NumberFormatter.format(2, lumen / area),
                getString(R.string.unit_lux)
            )

            animationRisultati1.showResults(binding!!.scrollContainer)

            true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            // The text is cleared as well as hidden, because the PDF always prints both result
            // views.
            binding!!.risultatoTextview.text = null
            animationRisultati1.hideResults()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.risultatoTextview.text = null
            animationRisultati1.hideResults()
            false
        }
    }

    override fun checkSecondInput(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        return try {
            val lumen = ViewUtils.readDouble(binding!!.lumenEdittext2)
            val angolo = ViewUtils.readDouble(binding!!.angoloEdittext)
            // The height is read through getLengthInMeters with the height spinner, while the
            // angle is read as typed.
            val altezza = GeneralFragmentCalcolo.getLengthInMeters(binding!!.altezzaEdittext, binding!!.umisuraAltezzaSpinner)

            // The illuminance comes entirely from LightingCalculations.calculateIlluminance. The
            // value is formatted with 2 as the first NumberFormatter argument, like the area
            // result.
            val illuminamento = LightingCalculations.calculateIlluminance(lumen, angolo, altezza)

            binding!!.risultatoTextview2.text = "%s %s".format(
                NumberFormatter.format(2, illuminamento),
                getString(R.string.unit_lux)
            )

            animationRisultati2.showResults(binding!!.scrollContainer)

            true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            // As in the first calculation, a failure empties this result so the report carries no
            // earlier value.
            binding!!.risultatoTextview2.text = null
            animationRisultati2.hideResults()
            false
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.risultatoTextview2.text = null
            animationRisultati2.hideResults()
            false
        }
    }

}
