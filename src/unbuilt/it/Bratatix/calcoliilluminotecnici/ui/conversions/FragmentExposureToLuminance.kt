package it.Bratatix.calcoliilluminotecnici.ui.conversions

import info.GuideContent
import info.FragmentInfo
import info.ConversionItem

import it.lannono.androidutils.exceptions.ParametroNonValidoException

import kotlin.math.pow

import utils.CalculatorUtils

class FragmentExposureToLuminance : FragmentExposureConverterBase() {
    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(2131886589) }
            items = listOf(
                ConversionItem(2131886839, intArrayOf(2131886652)),
                ConversionItem(2131886746, intArrayOf(2131886627)),
                ConversionItem(2131886507, intArrayOf(2131886608)),
                ConversionItem(2131886510, intArrayOf(2131886609))
            )
        }
    }

    /**
     * Luminance uses constant K with a default of 12.5.
     */
    override fun setDefaultValues() {
        resetFields()
        binding!!.costanteTextview.setText(2131886507)
        binding!!.costanteEdittext.setText("12.5")
    }

    override fun computeResult(): String {
        val ev = CalculatorUtils.getValore(binding!!.valoreEdittext)
        val iso = iso
        val c = c

        // ISO and K must be positive for the same reasons as in the illuminance conversion; EV
        // itself may be any sign.
        if (iso <= 0)
            throw ParametroNonValidoException(iso, 2131886746)
        if (c <= 0.0)
            throw ParametroNonValidoException(c, 2131886507)

        // L = 2^EV * K / ISO
        val risultato = 2.0.pow(ev) * c / iso
        return String.format(
            "%s %s",
            CalculatorUtils.doubleToString(3, risultato),
            getString(2131887365)
        )
    }
}
