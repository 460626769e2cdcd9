/*
 * Computes luminous intensity by dividing the entered flux by LuminousTables.solidAngle of the
 * entered angle: for example, 1000 divided by a returned 2.0 gives 500, which is shown with its
 * unit string and revealed through animationRisultati1. The binding and the animator are inherited
 * from FragmentLumenCandelaBase.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import fragmentutils.hideKeyboard
import utils.formatNumber
import utils.readDouble
import formulas.LuminousTables

class FragmentLumenToCandela : FragmentLumenCandelaBase() {
    override fun calculateFirst(): Boolean {
        hideKeyboard()
        ripristinaUscita()

        return try {
            val luminousFlux = binding!!.lumenEditText.readDouble()

            val lightIntensity =
                luminousFlux / LuminousTables.solidAngle(binding!!.angleEditText.readDouble())

            binding!!.resultTextView.text = String.format("%s %s",
                formatNumber(2, lightIntensity), getString(2131887361))

            animationRisultati1.showAnimated(binding!!.scrollView)
            true
        } catch (e: NessunParametroException) {
            // A missing parameter shows the info dialog and an invalid one shows the error dialog.
            // In either case the result is hidden and false is returned.
            mostraDialogInfo()
            animationRisultati1.hideAnimated()
            false
        } catch (e: ParametroNonValidoException) {
            mostraErrorDialog(e)
            animationRisultati1.hideAnimated()
            false
        }
    }
}
