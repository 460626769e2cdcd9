/*
 * Renders the two specific-power formulas and the legend beneath them. showFormulas assigns an
 * ExpressionRenderer to each of the two formula views of the binding inherited from
 * FragmentFormulaBase2. P_S1 is P_tot over the product L1·L2, and P_S2 is 100·P_tot over L1·L2·E.
 * It then adds one legend entry per symbol to a HtmlListBuilder and puts the built text into the
 * legend view, so the legend appears only once every entry is in.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import it.Bratatix.calcoliilluminotecnici.R

import utils.AppUtils

import html.HtmlListBuilder

import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaPotenzaSpecifica : FragmentFormulaBase2() {
    override fun showFormulas() {
        // Worked example: P_tot = 1200 W over 10 m by 6 m gives P_S1 = 1200 / 60 = 20 W/m².
        binding!!.formula1View.espressione = ExpressionRenderer(
            FormulaSymbol(1, "P", "S1"), " = ",
            FormulaFraction(
                FormulaSymbol(1, "P", "tot"),
                FormulaProduct(FormulaSymbol(1, "L", 1), "*", FormulaSymbol(1, "L", 2))
            )
        )
        // With the same numbers and E = 500 lx, P_S2 = 100·1200 / (60·500) = 4, the power per
        // square metre for every 100 lx.
        binding!!.formula2View.espressione = ExpressionRenderer(
            FormulaSymbol(1, "P", "S2"), " = ",
            FormulaFraction(
                FormulaProduct("100 *", FormulaSymbol(1, "P", "tot")),
                FormulaProduct(FormulaSymbol(1, "L", 1), "*", FormulaSymbol(1, "L", 2), "* E")
            )
        )

        val context = requireContext()
        val listaSimboli = HtmlListBuilder(context, 5)

        // P_S1 and P_S2 share a description but need composed units, W/m² and W/m²/100 lx, so they
        // go through addSymbolText with strings instead of addSymbol with resource ids.
        listaSimboli.addSymbolText("P<sub><small>S1</sub></small>", AppUtils.resolveString(context, R.string.potenza_specifica),
                getString(R.string.unit_watt) + "/" + getString(R.string.unit_meter2))
        listaSimboli.addSymbolText("P<sub><small>S2</sub></small>", AppUtils.resolveString(context, R.string.potenza_specifica),
                getString(R.string.unit_watt) + "/" + getString(R.string.unit_meter2) + "/100" + getString(R.string.unit_lux))
        listaSimboli.addSymbol("P<sub><small>tot</sub></small>", R.string.potenza_totale_installata, R.string.unit_watt)
        listaSimboli.addSymbol("L<sub><small>1</sub></small>", R.string.lunghezza_locale, R.string.unit_meter)
        listaSimboli.addSymbol("L<sub><small>2</sub></small>", R.string.larghezza_locale, R.string.unit_meter)
        listaSimboli.addSymbol("E", R.string.illuminamento2, R.string.unit_lux)

        binding!!.legendaTextview.text = listaSimboli.build()
    }
}
