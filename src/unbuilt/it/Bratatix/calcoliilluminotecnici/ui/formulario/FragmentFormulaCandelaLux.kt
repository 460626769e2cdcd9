package it.Bratatix.calcoliilluminotecnici.ui.formulario

import C.FormulaTextHelper

import N2.FormulaBuilder

import android.widget.TextView

import e2.Expression
import e2.ExpressionFraction
import e2.ExpressionTerm

import it.lannono.expressions.view.ExpressionView

class FragmentFormulaCandelaLux : FragmentFormulaBase2() {

    override fun setupFormulas() {
        (base2Binding!!.first as ExpressionView).espressione = Expression(
            "E = ",
            ExpressionFraction("I", ExpressionTerm(0, "d", 2))
        )

        (base2Binding!!.second as ExpressionView).espressione = Expression(
            "I = E *",
            ExpressionTerm(0, "d", 2)
        )

        val legend = FormulaBuilder(requireContext(), 5)
        legend.addSymbol(
            "I",
            2131886740,
            FormulaTextHelper.addSymbolAndBox(2131887401, legend, "E", 2131886705, 2131887361)
        )
        // d gets a resource ID directly as its third argument, not a value from addSymbolAndBox.
        legend.addSymbol("d", 2131886479, 2131887408)
        (base2Binding!!.third as TextView).text = legend.buildText()
    }

}
