/*
 * Converts a luminous intensity in candela and an angle into lumen. FragmentLumenCandelaBase
 * supplies the layout and wiring, and setupListeners relabels its secondary and tertiary labels.
 * calculate reads both inputs and writes the result into the quaternary label, then returns true.
 * On a missing or invalid value it shows a message, hides the results and returns false.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import views.ViewUtils

class FragmentCandelaToLumen : FragmentLumenCandelaBase() {
    override fun setupListeners() {
        super.setupListeners()
        binding!!.labelSecondary.setText(R.string.candela)
        binding!!.labelTertiary.setText(2131887361)
    }

    /**
     * Lumen from candela: luminous intensity times the solid angle in steradians converted from
     * the entered angle, e.g. 100 cd over 2 sr gives 200 lm.
     */
    override fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            // Any input failure here jumps to one of the catch branches below before the result
            // label is written, so a rejected input never leaves a partial result.
            val x = ViewUtils.readDouble(binding!!.inputSecondary)

            val steradianti = LightingCalculations.solidAngle(
                ViewUtils.readDouble(binding!!.input)
            )

            val lumen = steradianti * x
            binding!!.labelQuaternary.text = String.format(
                "%s %s",
                NumberFormatter.format(2, lumen),
                getString(R.string.lumen)
            )

            animationRisultati.showResults(binding!!.scrollContainer)
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
        }

        // Reached only after one of the caught input errors.
        return false
    }
}
