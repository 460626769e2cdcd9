/*
 * Shows two forms of one power ratio and a legend for their symbols. setupFormulas puts P_S1
 * (total power over the product of two indexed terms) in expressionView1. It puts P_S2 (the
 * numerator times 100, with E added to the denominator) in expressionView2. It then fills a
 * FormulaBuilder and sets its result on legendTextView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import layout.FormulaBuilder
import helpers.FormulaTextHelper
import extensions.FragmentHelper
import expressions.Expression
import expressions.ExpressionFraction
import expressions.ExpressionProduct
import expressions.ExpressionTerm

import androidx.core.internal.view.Ib.cZPmiBfNEZdPoD
import androidx.work.impl.model.pj.VowgLkYPHk

class FragmentFormulaPotenzaSpecifica : FragmentFormulaBase2() {
    override fun setupFormulas() {
        // base2Binding is asserted non-null, so this must run while the view binding exists.
        // Worked case: P_tot 1200 over terms 4 and 5 gives P_S1 = 1200 / 20 = 60.
        base2Binding!!.expressionView1.setEspressione(Expression(
            ExpressionTerm(1, "P", "S1"),
            " = ",
            ExpressionFraction(
                ExpressionTerm(1, "P", "tot"),
                ExpressionProduct(
                    ExpressionTerm(1, cZPmiBfNEZdPoD.XxZOzPiaqSIyGtE, 1),
                    "*",
                    ExpressionTerm(1, cZPmiBfNEZdPoD.XxZOzPiaqSIyGtE, 2)
                )
            )
        ))

        // With E = 300 the same inputs give P_S2 = 100 × 1200 / (4 × 5 × 300) = 20, which equals
        // 100 × P_S1 / E.
        base2Binding!!.expressionView2.setEspressione(Expression(
            ExpressionTerm(1, "P", "S2"),
            " = ",
            ExpressionFraction(
                ExpressionProduct("100 *", ExpressionTerm(1, "P", "tot")),
                ExpressionProduct(
                    ExpressionTerm(1, cZPmiBfNEZdPoD.XxZOzPiaqSIyGtE, 1),
                    "*",
                    ExpressionTerm(1, cZPmiBfNEZdPoD.XxZOzPiaqSIyGtE, 2),
                    "* E"
                )
            )
        ))

        val context = requireContext()
        val formulaBuilder = FormulaBuilder(context, 5)
        formulaBuilder.addDescription(
            "P<sub><small>S1</sub></small>",
            FragmentHelper.stringForRes(context, 2131887037),
            "${getString(2131887439)}/${getString(2131887409)}"
        )
        formulaBuilder.addDescription("P<sub><small>S2</sub></small>",
            FragmentHelper.stringForRes(context, 2131887037),
            "${getString(2131887439)}/${getString(2131887409)}/100${getString(2131887401)}"
        )
        // appendLine receives formulaBuilder and is evaluated as an argument, so anything it adds
        // to the builder is added before this addDescriptionRes call runs.
        formulaBuilder.addDescriptionRes("L<sub><small>1</sub></small>",
            2131886841,
            FormulaTextHelper.appendLine(2131887439, formulaBuilder, VowgLkYPHk.RJgUiptiuEFC, 2131887038, 2131887408)
        )
        formulaBuilder.addDescriptionRes("E",
            2131886705,
            FormulaTextHelper.appendLine(2131887408, formulaBuilder, "L<sub><small>2</sub></small>", 2131886775, 2131887401)
        )
        base2Binding!!.legendTextView.text = formulaBuilder.build()
    }
}
