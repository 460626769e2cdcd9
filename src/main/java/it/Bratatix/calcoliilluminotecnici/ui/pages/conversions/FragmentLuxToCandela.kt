/*
 * Computes luminous intensity in candela from an illuminance and a distance using the
 * inverse-square relation, candela = lux × distance². The distance is converted to meters from its
 * unit spinner before the range check. Missing or invalid input shows a message, hides the result
 * and returns false; success shows the result and returns true.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.pow
import app.reflect.NumberFormatter.format
import app.ui.support.readDouble as getDoubleFromInput
import apputils.AppUtils
import lighting.RangeValidator

class FragmentLuxToCandela : FragmentLuxCandelaBase() {

    override fun performCalculation(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            val lux = binding!!.inputEdittext.getDoubleFromInput()
            val distanzaEdittext = binding!!.distanzaEdittext
            val spinnerUnitaDistanza = binding!!.umisuraDistanzaSpinner
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(distanzaEdittext, spinnerUnitaDistanza)
            // The distance must lie between 0.1 m and Int.MAX_VALUE, and the message resource
            // passed is distanza_non_valida.
            RangeValidator.checkRange(distanza, 0.1, Int.MAX_VALUE.toDouble(), R.string.distanza_non_valida)

            // For example, 200 lux at 3 m gives 200 × 3² = 1800 cd.
            val candele = lux * distanza.pow(2.0)
            // The value is formatted with two decimals and followed by the localized candela unit.
            binding!!.risultatoTextview.text = String.format("%s %s", format(2, candele), getString(R.string.unit_candela))

            animationRisultati.showResults(binding!!.scrollContainer)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
        }

        return false
    }

    /**
     * The base class sets up the shared layout; this page then relabels the input as lux.
     */
    override fun setupInputs() {
        super.setupInputs()
        binding!!.labelTextview.setText(R.string.lux)
        binding!!.labelUmisuraTextview.setText(R.string.unit_lux)
    }

}
