/*
 * Shows P = E·A/η and its inverse for E, then a legend for E, P, η and A.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import formula.FormulaBuilder
import formulahelper.FormulaTextHelper
import expression.Expression
import expression.ExpressionFraction

import android.widget.TextView

import it.lannono.expressions.view.ExpressionView

/**
 * Fragment che mostra le formule relative al rapporto lux-watt
 *
 */
class FragmentFormulaLuxWatt : FragmentFormulaBase2() {

    override fun setupFormulas() {
        val mask = 2 xor 2
        base2Binding!!.let {
            // For example, E 300, A 20 and η 100 give P 60, and espressione2 gives 60 · 100 / 20 =
            // 300.
            val espressione1 =
                Expression("P = ", ExpressionFraction("E * A", "η"))
            (it.formula1 as ExpressionView).setEspressione(espressione1)

            val espressione2 =
                Expression("E = ", ExpressionFraction("P * η", "A"))
            (it.formula2 as ExpressionView).setEspressione(espressione2)

            val formulaBuilder = FormulaBuilder(requireContext(), 5)
            // The helper call for P runs before E's entry is added, and the helper call for A runs
            // before η's entry on the next line.
            formulaBuilder.addVariable(
                "E",
                2131886705,
                FormulaTextHelper.addVariableAndGetUnit(2131887439, formulaBuilder,
                    "P", 2131887030, 2131887401)
            )
            formulaBuilder.addVariable("η", 2131886489, FormulaTextHelper.addVariableAndGetUnit(2131887409, formulaBuilder, "A", 2131887239, 2131887400))
            (it.legend as TextView).text = formulaBuilder.build()
        }
    }
}
