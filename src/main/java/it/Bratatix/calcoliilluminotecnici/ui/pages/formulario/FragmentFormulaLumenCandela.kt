package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import formula.ExpressionRenderer
import formula.FormulaFraction
import formula.FormulaFunction

class FragmentFormulaLumenCandela : FragmentFormulaBase3() {

    /**
     * I = Φ/Ω and Φ = I·Ω are the same relation solved both ways; Ω comes from the plane angle θ
     * of the cone.
     */
    override fun showFormulas() {
        (binding!!.third as ExpressionView).setEspressione(
            ExpressionRenderer("I = ", FormulaFraction("Φ", "Ω"))
        )

        (binding!!.fourth as ExpressionView).setEspressione(ExpressionRenderer("Φ = I * Ω"))

        (binding!!.fifth as ExpressionView).setEspressione(
            ExpressionRenderer("Ω = 2π", FormulaFunction("1 - cos", FormulaFraction("θ", 2)))
        )

        // The legend lists both Ω and θ, since Ω is derived from θ by the third formula.
        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("I", R.string.intensita_luminosa, R.string.unit_candela)
            addParameter("Φ", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("Ω", R.string.angolo_solido, R.string.unit_steradians)
            addParameter("θ", R.string.angolo_piano, R.string.unit_radians)
            addTextParameter("π", "3.1415926535", null)

            (binding!!.second as TextView).text = buildText()
        }
    }
}
