/*
 * Shows I = Φ/Ω, its inverse Φ = I·Ω and the solid-angle formula, then a legend for those symbols
 * and π.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import formula.FormulaBuilder
import formulahelper.FormulaTextHelper
import expression.Expression
import expression.ExpressionFraction
import expression.FormulaParenthesis

import android.widget.TextView

import it.lannono.expressions.view.ExpressionView

/**
 * Fragment che genera le formule relative al rapporto lumen-candela
 *
 */
class FragmentFormulaLumenCandela : FragmentFormulaBase3() {

    override fun setupFormulas() {
        base3Binding!!.let {
            // For example, Φ 1000 and θ 60° give Ω ≈ 0.842 and I ≈ 1188, and espressione3
            // multiplies back to 1000.
            val espressione2 =
                Expression("I = ", ExpressionFraction("Φ", "Ω"))
            (it.formula1 as ExpressionView).setEspressione(espressione2)


            val espressione3 =
                Expression("Φ = I * Ω")
            (it.formula2 as ExpressionView).setEspressione(espressione3)

            (it.formula3 as ExpressionView).setEspressione(Expression("Ω = 2π", FormulaParenthesis("1 - cos", ExpressionFraction("θ", 2))))

            val formulaBuilder = FormulaBuilder(requireContext(), 5)
            formulaBuilder.addVariable(
                "Φ",
                2131886542,
                FormulaTextHelper.addVariableAndGetUnit(2131887361, formulaBuilder,
                    "I", 2131886740, 2131887395)
            )
            formulaBuilder.addVariable("θ", 2131886175, FormulaTextHelper.addVariableAndGetUnit(2131887434, formulaBuilder, "Ω", 2131886176, 2131887431))
            formulaBuilder.addVariableText("π", "3.1415926535", null)
            (it.legend as TextView).text = formulaBuilder.build()
        }
    }
}
