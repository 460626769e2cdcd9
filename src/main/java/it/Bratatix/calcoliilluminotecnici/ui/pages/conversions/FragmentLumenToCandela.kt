/*
 * Concrete lumen-to-candela page: calculate() reads lumen, converts the second input to a solid
 * angle, divides and shows the result in candela.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter

import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import lighting.LightingCalculations

import apputils.AppUtils

import views.ViewUtils

class FragmentLumenToCandela : FragmentLumenCandelaBase() {

    override fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        return try {
            val lumen = ViewUtils.readDouble(binding!!.inputSecondary)
            val secondInput = ViewUtils.readDouble(binding!!.input)
            // LightingCalculations.solidAngle turns the second input into a solid angle before the
            // division. Any ParametroNonValidoException it raises lands in the second catch.
            val angolo = LightingCalculations.solidAngle(secondInput)

            val candele = lumen / angolo

            binding!!.labelQuaternary.text = "%s %s".format(
                NumberFormatter.format(2, candele),
                getString(R.string.unit_candela)
            )

            // showResults receives the scroll container as well as running the animator.
            animationRisultati.showResults(binding!!.scrollContainer)

            true
        } catch (e: NessunParametroException) {
            // On failure the result is hidden but its previous text is left in place.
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
