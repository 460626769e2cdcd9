/*
 * Converts illuminance to an exposure value on the shared exposure screen. setDefaultValues labels
 * the main input and its unit itself and seeds the constant with 250.0. computeResult validates
 * all three inputs and returns the EV as text.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.reflect.NumberFormatter

import it.lannono.androidutils.exceptions.ParametroNonValidoException

import kotlin.math.ln

import views.ViewUtils

class FragmentIlluminanceToExposure : FragmentExposureConverterBase() {
    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply { ints = intArrayOf(2131886583) }
            items = listOf(
                ParcelableItem(2131886705, 2131886620),
                ParcelableItem(2131886746, 2131886627),
                ParcelableItem(2131886506, 2131886607),
                ParcelableItem(2131886510, 2131886609)
            )
        }
    }

    override fun setDefaultValues() {
        binding.mainInputTextview.setText(2131886705)
        binding.umisuraMainInputTextview.setText(2131887401)
        binding.costanteTextview.setText(2131886506)
        binding.costanteEdittext.setText("250.0")
    }

    override fun computeResult(): String {
        val l = ViewUtils.readDouble(binding.mainInputEdittext)
        val iso = isoValue
        val c = constantValue

        // All three inputs must be positive, because the logarithm of a zero or negative product
        // would give -Infinity or NaN.
        if (l <= 0.0)
            throw ParametroNonValidoException(l, 2131886705)
        if (iso <= 0)
            throw ParametroNonValidoException(iso, 2131886746)
        if (c <= 0.0)
            throw ParametroNonValidoException(c, 2131886506)

        // EV = log2(E * ISO / C)
        return NumberFormatter.doubleToString(2, ln(l * iso / c) / ln(2.0))
    }
}
