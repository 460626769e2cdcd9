/*
 * Shows the reflected-light exposure formula in luminance, EV = log2(L * S / K), and its inverse L
 * = K * 2^EV / S, with a legend on a FragmentFormulaBase2 layout. The left-hand label of the first
 * formula comes from a constant string.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import com.google.firebase.remoteconfig.interop.Go.OkVzQOabNNvJ
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaLuminanzaExposure : FragmentFormulaBase2() {

    /**
     * With K = 12.5 as listed below, L = 100 cd/m² at S = 100 gives log2(800) ≈ 9.64. Going back,
     * EV = 10 at S = 100 gives L = 12.5 * 1024 / 100 = 128 cd/m².
     */
    override fun showFormulas() {
        binding!!.formula1View.espressione =
            ExpressionRenderer(
                OkVzQOabNNvJ.tNGp,
                FormulaSymbol(1, "log", 2),
                FormulaFraction("L * S", "K")
            )

        binding!!.formula2View.espressione =
            ExpressionRenderer(
                "L = ", FormulaFraction(FormulaProduct("K *", FormulaSymbol(0, 2, "EV")), "S")
            )

        val context = requireContext()
        CustomRoomsLoader(context, 5).apply {
            addParameter("EV", R.string.exposure_value, null)
            addParameter("L", R.string.luminanza, R.string.unit_candela_m2)
            addParameter("S", R.string.iso_arithmetic_speed, null)
            // K's value is written into its label text rather than passed on its own.
            addTextParameter("K", getString(R.string.reflectedlight_meter_calibration_constant) + " = 12.5", context.getString(R.string.unit_candela_second_meter2_iso))
            binding!!.legendaTextview.text = buildText()
        }
    }
}
