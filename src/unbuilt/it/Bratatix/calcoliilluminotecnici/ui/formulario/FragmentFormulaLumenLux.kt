/*
 * Shows two forms of E, two matching forms of Φ and the solid-angle formula. The legend goes into
 * fourthView, a TextView, while the other five slots are cast to ExpressionView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import formula.FormulaBuilder
import formulahelper.FormulaTextHelper
import expression.Expression
import expression.ExpressionFraction
import expression.ExpressionProduct
import expression.ExpressionTerm
import expression.FormulaParenthesis

import android.widget.TextView

import it.lannono.expressions.view.ExpressionView

/**
 * Fragment che mostra le formule relative al rapporto tra lumen (Φ) e lux
 *
 */
class FragmentFormulaLumenLux : FragmentFormulaBase5() {

    override fun setupFormulas() {
        val mask = 1 and 2
        base5Binding!!.let {
            // For example, Φ 2000 over A 4 gives E 500, and espressione4 multiplies back to 2000.
            val espressione2 =
                Expression("E = ", ExpressionFraction("Φ", "A"))
            (it.firstView as ExpressionView).setEspressione(espressione2)

            // Area is replaced by h² · Ω: h 2 and Ω 0.842 give a denominator of about 3.37, so Φ
            // 2000 gives E ≈ 594.
            val espressione3 =
                Expression(
                    "E = ",
                    ExpressionFraction("Φ", ExpressionProduct(ExpressionTerm(0, "h", 2), "* Ω"))
                )
            (it.secondView as ExpressionView).setEspressione(espressione3)


            val espressione4 =
                Expression("Φ = E * A")
            (it.thirdView as ExpressionView).setEspressione(espressione4)


            val espressione5 =
                Expression("Φ = E *", ExpressionTerm(0, "h", 2), "* Ω")
            (it.fifthView as ExpressionView).setEspressione(espressione5)


            (it.sixthView as ExpressionView).setEspressione(
                Expression("Ω = 2π", FormulaParenthesis(
                    "1 - cos", ExpressionFraction("θ", 2)
                )))

            val context = requireContext()
            val flags = 3 or 5
            val formulaBuilder = FormulaBuilder(context, 5)
            // The helper calls for E, A and Ω finish before their outer calls, so they run ahead
            // of the Φ, h and θ entries.
            formulaBuilder.addVariable(
                "Φ",
                2131886542,
                FormulaTextHelper.addVariableAndGetUnit(2131887401, formulaBuilder,
                    "E", 2131886705, 2131887395)
            )
            formulaBuilder.addVariable("h", 2131886169, FormulaTextHelper.addVariableAndGetUnit(2131887409, formulaBuilder, "A", 2131887239, 2131887408))
            formulaBuilder.addVariable("θ", 2131886175, FormulaTextHelper.addVariableAndGetUnit(2131887434, formulaBuilder, "Ω", 2131886176, 2131887431))
            formulaBuilder.addVariableText("π", "3.1415926535", null)
            (it.fourthView as TextView).text = formulaBuilder.build()
        }
    }
}
