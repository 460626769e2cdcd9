package it.Bratatix.calcoliilluminotecnici.ui.conversions

import maths.LogConstants

import info.GuideContent
import info.FragmentInfo
import info.ConversionItem

import it.lannono.androidutils.exceptions.ParametroNonValidoException

import kotlin.math.ln

import utils.CalculatorUtils

/**
 * Inverse of the exposure-to-illuminance conversion, using the same constant C and the same
 * default of 250.
 */
class FragmentIlluminanceToExposure : FragmentExposureConverterBase() {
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

    /**
     * Unlike the EV-input screens, resetFields is not called: the value field is labelled as
     * illuminance and given a fixed unit.
     */
    override fun setDefaultValues() {
        binding!!.valoreTextview.setText(2131886705)
        binding!!.umisuraTextview.setText(2131887401)
        binding!!.costanteTextview.setText(2131886506)
        binding!!.costanteEdittext.setText("250.0")
    }

    override fun computeResult(): String {
        val l = CalculatorUtils.getValore(binding!!.valoreEdittext)
        val iso = iso
        val c = c

        // The logarithm needs a positive argument, so illuminance, ISO and C must all be greater
        // than zero.
        if (l <= 0.0)
            throw ParametroNonValidoException(l, 2131886705)
        if (iso <= 0)
            throw ParametroNonValidoException(iso, 2131886746)
        if (c <= 0.0)
            throw ParametroNonValidoException(c, 2131886506)

        // EV = log2(E * ISO / C)
        return CalculatorUtils.doubleToString(2, ln(l * iso / c) / LogConstants.LN2)
    }
}
