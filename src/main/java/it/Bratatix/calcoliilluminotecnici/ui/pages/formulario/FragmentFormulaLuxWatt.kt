/*
 * Shows lighting power from target illuminance, P = E * A / η, and its inverse for E, on a
 * FragmentFormulaBase2 layout, followed by a legend of P, E, A and η.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import com.revenuecat.purchases.paywalls.components.common.strings.gGRY
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction

class FragmentFormulaLuxWatt : FragmentFormulaBase2() {

    override fun showFormulas() {
        binding!!.formula1View.espressione =
            ExpressionRenderer("P = ", FormulaFraction("E * A", "η"))

        // The left-hand label comes from a constant string, and the fraction solves the first
        // formula for E. Example: 300 lx over 20 m² at η = 100 lm/W needs 60 W, and 60 * 100 / 20
        // returns 300 lx.
        binding!!.formula2View.espressione =
            ExpressionRenderer(gGRY.ALLsTvKnYiB, FormulaFraction("P * η", "A"))

        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("P", R.string.potenza, R.string.unit_watt)
            addParameter("E", R.string.illuminamento2, R.string.unit_lux)
            addParameter("A", R.string.superficie, R.string.unit_meter2)
            addParameter("η", R.string.efficienza_luminosa, R.string.unit_luminous_efficacy)

            binding!!.legendaTextview.text = buildText()
        }
    }

}
