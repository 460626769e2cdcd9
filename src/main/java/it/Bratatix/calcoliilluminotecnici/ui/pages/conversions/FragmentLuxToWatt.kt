/*
 * Estimates the electrical power needed to reach an illuminance over an area. It first computes
 * lumens = lux × area and then watts = lumens / luminous efficacy (lm/W). For example, 500 lux
 * over 10 m² gives 5000 lm, and at 100 lm/W that is 50 W.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import lighting.LightingCalculations
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.reflect.NumberFormatter.format
import app.ui.support.readDouble as getDoubleFromInput
import apputils.AppUtils

class FragmentLuxToWatt : FragmentLuxWattBase() {

    override fun calcola() : Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            val lux = binding!!.luxEdittext.getDoubleFromInput()
            val areaEdittext = binding!!.areaEdittext
            val spinnerUnitaArea = binding!!.umisuraAreaSpinner
            // The area is converted to square meters from its spinner; no minimum is enforced
            // here.
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(areaEdittext, spinnerUnitaArea)
            val efficienzaLuminosa = binding!!.effLuminosaEdittext.getDoubleFromInput()
            // The efficacy is validated before it is used as the divisor.
            LightingCalculations.checkLuminousEfficacy(efficienzaLuminosa)

            val lumen = lux * area
            val watt = lumen / efficienzaLuminosa
            // Power is shown with one decimal, while the other conversions use two.
            binding!!.risultatoTextview.text = String.format("%s %s", format(1, watt), getString(R.string.unit_watt))

            animationRisultati.showResults(binding!!.scrollContainer)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
            // Returning false also makes isPdfAvailable false, since the base class reports
            // availability through this method.
            return false
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
            return false
        }
    }
}
