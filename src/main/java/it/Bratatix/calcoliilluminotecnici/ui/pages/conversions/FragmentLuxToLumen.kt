/*
 * Reuses the lumen/lux page's layout for the reverse direction by relabeling both flux inputs as
 * lux. The first calculation gives lumens as lux × area, with the area in square meters and at
 * least 0.1. The second gives lumens from lux, beam angle and mounting height through
 * LightingCalculations. Each path clears only its own result text and animation on error, and
 * returns true only on success.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import lighting.LightingCalculations
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import apputils.AppUtils
import app.reflect.NumberFormatter.format
import app.ui.support.readDouble as getDoubleFromInput
import lighting.RangeValidator

class FragmentLuxToLumen : FragmentLumenLuxBase() {

    override fun setupListeners() {
        // The base listeners are set first, and the labels are then replaced with lux text and
        // units.
        super.setupListeners()
        binding!!.labelTextview.setText(R.string.lux)
        binding!!.labelTextview2.setText(R.string.lux)
        binding!!.labelUmisuraTextview.setText(R.string.unit_lux)
        binding!!.labelUmisuraTextview2.setText(R.string.unit_lux)
    }

    override fun calculateLumenToArea(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            // The lux value is read from the first flux field; this field is labelled as lux in
            // setupListeners.
            val lux = binding!!.lumenEdittext.getDoubleFromInput()
            val areaEdittext = binding!!.areaEdittext
            val spinnerUnitaArea = binding!!.umisuraAreaSpinner
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(areaEdittext, spinnerUnitaArea)
            // The area must lie between 0.1 m² and Int.MAX_VALUE; smaller areas are rejected with
            // the area_non_valida message.
            RangeValidator.checkRange(area, 0.1, Int.MAX_VALUE.toDouble(), R.string.area_non_valida)

            // For example, 300 lux over 20 m² gives 6000 lm.
            val lumen = lux * area
            binding!!.risultatoTextview.text = String.format("%s %s", format(2, lumen), getString(R.string.unit_lumen))

            animationRisultati1.showResults(binding!!.scrollContainer)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            // The text is cleared as well as hidden, so no result from an earlier run stays in the
            // view.
            binding!!.risultatoTextview.text = null
            animationRisultati1.hideResults()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.risultatoTextview.text = null
            animationRisultati1.hideResults()
        }

        return false
    }

    override fun checkSecondInput(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            // The second flux field is labelled as lux in setupListeners; with the beam angle and
            // the height they give the flux.
            val lux = binding!!.lumenEdittext2.getDoubleFromInput()
            val angolo = binding!!.angoloEdittext.getDoubleFromInput()
            val distanzaEdittext = binding!!.altezzaEdittext
            val spinnerUnitaDistanza = binding!!.umisuraAltezzaSpinner
            // The height is converted to meters but, unlike the area in the first calculation, it
            // has no range check here.
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(distanzaEdittext, spinnerUnitaDistanza)
            val lumenAcquisiti = LightingCalculations.calculateLuminousFlux(lux, angolo, distanza)

            // Only the second result view and its animation are touched, so the first result stays
            // as it was.
            binding!!.risultatoTextview2.text = String.format("%s %s", format(2, lumenAcquisiti), getString(R.string.unit_lumen))
            animationRisultati2.showResults(binding!!.scrollContainer)
            return true
        }
        catch (e: NessunParametroException) {
            showMissingParamsMessage()
            binding!!.risultatoTextview2.text = null
            animationRisultati2.hideResults()
        }
        catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.risultatoTextview2.text = null
            animationRisultati2.hideResults()
        }

        return false
    }

}
