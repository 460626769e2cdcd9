package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import formula.ExpressionRenderer
import formula.FormulaFraction
import formula.FormulaFunction
import formula.FormulaProduct
import formula.FormulaSymbol

class FragmentFormulaLumenLux : FragmentFormulaBase5() {

    /**
     * Two forms of each relation: one with the lit area A, and one replacing A with h²·Ω for a
     * cone at height h, for example h = 2 m and Ω = 1 sr giving A = 4 m².
     */
    override fun showFormulas() {
        (binding!!.third as ExpressionView).setEspressione(
            ExpressionRenderer("E = ", FormulaFraction("Φ", "A"))
        )

        (binding!!.fourth as ExpressionView).setEspressione(
            ExpressionRenderer("E = ", FormulaFraction("Φ", FormulaProduct(FormulaSymbol(0, "h", 2), "* Ω")))
        )

        (binding!!.fifth as ExpressionView).setEspressione(
            ExpressionRenderer("Φ = E * A")
        )

        (binding!!.sixth as ExpressionView).setEspressione(
            ExpressionRenderer("Φ = E *", FormulaSymbol(0, "h", 2), "* Ω")
        )

        (binding!!.seventh as ExpressionView).setEspressione(
            ExpressionRenderer("Ω = 2π", FormulaFunction("1 - cos", FormulaFraction("θ", 2)))
        )

        // h is described here as a height, in metres, to fit the h²·Ω term.
        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("E", R.string.illuminamento2, R.string.unit_lux)
            addParameter("Φ", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("A", R.string.superficie, R.string.unit_meter2)
            addParameter("h", R.string.altezza, R.string.unit_meter)
            addParameter("Ω", R.string.angolo_solido, R.string.unit_steradians)
            addParameter("θ", R.string.angolo_piano, R.string.unit_radians)
            addTextParameter("π", "3.1415926535", null)

            (binding!!.second as TextView).text = buildText()
        }
    }

}
