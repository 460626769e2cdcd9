/*
 * Shows the conversion between illuminance in footcandles and in lux, in both directions, with a
 * legend naming the two subscripted symbols.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaSymbol

class FragmentFormulaLuxFootcandela : FragmentFormulaBase2() {

    /**
     * Both directions use the same factor of lux per footcandle: 500 lx / 10.76391 ≈ 46.45 fc, and
     * 46.45 fc * 10.76391 ≈ 500 lx.
     */
    override fun showFormulas() {
        val fc = FormulaSymbol(1, "E", "fc")
        val lx = FormulaSymbol(1, "E", "lx")

        //Fcd * 10.76391 = lx
        binding!!.formula1View.espressione =
            ExpressionRenderer(
                fc,
                " = ",
                FormulaFraction(lx, 10.76391)
            )

        // This formula builds its own symbols, so fc and lx are used only in the first formula.
        binding!!.formula2View.espressione =
            ExpressionRenderer(
                FormulaSymbol(1, "E", "lx"),
                " = ",
                FormulaSymbol(1, "E", "fc"),
                "* ",
                10.76391
            )

        CustomRoomsLoader(requireContext(), 5).apply {
            // Neither entry has a unit resource; the subscript names the unit instead.
            addParameter("E<sub><small>fc</sub></small>", R.string.illuminamento_footcandle, null)
            addParameter("E<sub><small>lx</sub></small>", R.string.illuminamento, null)

            binding!!.legendaTextview.text = buildText()
        }
    }
}
