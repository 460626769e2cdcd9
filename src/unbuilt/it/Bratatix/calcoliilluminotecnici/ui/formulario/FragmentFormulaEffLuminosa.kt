package it.Bratatix.calcoliilluminotecnici.ui.formulario

import C.FormulaTextHelper

import N2.FormulaBuilder

import android.widget.TextView

import e2.Expression
import e2.ExpressionFraction

import it.lannono.expressions.view.ExpressionView

class FragmentFormulaEffLuminosa : FragmentFormulaBase1() {

    /**
     * Shows η = Φ/P in the single expression view.
     */
    override fun setupFormulas() {
        (base1Binding!!.second as ExpressionView).espressione = Expression(
            "\u03b7 = ",
            ExpressionFraction("\u03a6", "P")
        )

        val legend = FormulaBuilder(requireContext(), 5)
        // The legend symbol is the Cyrillic letter U+0424, not the Greek Φ (U+03A6) used in the
        // expression, so the two glyphs can differ.
        legend.addSymbol(
            "\u0424",
            2131886542,
            FormulaTextHelper.addSymbolAndBox(2131887400, legend, "\u03b7", 2131886489, 2131887395)
        )
        legend.addSymbol("P", 2131887030, 2131887439)
        (base1Binding!!.third as TextView).text = legend.buildText()
    }

}
