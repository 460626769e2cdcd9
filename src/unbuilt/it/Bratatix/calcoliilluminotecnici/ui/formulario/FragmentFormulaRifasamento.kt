/*
 * Shows two linked formulas and their legend: Q_r from P and the difference of two tangents of φ,
 * then Q_c as Q_r divided by 2·π·f times a U term. A FormulaBuilder then collects the symbol
 * descriptions for legendTextView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import layout.FormulaBuilder
import helpers.FormulaTextHelper
import expressions.Expression
import expressions.ExpressionFraction
import expressions.ExpressionProduct
import expressions.ExpressionTerm

class FragmentFormulaRifasamento : FragmentFormulaBase2() {
    override fun setupFormulas() {
        // Example: P = 10, tg φ = 0.75 and tg φ_des = 0.33 give Q_r = 10 × 0.42 = 4.2, which then
        // becomes the numerator of Q_c below.
        base2Binding!!.expressionView1.setEspressione(Expression(
            ExpressionTerm(1, "Q", "r"),
            "= P ( tg φ -",
            ExpressionTerm(1, "tg φ", "des"),
            ")"
        ))

        base2Binding!!.expressionView2.setEspressione(Expression(
            ExpressionTerm(1, "Q", "c"),
            "= ",
            ExpressionFraction(
                ExpressionTerm(1, "Q", "r"),
                ExpressionProduct(
                    "2 * π * f *",
                    ExpressionTerm(0, "U", 2)
                )
            )
        ))

        val context = requireContext()
        val formulaBuilder = FormulaBuilder(context, 5)
        formulaBuilder.addDescriptionRes("Q<sub><small>c</sub></small>",
            2131886415,
            FormulaTextHelper.appendLine(2131887438, formulaBuilder, "Q<sub><small>r</sub></small>", 2131887036, 2131887370)
        )
        formulaBuilder.addDescriptionRes("U",
            2131887256,
            FormulaTextHelper.appendLine(2131887439, formulaBuilder, "P", 2131887031, 2131887436)
        )
        formulaBuilder.addDescriptionResUnit("f", 2131886553, 2131887379)
        // π is described by a fixed decimal string and, like φ, passes null as the third argument
        // where other entries pass a unit or an appended line.
        formulaBuilder.addDescription("π", "3.1415926535", null)
        formulaBuilder.addDescriptionRes("φ", 2131887185, null)
        base2Binding!!.legendTextView.text = formulaBuilder.build()
    }
}
