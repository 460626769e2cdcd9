/*
 * Shows luminous intensity I = Φ / Ω, flux Φ = I * Ω and the cone solid angle Ω = 2π(1 -
 * cos(θ/2)), with a legend of I, Φ, Ω, θ and π. binding comes from FragmentFormulaBase3.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.BracketNode as FormulaFunction

class FragmentFormulaLumenCandela : FragmentFormulaBase3() {

    /**
     * For θ = π rad, Ω = 2π(1 - cos(π/2)) = 2π ≈ 6.283 sr, so 1000 lm gives I ≈ 159 cd.
     */
    override fun showFormulas() {
        binding!!.formula1View.espressione =
            ExpressionRenderer("I = ", FormulaFraction("Φ", "Ω"))

        binding!!.formula2View.espressione = ExpressionRenderer("Φ = I * Ω")

        binding!!.formula3View.espressione =
            ExpressionRenderer("Ω = 2π", FormulaFunction("1 - cos", FormulaFraction("θ", 2)))

        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("I", R.string.intensita_luminosa, R.string.unit_candela)
            addParameter("Φ", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("Ω", R.string.angolo_solido, R.string.unit_steradians)
            addParameter("θ", R.string.angolo_piano, R.string.unit_radians)
            // π is text with no unit resource.
            addTextParameter("π", "3.1415926535", null)

            binding!!.legendaTextview.text = buildText()
        }
    }
}
