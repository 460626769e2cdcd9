/*
 * Converts an exposure value into illuminance in lux as 2^EV × C / ISO, using the base class's
 * shared ISO and constant fields and its calculation flow.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.reflect.NumberFormatter
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.jvm.functions.zo.ApmDyFz
import kotlin.math.pow
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import views.ViewUtils

class FragmentExposureToIlluminance : FragmentExposureConverterBase() {
    override fun getConfigurator(): Guide {
        val guida = Guide()
        val intro = ParcelableStringIntArrays()
        intro.ints = intArrayOf(R.string.guida_conversione_illuminamento_ev)
        guida.intro = intro
        guida.items = listOf(
            ParcelableItem(R.string.illuminamento2, R.string.guida_illuminamento),
            ParcelableItem(R.string.iso, R.string.guida_iso),
            ParcelableItem(
                R.string.exposure_illuminance_constant_name,
                R.string.guida_exposure_illuminance_constant_name
            ),
            ParcelableItem(R.string.exposure_value, R.string.guida_exposure_value)
        )
        return guida
    }

    /**
     * resetFields restores the exposure-value label and signed decimal input before the constant's
     * label and default text are set.
     */
    override fun setDefaultValues() {
        resetFields()

        binding.costanteTextview.setText(R.string.exposure_illuminance_constant_name)
        binding.costanteEdittext.setText(ApmDyFz.ywn)
    }

    override fun computeResult(): String {
        val ev = ViewUtils.readDouble(binding.mainInputEdittext)
        val iso = isoValue
        val c = constantValue

        // ISO and the constant must both be positive, which keeps the division defined and the
        // result above zero; each exception carries the rejected value and its field's label.
        if (iso <= 0) throw ParametroNonValidoException(
            iso,
            R.string.iso
        )
        if (c <= 0.0) throw ParametroNonValidoException(
            c,
            R.string.exposure_illuminance_constant_name
        )

        // Example: EV 10, C 2, ISO 100 gives 1024 × 2 / 100 = 20.48 lux; each EV step down halves
        // the result.
        val l = 2.0.pow(ev) * c / iso
        return String.format(
            "%s %s",
            NumberFormatter.format(3, l),
            getString(R.string.unit_lux)
        )
    }
}
