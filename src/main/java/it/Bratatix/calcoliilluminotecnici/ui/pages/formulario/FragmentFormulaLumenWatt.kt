/*
 * Shows electrical power from flux and efficacy, P = Φ / η, and its inverse Φ = P * η, with a
 * legend of the three symbols on a FragmentFormulaBase2 layout.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.widget.TextView
import flow.CustomRoomsLoader
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction

class FragmentFormulaLumenWatt : FragmentFormulaBase2() {

    /**
     * Example: a 1600 lm source at η = 80 lm/W needs P = 20 W, and 20 W * 80 lm/W returns 1600 lm.
     */
    override fun showFormulas() {
        binding!!.formula1View.espressione =
            ExpressionRenderer("P = ", FormulaFraction("Φ", "η"))

        binding!!.formula2View.espressione =
            ExpressionRenderer("Φ = P * η")

        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("P", R.string.potenza, R.string.unit_watt)
            addParameter("Φ", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("η", R.string.efficienza_luminosa, R.string.unit_luminous_efficacy)

            binding!!.legendaTextview.text = buildText()
        }
    }

}
