/*
 * Converts an exposure value to illuminance on the shared exposure screen. setDefaultValues puts
 * the value row in its signed EV form and seeds the constant with 250.0. computeResult checks ISO
 * and the constant, applies the formula and appends a unit string.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import info.GuideContent
import info.FragmentInfo
import info.ConversionItem

import it.lannono.androidutils.exceptions.ParametroNonValidoException

import kotlin.math.pow

import utils.CalculatorUtils

class FragmentExposureToIlluminance : FragmentExposureConverterBase() {
    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(2131886583) }
            items = listOf(
                ConversionItem(2131886705, intArrayOf(2131886620)),
                ConversionItem(2131886746, intArrayOf(2131886627)),
                ConversionItem(2131886506, intArrayOf(2131886607)),
                ConversionItem(2131886510, intArrayOf(2131886609))
            )
        }
    }

    override fun setDefaultValues() {
        resetFields()
        binding!!.costanteTextview.setText(2131886506)
        binding!!.costanteEdittext.setText("250.0")
    }

    override fun computeResult(): String {
        val ev = CalculatorUtils.getValore(binding!!.valoreEdittext)
        // These locals shadow the base getters, so each field is read only once for the checks and
        // the formula.
        val iso = iso
        val c = c

        if (iso <= 0)
            throw ParametroNonValidoException(iso, 2131886746)
        if (c <= 0.0)
            throw ParametroNonValidoException(c, 2131886506)

        // E = 2^EV * C / ISO
        val risultato = 2.0.pow(ev) * c / iso
        // For example, EV 10, ISO 100 and C 250 give 1024 * 250 / 100 = 2560, while a negative EV
        // of -1 gives 0.5 * 250 / 100 = 1.25.
        return String.format(
            "%s %s",
            CalculatorUtils.doubleToString(3, risultato),
            getString(2131887401)
        )
    }
}
