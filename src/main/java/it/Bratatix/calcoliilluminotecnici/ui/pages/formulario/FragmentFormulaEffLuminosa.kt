/*
 * Fills the single-formula layout with luminous efficacy eta as flux over power, plus a legend
 * naming eta, flux and P with their units.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import flow.CustomRoomsLoader

import it.Bratatix.calcoliilluminotecnici.R

import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction

class FragmentFormulaEffLuminosa : FragmentFormulaBase1() {
    override fun showFormulas() {
        binding!!.run {
            formulaView.espressione = ExpressionRenderer(
                    "\u03b7 = ", FormulaFraction("\u03a6", "P")
            )

            // getPdfDocument in the base class exports both the formula view and this legend, so
            // both must be set here.
            val legenda = CustomRoomsLoader(requireContext(), 5).apply {
                addParameter("\u03b7", R.string.efficienza_luminosa, R.string.unit_luminous_efficacy)
                addParameter("\u0424", R.string.flusso_luminoso, R.string.unit_lumen)
                addParameter("P", R.string.potenza, R.string.unit_watt)
            }
            legendaTextview.text = legenda.buildText()
        }
    }
}
