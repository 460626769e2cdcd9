/*
 * Shows the conversion between E_fc and E_lx in both directions by the factor 10.76391, with a
 * two-entry legend.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import formula.FormulaBuilder
import expression.Expression
import expression.ExpressionFraction
import expression.ExpressionTerm

import android.widget.TextView

import it.lannono.expressions.view.ExpressionView

/**
 * Fragment che mostra le formule relative al rapporto tra lux e foot-candela
 *
 */
class FragmentFormulaLuxFootcandela : FragmentFormulaBase2() {

    override fun setupFormulas() {
        base2Binding!!.let {
            // For example, 107.6391 lx divided by 10.76391 gives 10 fc, and espressione2
            // multiplies 10 back to 107.6391.
            val espressione1 =
                Expression(
                    ExpressionTerm(1, "E", "fc"),
                    " = ",
                    ExpressionFraction(ExpressionTerm(1, "E", "lx"), 10.76391)
                )
            (it.formula1 as ExpressionView).setEspressione(espressione1)
            val espressione2 =
                Expression(ExpressionTerm(1, "E", "lx"), " = ", ExpressionTerm(1, "E", "fc"), "* ", 10.76391)
            (it.formula2 as ExpressionView).setEspressione(espressione2)

           FormulaBuilder(requireContext(), 5).let { formulaBuilder ->
                formulaBuilder.addVariable("E<sub><small>fc</sub></small>", 2131886706, null)
                formulaBuilder.addVariable("E<sub><small>lx</sub></small>", 2131886704, null)
                (it.legend as TextView).text = formulaBuilder.build()
            }
        }
    }
}
