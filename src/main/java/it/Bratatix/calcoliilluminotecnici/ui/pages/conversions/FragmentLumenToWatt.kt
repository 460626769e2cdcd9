/*
 * Concrete lumen-to-watt page: performCalculation divides lumen by luminous efficacy and shows the
 * power in watts.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter

import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import lighting.LightingCalculations

import apputils.AppUtils

import views.ViewUtils

class FragmentLumenToWatt : FragmentLumenWattBase() {

    override fun performCalculation(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        return try {
            val lumen = ViewUtils.readDouble(binding!!.lumenEdittext)
            val efficienza = ViewUtils.readDouble(binding!!.effLuminosaEdittext)
            // The efficacy check runs before the division, so a value it rejects never reaches
            // lumen / efficienza. Example: 800 lumen at 100 gives 8 watts.
            LightingCalculations.checkLuminousEfficacy(efficienza)

            val potenza = lumen / efficienza

            // NumberFormatter gets 1 as its first argument here, where the candela and lux pages
            // pass 2.
            binding!!.risultatoTextview.text = "%s %s".format(
                NumberFormatter.format(1, potenza),
                getString(R.string.unit_watt)
            )

            animationRisultati.showResults(binding!!.scrollContainer)

            true
        } catch (e: NessunParametroException) {
            // On failure the result is hidden, but its previous text is not cleared.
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
