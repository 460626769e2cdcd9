package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import lighting.LightingCalculations
import calculations.checkRangeDouble
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import numbers.format
import utils.hideKeyboard
import views.getDoubleFromInput

class FragmentLuxToLumen : FragmentLumenLuxBase() {

    override fun setupListeners() {
        super.setupListeners()
        binding!!.secondoParametroTextview.setText(R.string.lux)
        binding!!.terzoParametroTextview.setText(R.string.lux)
        binding!!.umisuraTerzoTextview.setText(R.string.unit_lux)
        binding!!.umisuraRisultatoTextview.setText(R.string.unit_lux)
    }

    override fun calculateLumenToArea(): Boolean {
        hideKeyboard()
        hideErrorMessages()

        try {
            // The lux value is read from the third input field; this field is labelled as lux in
            // setupListeners.
            val lux = binding!!.terzoEdittext.getDoubleFromInput()
            val areaEdittext = binding!!.areaEdittext
            val spinnerUnitaArea = binding!!.umisuraAreaSpinner
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(areaEdittext, spinnerUnitaArea)
            // The area is checked after conversion to square metres, so the 0.1 lower bound
            // applies in m² whatever unit was chosen.
            area.checkRangeDouble(0.1, Int.MAX_VALUE.toDouble(), R.string.area_non_valida)

            // Flux equals illuminance times area, for example 300 lux over 2 m² gives 600 lm.
            val lumen = lux * area
            binding!!.risultatoTextview2.text = String.format("%s %s", format(2, lumen), getString(R.string.unit_lumen))

            animationRisultati.animate(binding!!.scrollview)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            // The stale result is cleared on error so an earlier value is not left next to the
            // error message.
            binding!!.risultatoTextview2.text = null
            animationRisultati.reset()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.risultatoTextview2.text = null
            animationRisultati.reset()
        }

        return false
    }

    override fun checkSecondInput(): Boolean {
        hideKeyboard()
        hideErrorMessages()

        try {
            // The variable names look swapped, but the read order is fixed: lumenEdittext is read
            // first, then luxEdittextSecondo, and both are passed in that order.
            val lux = binding!!.lumenEdittext.getDoubleFromInput()
            val lumen = binding!!.luxEdittextSecondo.getDoubleFromInput()
            val distanzaEdittext = binding!!.distanzaEdittext
            val spinnerUnitaDistanza = binding!!.umisuraDistanzaSpinner
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(distanzaEdittext, spinnerUnitaDistanza)
            val lumenAcquisiti = LightingCalculations.calculateLuminousFlux(lux, lumen, distanza)

            binding!!.risultatoTextview.text = String.format("%s %s", format(2, lumenAcquisiti), getString(R.string.unit_lumen))
            animationRisultato.animate(binding!!.scrollview)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            binding!!.risultatoTextview.text = null
            animationRisultato.reset()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.risultatoTextview.text = null
            animationRisultato.reset()
        }

        return false
    }

}
