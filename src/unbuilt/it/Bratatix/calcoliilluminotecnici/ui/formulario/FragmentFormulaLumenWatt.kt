/*
 * Shows P = Φ/η and its inverse Φ = P·η, then a legend for Φ, P and η.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import formula.FormulaBuilder
import formulahelper.FormulaTextHelper
import expression.Expression
import expression.ExpressionFraction

import android.widget.TextView

import it.lannono.expressions.view.ExpressionView

/**
 * Fragment che mostra le formule relative al rapporto lumen-watt
 *
 */
class FragmentFormulaLumenWatt : FragmentFormulaBase2() {

    override fun setupFormulas() {
        val mask = 0 and 0
        base2Binding!!.let {
            // For example, Φ 1000 and η 100 give P 10, and espressione2 turns 10 · 100 back into
            // 1000.
            val espressione1 =
                Expression("P = ", ExpressionFraction("Φ", "η"))
            (it.formula1 as ExpressionView).setEspressione(espressione1)

            val espressione2 = Expression("Φ = P * η")
            (it.formula2 as ExpressionView).setEspressione(espressione2)

            val formulaBuilder = FormulaBuilder(requireContext(), 5)
            // The helper call for P runs before Φ's entry is added, and η then takes an id in the
            // slot where other fragments pass null.
            formulaBuilder.addVariable(
                "Φ",
                2131886542,
                FormulaTextHelper.addVariableAndGetUnit(2131887439, formulaBuilder,
                    "P", 2131887030, 2131887395)
            )
            formulaBuilder.addVariable("η", 2131886489, 2131887400)
            (it.legend as TextView).text = formulaBuilder.build()
        }
    }
}
