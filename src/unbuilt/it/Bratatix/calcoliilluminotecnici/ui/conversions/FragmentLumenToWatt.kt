/*
 * Converts luminous flux to power by dividing the lumens by the entered luminous efficacy, after
 * LuminousTables.checkLuminousEfficacy has examined the efficacy. For example, 800 over 80 gives
 * 10, formatted with formatNumber(1, …) and the unit string. On a missing or invalid parameter it
 * shows the matching dialog, hides the result and returns false, which
 * FragmentLumenWattBase.needsLoadingDialog returns as its own result.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import fragmentutils.hideKeyboard
import utils.formatNumber
import utils.readDouble
import formulas.LuminousTables

class FragmentLumenToWatt : FragmentLumenWattBase() {

    override fun calculateResult(): Boolean {
        hideKeyboard()
        ripristinaUscita()

        return try {
            val lumens = binding!!.lumenEditText.readDouble()
            val luminousEfficacy = binding!!.efficacyEditText.readDouble()
            LuminousTables.checkLuminousEfficacy(luminousEfficacy)

            val watts = lumens / luminousEfficacy

            binding!!.resultTextView.text = String.format("%s %s",
                formatNumber(1, watts), getString(2131887439))
            animationRisultati.showAnimated(binding!!.scrollView)
            true
        } catch (e: NessunParametroException) {
            mostraDialogInfo()
            animationRisultati.hideAnimated()
            false
        } catch (e: ParametroNonValidoException) {
            mostraErrorDialog(e)
            animationRisultati.hideAnimated()
            false
        }
    }
}
