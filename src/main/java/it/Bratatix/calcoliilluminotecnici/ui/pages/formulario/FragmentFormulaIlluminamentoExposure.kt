/*
 * Shows the incident-light exposure formula EV = log2(E * S / C) and its inverse E = C * 2^EV / S,
 * followed by a legend of EV, E, S and C. binding and both formula views come from
 * FragmentFormulaBase2.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import com.revenuecat.purchases.data.constants.XcPwQGROoidpk
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaIlluminamentoExposure : FragmentFormulaBase2() {

    /**
     * EV is a base-2 logarithm, so doubling E or S raises it by exactly 1. In the inverse formula,
     * each step down in EV halves E.
     */
    override fun showFormulas() {
        binding!!.formula1View.espressione =
            ExpressionRenderer(
                "EV = ",
                FormulaSymbol(1, "log", 2),
                FormulaFraction("E * S", "C")
            )

        binding!!.formula2View.espressione =
            ExpressionRenderer(
                "E = ", FormulaFraction(FormulaProduct("C *", FormulaSymbol(0, 2, "EV")), "S")
            )

        val context = requireContext()
        CustomRoomsLoader(context, 5).apply {
            addParameter("EV", R.string.exposure_value, null)
            addParameter("E", R.string.illuminamento2, R.string.unit_lux)
            addParameter("S", R.string.iso_arithmetic_speed, null)
            // C is entered as text: its label is joined to a constant string, and its unit comes
            // from the context.
            addTextParameter("C", getString(R.string.incidentlight_meter_calibration_constant) + XcPwQGROoidpk.udSdUsQbekZ, context.getString(R.string.unit_lux_second_iso))
            binding!!.legendaTextview.text = buildText()
        }
    }
}
