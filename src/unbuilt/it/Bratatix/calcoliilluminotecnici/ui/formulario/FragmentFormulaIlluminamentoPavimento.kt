/*
 * Shows four formulas linking angle θ, height h, radius r, area A, flux Φ and solid angle Ω, then
 * a legend. Each helper call inside an addVariable is evaluated before that outer call.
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
 * Fragment che visualizza le formule di Illuminamento di pavimento
 */
class FragmentFormulaIlluminamentoPavimento : FragmentFormulaBase4() {

    override fun setupFormulas() {
        base4Binding!!.let {
            // r = h · sin(θ/2) / cos(θ/2): for example, h 3 and θ 60° give 3 · tan 30° ≈ 1.73, and
            // espressione2 then gives A ≈ 9.42.
            val espressione1 = Expression(
                "r = h * ", ExpressionFraction(
                    ExpressionProduct(
                        "sin",
                        ExpressionFraction("θ", 2)
                    ),
                    ExpressionProduct(
                        "cos",
                        ExpressionFraction("θ", 2)
                    )
                )
            )
            (it.formula1 as ExpressionView).setEspressione(espressione1)

            val espressione2 =
                Expression("A = π *", ExpressionTerm(0, "r", 2))
            (it.formula2 as ExpressionView).setEspressione(espressione2)

            // E_f = Φ / (Ω h²), where Ω from formula4 with θ 60° is 2π(1 − 0.866) ≈ 0.842.
            val espressione3 =
                Expression(
                    ExpressionTerm(1, "E", "f"),
                    "= ",
                    ExpressionFraction(
                        "Φ",
                        ExpressionProduct("Ω *", ExpressionTerm(0, "h", 2))
                    )
                )
            (it.formula3 as ExpressionView).setEspressione(espressione3)
            (it.formula4 as ExpressionView).setEspressione(
                Expression(
                    "Ω = 2π", FormulaParenthesis(
                        "1 - cos", ExpressionFraction("θ", 2)
                    )
                )
            )

            val context = requireContext()
            val mask = 2 shl 5
            val builder =
                FormulaBuilder(context, 5)

            // Each helper call gets the builder and finishes before its outer call, so the r, A
            // and Ω calls run ahead of the h, Φ and θ entries.
            builder.addVariable("h", 2131886479, FormulaTextHelper.addVariableAndGetUnit(2131887408, builder, "r", 2131887080, 2131887408))
            builder.addVariable("Φ", 2131886542, FormulaTextHelper.addVariableAndGetUnit(2131887409, builder, "A", 2131887240, 2131887395))
            builder.addVariable("θ", 2131886175, FormulaTextHelper.addVariableAndGetUnit(2131887434, builder, "Ω", 2131886176, 2131887431))
            builder.addVariable(
                "E<sub><small>f</sub></small>",
                2131886707,
                2131887401
            )
            // π is given as literal text with no unit id.
            builder.addVariableText("π", "3.1415926535", null)
            (it.legend as TextView).text = builder.build()
        }
    }
}
