/*
 * Fills the two formula slots with a pair of inverse exposure formulas and builds the legend for
 * EV, E, S and C.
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
 * Fragment che mostra le formule relative all'illuminamento (exposure)
 *
 */
class FragmentFormulaIlluminamentoExposure : FragmentFormulaBase2() {

    override fun setupFormulas() {
        base2Binding!!.let {
            // EV = log₂(E·S/C) with C = 250: for example, E 1000 and S 100 give 400, so EV ≈ 8.64,
            // and espressione2 maps 250 · 2^8.64 / 100 back to about 1000.
            val espressione1 = Expression(
                "EV = ",
                ExpressionTerm(
                    1,
                    "log",
                    2
                ), ExpressionFraction("E * S", "C")
            )
            (it.formula1 as ExpressionView).setEspressione(espressione1)

            val espressione2 =
                Expression("E = ", ExpressionFraction(ExpressionProduct("C *", ExpressionTerm(0, 2, "EV")), "S"))
            (it.formula2 as ExpressionView).setEspressione(espressione2)

            val context = requireContext()
            val formulaBuilder = FormulaBuilder(context, 5)
            formulaBuilder.addVariable(
                "EV",
                2131886510,
                null
            )
            formulaBuilder.addVariable("E", 2131886705, 2131887401)
            formulaBuilder.addVariable("S", 2131886747, null)
            // C goes in as text rather than by id, so its description ends with the literal " =
            // 250" that the formulas rely on.
            formulaBuilder.addVariableText(
                "C", getString(2131886727) + " = 250",
                context.getString(2131887402)
            )
            (it.legend as TextView).text = formulaBuilder.build()
        }
    }
}
