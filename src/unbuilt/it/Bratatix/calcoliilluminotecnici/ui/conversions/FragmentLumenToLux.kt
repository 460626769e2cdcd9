/*
 * Implements the two lux calculations of FragmentLumenLuxBase. The first divides flux by an area
 * converted to square meters. The second passes flux, angle and distance in meters to
 * LuminousTables.illuminance. Both follow the same flow: hide the keyboard, call ripristinaUscita
 * and read the inputs. They then either show the formatted result or, on a missing or invalid
 * parameter, show the matching dialog, clear the text and hide the result.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import fragmentutils.hideKeyboard
import utils.formatNumber
import utils.readDouble
import formulas.LuminousTables
import formulas.RangeChecker

class FragmentLumenToLux : FragmentLumenLuxBase() {

    override fun calculateFirst(): Boolean {
        hideKeyboard()
        ripristinaUscita()

        return try {
            val luminousFlux = binding!!.lumenEditText.readDouble()
            // The unit chosen in the area spinner decides how the entry is converted to square
            // meters, and that conversion happens before the range check.
            val area = GeneralFragmentCalcolo.getAreaInSquareMeters(binding!!.areaEditText, binding!!.areaSpinner)
            // The area is checked by RangeChecker against the bounds 0.1 and 2.147483647E9 before
            // dividing. For example, a flux of 1000 over an area of 4 gives 250.
            RangeChecker.check(area, 0.1, 2.147483647E9, 2131886203)

            binding!!.result1TextView.text = String.format("%s %s",
                formatNumber(2, luminousFlux / area), getString(2131887401))
            animationRisultati1.showAnimated(binding!!.scrollView)
            true
        } catch (e: NessunParametroException) {
            mostraDialogInfo()
            // The text is cleared as well as hidden, because getPdfDocument adds this result text
            // unconditionally and an old value would otherwise reach the document.
            binding!!.result1TextView.text = null
            animationRisultati1.hideAnimated()
            false
        } catch (e: ParametroNonValidoException) {
            mostraErrorDialog(e)
            binding!!.result1TextView.text = null
            animationRisultati1.hideAnimated()
            false
        }
    }

    override fun calculateSecond(): Boolean {
        hideKeyboard()
        ripristinaUscita()

        return try {
            val luminousFlux = binding!!.lumen2EditText.readDouble()
            val angle = binding!!.angleEditText.readDouble()
            // Distance is converted to meters according to the distance spinner's unit, while the
            // angle is passed exactly as entered.
            val distance = GeneralFragmentCalcolo.getLengthInMeters(binding!!.distanceEditText, binding!!.distanceSpinner)

            val illuminance = LuminousTables.illuminance(
                luminousFlux, angle, distance
            )

            binding!!.result2TextView.text = String.format("%s %s",
                formatNumber(2, illuminance), getString(2131887401))
            animationRisultati2.showAnimated(binding!!.scrollView)
            true
        } catch (e: NessunParametroException) {
            mostraDialogInfo()
            binding!!.result2TextView.text = null
            animationRisultati2.hideAnimated()
            false
        } catch (e: ParametroNonValidoException) {
            mostraErrorDialog(e)
            binding!!.result2TextView.text = null
            animationRisultati2.hideAnimated()
            false
        }
    }
}
