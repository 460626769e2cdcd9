/*
 * Converts an exposure value to luminance on the shared exposure screen. The base fragment's
 * calculate flow calls computeResult, which reads EV, ISO and the calibration constant and returns
 * the value followed by a unit label. setDefaultValues first resets the value row to its signed EV
 * form, then seeds the constant with 12.5.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.reflect.NumberFormatter

import it.lannono.androidutils.exceptions.ParametroNonValidoException

import kotlin.math.pow

import views.ViewUtils

class FragmentExposureToLuminance : FragmentExposureConverterBase() {
    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply { ints = intArrayOf(2131886589) }
            items = listOf(
                ParcelableItem(2131886839, 2131886652),
                ParcelableItem(2131886746, 2131886627),
                ParcelableItem(2131886507, 2131886608),
                ParcelableItem(2131886510, 2131886609)
            )
        }
    }

    override fun setDefaultValues() {
        resetFields()
        binding.costanteTextview.setText(2131886507)
        binding.costanteEdittext.setText("12.5")
    }

    override fun computeResult(): String {
        val ev = ViewUtils.readDouble(binding.mainInputEdittext)
        val iso = isoValue
        val c = constantValue

        // ISO must be positive because it is the divisor. EV has no range check, so negative
        // values pass: EV -2, K 12.5, ISO 100 gives 0.25 * 12.5 / 100 = 0.03125.
        if (iso <= 0)
            throw ParametroNonValidoException(iso, 2131886746)
        if (c <= 0.0)
            throw ParametroNonValidoException(c, 2131886507)

        // L = 2^EV * K / ISO
        val risultato = 2.0.pow(ev) * c / iso
        // For example, EV 10, K 12.5 and ISO 100 give 1024 * 12.5 / 100 = 128. That number goes
        // through NumberFormatter.format with 3 and is joined to the unit string by a space.
        return String.format(
            "%s %s",
            NumberFormatter.format(3, risultato),
            getString(2131887365)
        )
    }
}
