/*
 * Renders the power-factor correction formulas and their legend: Q_r = P(tg φ − tg φ_des), then
 * Q_c = Q_r divided by 2·π·f·U². The legend is filled inside an apply block, so addSymbol and
 * build act on the builder while binding still resolves to the fragment.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import it.Bratatix.calcoliilluminotecnici.R

import html.HtmlListBuilder

import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaRifasamento : FragmentFormulaBase2() {

    override fun showFormulas() {
        binding!!.formula1View.espressione = ExpressionRenderer(
            FormulaSymbol(1, "Q", "r"),
            "= P ( tg \u03C6 -", FormulaSymbol(1, "tg \u03C6", "des"), ")"
        )
        // Worked example: Q_r = 10000 var, f = 50 Hz and U = 400 V give Q_c = 10000 /
        // (2·π·50·160000) ≈ 1.99·10⁻⁴ F.
        binding!!.formula2View.espressione = ExpressionRenderer(
            FormulaSymbol(1, "Q", "c"), "= ",
            FormulaFraction(
                FormulaSymbol(1, "Q", "r"),
                FormulaProduct("2 * \u03C0 * f *", FormulaSymbol(0, "U", 2))
            )
        )

        val context = requireContext()
        HtmlListBuilder(context, 5).apply {
            addSymbol("Q<sub><small>r</sub></small>", R.string.potenza_reattiva, R.string.unit_volt_ampere_reactive)
            addSymbol("Q<sub><small>c</sub></small>", R.string.condensatore, R.string.unit_farad)
            addSymbol("P", R.string.potenza_attiva, R.string.unit_watt)
            addSymbol("U", R.string.tensione, R.string.unit_volt)
            addSymbol("f", R.string.frequenza, R.string.unit_hertz)
            // π has no string resource: its legend text is the literal value and, like φ below, it
            // has no unit.
            addSymbolText("\u03C0", "3.1415926535", null)
            addSymbol("\u03C6", R.string.sfasamento_tensione_corrente, null)
            binding!!.legendaTextview.text = build()
        }
    }
}
