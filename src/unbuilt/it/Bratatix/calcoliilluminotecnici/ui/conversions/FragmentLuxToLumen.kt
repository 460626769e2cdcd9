/*
 * Converts between illuminance and luminous flux in two directions, each driven by one override of
 * the base class. calculateFirst multiplies an illuminance by an area converted to square meters
 * to give lumens. calculateSecond passes lumens, a width and a length converted to meters to
 * LuminousTables.calculateLux. Both hide the keyboard and pop the back stack first. They then
 * either write a formatted result and show its animation, or, on a missing or invalid parameter,
 * show help or an error, clear the output and hide the animation.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import helpers.FragmentHelper
import utils.CalculatorUtils
import calculations.LuminousTables
import calculations.RangeChecker

class FragmentLuxToLumen : FragmentLumenLuxBase() {

    override fun calculateFirst(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        return try {
            val lux = CalculatorUtils.getDouble(binding!!.luxInput)
            val areaInMQ = GeneralFragmentCalcolo.getAreaInSquareMeters(
                binding!!.areaInput,
                binding!!.areaUnitSpinner
            )
            // The area must lie between 0.1 and Integer.MAX_VALUE square meters, checked after
            // unit conversion and reported under the area label; the product below is computed
            // only after this check returns.
            RangeChecker.checkRange(areaInMQ, 0.1, Integer.MAX_VALUE.toDouble(), R.string.area)

            val levelNumFormat = 2
            val quantityUnit = getString(R.string.lumen)

            // Flux is illuminance times area: 300 lux on 20 m² gives 6000 lumens.
            val lumen = lux * areaInMQ
            val result = "${CalculatorUtils.formatNumber(
                levelNumFormat,
                lumen
            )} $quantityUnit"
            binding!!.lumenOutput.text = result

            animationRisultati1.show(binding!!.resultView)

            true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            binding!!.lumenOutput.text = null
            animationRisultati1.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showError(e)
            binding!!.lumenOutput.text = null
            animationRisultati1.hide()
            false
        }
    }

    override fun calculateSecond(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        return try {
            val lumens = CalculatorUtils.getDouble(binding!!.lumenInput)
            val widthM = CalculatorUtils.getDouble(binding!!.widthInput)
            val lengthM = GeneralFragmentCalcolo.getLengthInMeters(
                binding!!.lengthInput,
                binding!!.lengthUnitSpinner
            )

            // The illuminance is computed from the lumens, the width as typed and the length
            // converted to meters.
            val lighting = LuminousTables.calculateLux(lumens, widthM, lengthM)

            val lightNumFormat = 2
            val unitLighting = getString(R.string.lux)
            val result = "${CalculatorUtils.formatNumber(
                lightNumFormat,
                lighting
            )} $unitLighting"
            binding!!.luxOutput.text = result

            animationRisultati2.show(binding!!.resultView)

            true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            binding!!.luxOutput.text = null
            animationRisultati2.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showError(e)
            binding!!.luxOutput.text = null
            animationRisultati2.hide()
            false
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding!!.let {
            // Both labels and both unit texts are set to lighting in lux, since the first
            // calculation takes illuminance and the second produces it.
            it.labelFirst.setText(R.string.lighting)
            it.labelSecond.setText(R.string.lighting)

            it.unitFirst.setText(R.string.lux)
            it.unitSecond.setText(R.string.lux)
        }
    }
}
