/*
 * Renders the single formula P2 = P1·η1 / η2 with a two-entry legend in which P and η stand for
 * all their subscripted forms.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import it.Bratatix.calcoliilluminotecnici.R

import html.HtmlListBuilder

import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaWattWatt : FragmentFormulaBase1() {

    override fun showFormulas() {
        // Worked example: P1 = 100 W, η1 = 80 and η2 = 100 in the same unit give P2 = 100·80 / 100
        // = 80 W.
        binding!!.formulaView.espressione = ExpressionRenderer(
            FormulaSymbol(1, "P", "2"), " = ",
            FormulaFraction(
                FormulaProduct(
                    FormulaSymbol(1, "P", 1), "*", FormulaSymbol(1, "η", 1)
                ),
                FormulaSymbol(1, "η", 2)
            )
        )

        val context = requireContext()
        HtmlListBuilder(context, 5).apply {
            addSymbol("P", R.string.potenza, R.string.unit_watt)
            addSymbol("η", R.string.efficienza_luminosa, R.string.unit_luminous_efficacy)
            binding!!.legendaTextview.text = build()
        }
    }
}
