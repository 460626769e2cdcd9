package it.Bratatix.calcoliilluminotecnici.ui.conversions

import calculations.RangeChecker
import fragments.FragmentHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.pow
import utils.CalculatorUtils

class FragmentCandelaToLux : FragmentLuxCandelaBase() {
    /**
     * Inverse-square law: lux = cd / d², with the distance in meters, e.g. 400 cd at 2 m gives 100
     * lx.
     */
    override fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        return try {
            val intensitaLuminosa = CalculatorUtils.getDouble(binding!!.inputEditText)
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(binding!!.distanceEditText, binding!!.distanceUnitSpinner)
            // Distances below 0.1 m are rejected, which also keeps the division away from zero.
            RangeChecker.checkRange(distanza, 0.1, Int.MAX_VALUE.toDouble(), R.string.prompt_distanza)

            val lux = intensitaLuminosa / distanza.pow(2)
            binding!!.resultTextView.text = String.format(
                "%s %s",
                CalculatorUtils.formatDecimals(2, lux),
                getString(R.string.lux)
            )

            animationRisultati.show(binding!!.resultLayout)
            true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showError(e)
            animationRisultati.hide()
            false
        }
    }
}
