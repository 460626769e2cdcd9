/*
 * Shows five illuminance–flux relations on a FragmentFormulaBase5 layout. E is given as flux over
 * area and as flux over h² * Ω, with matching rearrangements for Φ. The cone solid angle and a
 * legend follow.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.BracketNode as FormulaFunction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaLumenLux : FragmentFormulaBase5() {

    /**
     * Formulas 3 and 4 are formulas 1 and 2 solved for Φ, and the Ω of formula 5 feeds formulas 2
     * and 4. Example: 500 lm over 10 m² gives E = 50 lx, and 50 lx * 10 m² returns 500 lm.
     */
    override fun showFormulas() {
        binding!!.formula1View.espressione =
            ExpressionRenderer("E = ", FormulaFraction("Φ", "A"))

        binding!!.formula2View.espressione =
            ExpressionRenderer("E = ", FormulaFraction("Φ", FormulaProduct(FormulaSymbol(0, "h", 2), "* Ω")))

        binding!!.formula3View.espressione =
            ExpressionRenderer("Φ = E * A")

        binding!!.formula4View.espressione =
            ExpressionRenderer("Φ = E *", FormulaSymbol(0, "h", 2), "* Ω")

        binding!!.formula5View.espressione =
            ExpressionRenderer("Ω = 2π", FormulaFunction("1 - cos", FormulaFraction("θ", 2)))

        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("E", R.string.illuminamento2, R.string.unit_lux)
            addParameter("Φ", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("A", R.string.superficie, R.string.unit_meter2)
            addParameter("h", R.string.altezza, R.string.unit_meter)
            addParameter("Ω", R.string.angolo_solido, R.string.unit_steradians)
            // θ is in radians, which the cos(θ/2) in formula 5 expects.
            addParameter("θ", R.string.angolo_piano, R.string.unit_radians)
            addTextParameter("π", "3.1415926535", null)

            binding!!.legendaTextview.text = buildText()
        }
    }

}
