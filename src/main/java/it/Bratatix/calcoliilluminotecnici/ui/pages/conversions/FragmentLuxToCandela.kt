package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import calculations.checkRangeDouble
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.pow
import numbers.format
import utils.hideKeyboard
import views.getDoubleFromInput

class FragmentLuxToCandela : FragmentLuxCandelaBase() {

    override fun performCalculation(): Boolean {
        hideKeyboard()
        hideErrorMessages()

        try {
            // A missing value throws NessunParametroException, which is caught below and shows the
            // missing-parameters message.
            val lux = binding!!.luxEdittext.getDoubleFromInput()
            val distanzaEdittext = binding!!.distanzaEdittext
            val spinnerUnitaDistanza = binding!!.umisuraDistanzaSpinner
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(distanzaEdittext, spinnerUnitaDistanza)
            // The distance must be between 0.1 m and Int.MAX_VALUE metres; values outside that
            // range throw ParametroNonValidoException.
            distanza.checkRangeDouble(0.1, Int.MAX_VALUE.toDouble(), R.string.distanza_non_valida)

            // Intensity equals illuminance times distance squared, for example 100 lux at 2 m
            // gives 400 cd.
            val candele = lux * distanza.pow(2.0)
            binding!!.risultatoTextview.text = String.format("%s %s", format(2, candele), getString(R.string.unit_candela))

            animationRisultato.animate(binding!!.scrollview)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultato.reset()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultato.reset()
        }

        return false
    }

    override fun setupInputs() {
        super.setupInputs()
        binding!!.luxTextview.setText(R.string.lux)
        binding!!.umisuraRisultatoTextview.setText(R.string.unit_lux)
    }

}
