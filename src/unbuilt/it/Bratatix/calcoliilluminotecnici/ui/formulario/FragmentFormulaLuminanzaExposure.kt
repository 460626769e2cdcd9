/*
 * Shows EV = log₂(L·S/K) and its inverse for L, with K fixed at 12.5 in the legend.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import formula.FormulaBuilder
import expression.Expression
import expression.ExpressionFraction
import expression.ExpressionProduct
import expression.ExpressionTerm

import android.widget.TextView

import it.lannono.expressions.view.ExpressionView

/**
 * Fragment che mostra le formule relative alla luminanza (exposure)
 */
class FragmentFormulaLuminanzaExposure : FragmentFormulaBase2() {

    override fun setupFormulas(){
        // For example, L 100 and S 100 give 800, so EV ≈ 9.64, and the second formula maps 12.5 ·
        // 2^9.64 / 100 back to about 100.
        base2Binding!!.let {
            (it.formula1 as ExpressionView).setEspressione(Expression("EV = ", ExpressionTerm(1, "log", 2), ExpressionFraction("L * S", "K")))
            (it.formula2 as ExpressionView).setEspressione(Expression("L = ", ExpressionFraction(ExpressionProduct("K *", ExpressionTerm(0, 2, "EV")), "S")))

            val context = requireContext()
            val formulaBuilder = FormulaBuilder(context, 5)
            formulaBuilder.addVariable("EV", 2131886510, null)
            formulaBuilder.addVariable("L", 2131886839, 2131887365)
            formulaBuilder.addVariable("S", 2131886747, null)
            // K is added as text, so its description carries the literal " = 12.5" used by both
            // formulas.
            formulaBuilder.addVariableText(
                "K",
                getString(2131887089) + " = 12.5",
                context.getString(2131887366)
            )
            (it.legend as TextView).text = formulaBuilder.build()
        }
    }
}
