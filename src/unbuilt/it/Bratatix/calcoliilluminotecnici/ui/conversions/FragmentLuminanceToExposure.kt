/*
 * Computes a base-2 exposure figure from luminance, ISO and a constant C. It sits on the shared
 * exposure-converter screen, which supplies the input views and the getIso and getConstant
 * readers. setDefaultValues labels the input as luminance in nit and pre-fills C; computeResult
 * validates the three values and formats the result.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import kotlin.math.log2
import utils.CalculatorUtils

class FragmentLuminanceToExposure : FragmentExposureConverterBase() {

    override val dataProvider: FragmentInfo
        get() = FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(R.string.guida_luminanza_esposizione) }
            conversionItemList = listOf(
                ConversionItem(R.string.luminanza, R.string.trigonometria),
                ConversionItem(R.string.iso, R.string.iso_guida),
                ConversionItem(
                    R.string.costante_apex_C_schema,
                    R.string.costante_apex_C_guida
                ),
                ConversionItem(
                    R.string.costante_apex_K_schema,
                    R.string.costante_apex_K_guida
                )
            )
        }

    override fun setDefaultValues() {
        binding!!.inputLabel.text = String.format("%s%s", getString(R.string.luminanza), getString(R.string.cd_su_quadrato))
        binding!!.inputUnitTextView.setText(R.string.nit)
        binding!!.constantLabel.setText(R.string.costante_apex_C_schema)
        // The constant field starts pre-filled, so the user only has to enter luminance and ISO.
        binding!!.constantEditText.setText("12.5")
    }

    override fun computeResult(): String {
        val luminance = CalculatorUtils.getDouble(binding!!.inputEditText)
        val iso = getIso()
        val C = getConstant()

        // All three values are read before any check, so a reading failure is raised first. Each
        // value that is zero or negative then throws ParametroNonValidoException naming its own
        // field, which also keeps zero and negative arguments away from log2.
        if (luminance <= 0) {
            throw ParametroNonValidoException(luminance, R.string.luminanza)
        }
        if (iso <= 0) {
            throw ParametroNonValidoException(iso, R.string.iso)
        }
        if (C <= 0) {
            throw ParametroNonValidoException(C, R.string.costante_apex_C_schema)
        }

        // For example, luminance 100, ISO 100 and C 12.5 give log2(800) ≈ 9.64, formatted with
        // precision 2.
        val risultato = log2(luminance * iso / C)
        return CalculatorUtils.doubleToString(2, risultato)
    }
}
