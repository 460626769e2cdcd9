/*
 * Shows four formulas for a light cone meeting the floor, then a legend. The radius r comes from
 * height h and plane angle θ, the lit area is A = π*r², the floor illuminance is Ef = Φ / (Ω *
 * h²), and the solid angle is Ω = 2π(1 - cos(θ/2)).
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

class FragmentFormulaIlluminamentoPavimento : FragmentFormulaBase4() {

    /**
     * Worked example: θ = π/2 rad and h = 2 m give r = 2 * tan(π/4) = 2 m, A ≈ 12.57 m² and Ω ≈
     * 1.840 sr. With Φ = 1000 lm, Ef ≈ 1000 / (1.840 * 4) ≈ 136 lx.
     */
    override fun showFormulas() {
        // sin(θ/2) over cos(θ/2) equals tan(θ/2), so r grows without limit as θ approaches π.
        binding!!.formula1View.espressione =
            ExpressionRenderer(
                "r = h * ",
                FormulaFraction(
                    FormulaProduct(
                        "sin", FormulaFraction("θ", 2)
                    ), FormulaProduct("cos", FormulaFraction("θ", 2))
                )
            )

        binding!!.formula2View.espressione =
            ExpressionRenderer("A = π *", FormulaSymbol(0, "r", 2))

        binding!!.formula3View.espressione =
            ExpressionRenderer(
                FormulaSymbol(1, "E", "f"),
                "= ",
                FormulaFraction(
                    "Φ", FormulaProduct("Ω *", FormulaSymbol(0, "h", 2))
                )
            )

        binding!!.formula4View.espressione =
            ExpressionRenderer("Ω = 2π", FormulaFunction("1 - cos", FormulaFraction("θ", 2)))

        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("r", R.string.raggio, R.string.unit_meter)
            addParameter("h", R.string.distanza_sorgente, R.string.unit_meter)
            addParameter("A", R.string.superficie_illuminata, R.string.unit_meter2)
            addParameter("Φ", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("Ω", R.string.angolo_solido, R.string.unit_steradians)
            // θ is listed in radians, which the cos(θ/2) terms expect.
            addParameter("θ", R.string.angolo_piano, R.string.unit_radians)
            addParameter("E<sub><small>f</sub></small>", R.string.illuminamento_pavimento, R.string.unit_lux)
            // π is added as plain text with no unit, unlike the resource-based entries.
            addTextParameter("π", "3.1415926535", null)

            binding!!.legendaTextview.text = buildText()
        }
    }
}
