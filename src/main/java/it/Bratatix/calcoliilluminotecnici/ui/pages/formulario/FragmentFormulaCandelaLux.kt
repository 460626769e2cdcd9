package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import flow.CustomRoomsLoader

import it.Bratatix.calcoliilluminotecnici.R

import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaSymbol

class FragmentFormulaCandelaLux : FragmentFormulaBase2() {
    override fun showFormulas() {
        // binding!! throws if showFormulas runs while the view is destroyed.
        binding!!.run {
            formula1View.espressione = ExpressionRenderer(
                    "E = ",
                    FormulaFraction(
                            "I",
                            FormulaSymbol(0, "d", 2)
                    )
            )

            formula2View.espressione = ExpressionRenderer(
                    "I = E *",
                    FormulaSymbol(0, "d", 2)
            )

            // The legend symbols match the letters used in both expressions.
            val legenda = CustomRoomsLoader(requireContext(), 5).apply {
                addParameter("E", R.string.illuminamento2, R.string.unit_lux)
                addParameter("I", R.string.intensita_luminosa, R.string.unit_candela)
                addParameter("d", R.string.distanza_sorgente, R.string.unit_meter)
            }
            legendaTextview.text = legenda.buildText()
        }
    }
}
