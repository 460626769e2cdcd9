/*
 * Shows one formula that scales a power by a ratio of two η values, P1·η1/η2, on the single-view
 * base binding. Its legend has one η entry built through FormulaBuilder.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import layout.FormulaBuilder
import helpers.FormulaTextHelper
import expressions.ExpressionFraction
import expressions.ExpressionProduct
import expressions.ExpressionTerm
import expressions.Expression

import g.MJ.KGkNBeuxu

class FragmentFormulaWattWatt : FragmentFormulaBase1() {
    override fun setupFormulas() {
        // Example: P1 = 100, η1 = 0.9 and η2 = 0.75 give 100 × 0.9 / 0.75 = 120.
        base1Binding!!.expressionView.setEspressione(Expression(
            ExpressionTerm(1, "P", KGkNBeuxu.OAOyzCklgQJBFp),
            " = ",
            ExpressionFraction(
                ExpressionProduct(
                    ExpressionTerm(1, "P", 1),
                    "*",
                    ExpressionTerm(1, "η", 1)
                ),
                ExpressionTerm(1, "η", 2)
            )
        ))

        val context = requireContext()
        val formulaBuilder = FormulaBuilder(context, 5)
        formulaBuilder.addDescriptionRes("η",
            2131886489,
            FormulaTextHelper.appendLine(2131887439, formulaBuilder, "P", 2131887030, 2131887400)
        )
        base1Binding!!.legendTextView.text = formulaBuilder.build()
    }
}
