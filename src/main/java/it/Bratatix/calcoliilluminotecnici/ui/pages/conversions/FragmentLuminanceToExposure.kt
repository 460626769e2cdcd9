/*
 * Computes an exposure value from luminance, ISO and a calibration constant, on top of
 * FragmentExposureConverterBase, which supplies the binding, isoValue and constantValue.
 * computeResult requires all three to be strictly positive, throwing ParametroNonValidoException
 * tagged with the offending field's name, then returns log2(L·ISO/K) formatted. setDefaultValues
 * labels the main input as luminance in cd/m² and pre-fills the constant.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.ln
import views.ViewUtils

class FragmentLuminanceToExposure : FragmentExposureConverterBase() {

    public override fun computeResult(): String {
        val luminanza = ViewUtils.readDouble(binding.mainInputEdittext)
        val iso = isoValue
        val c = constantValue

        // Strict positivity keeps the logarithm argument above zero and avoids dividing by a zero
        // constant.
        if (luminanza <= 0) {
            throw ParametroNonValidoException(luminanza, R.string.luminanza)
        }
        if (iso <= 0) {
            throw ParametroNonValidoException(iso, R.string.iso)
        }
        if (c <= 0) {
            throw ParametroNonValidoException(c, R.string.exposure_luminance_constant_name)
        }

        // Natural log divided by ln 2 gives log base 2: L=100, ISO=100, K=12.5 gives 800 and
        // log2(800) ≈ 9.64.
        val ev = ln((luminanza * iso) / c)
        return NumberFormatter.doubleToString(
            2,
            ev / ln(2.0)
        )
    }

    public override fun getConfigurator(): Guide {
        val info = Guide()
        val header = ParcelableStringIntArrays()
        header.ints = intArrayOf(R.string.guida_conversione_luminanza_ev)
        info.intro = header

        info.items = listOf(
            ParcelableItem(R.string.luminanza, R.string.guida_luminanza),
            ParcelableItem(R.string.iso, R.string.guida_iso),
            ParcelableItem(R.string.exposure_luminance_constant_name,
                R.string.guida_exposure_luminance_constant
            ),
            ParcelableItem(R.string.exposure_value,
                R.string.guida_exposure_value
            )
        )

        return info
    }

    override fun setDefaultValues() {
        binding.mainInputTextview.setText(
            java.lang.String.format(
                "%s%s",
                    getString(R.string.luminanza),
                    getString(R.string.punt_colon)
            )
        )
        binding.umisuraMainInputTextview.setText(R.string.unit_candela_m2)
        binding.costanteTextview.setText(R.string.exposure_luminance_constant_name)
        // 12.5 is only the initial text; computeResult reads whatever constantValue holds at
        // calculation time.
        binding.costanteEdittext.setText("12.5")
    }
}
