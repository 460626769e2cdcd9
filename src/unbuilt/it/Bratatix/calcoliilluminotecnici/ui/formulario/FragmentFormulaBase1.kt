/*
 * Abstract base for formula screens with one expression view and a legend. It inflates the layout,
 * keeps the views in base1Binding and exports them as a one-page PDF, while subclasses fill the
 * views in setupFormulas. getPdfDocument, onCreateView and onDestroyView are final, so every
 * subclass shares this layout and export.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import N2.FormulaBuilder

import Q.ExpressionSection

import Q1.PdfBuilder

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import it.lannono.expressions.view.ExpressionView

import r2.FragmentHelper

abstract class FragmentFormulaBase1 : GeneralFragmentFormule() {

    /**
     * Built in onCreateView from the root, the expression view, the legend view and 10, and
     * cleared in onDestroyView. The PDF reads second as the expression and third as the legend, so
     * both must be set before export.
     */
    @JvmField
    var base1Binding: FormulaBuilder? = null

    final override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            addTitle(FragmentHelper.resolveTitle(this@FragmentFormulaBase1, getFormulaInfo().title))

            val section = ExpressionSection(2).apply {
                addExpressions(
                    40,
                    base1Binding!!.second as ExpressionView
                )
                ExpressionSection.addLegend(this, base1Binding!!.third as TextView)
            }
            PdfBuilder.addElements(this, section.elements)
            PdfBuilder.closePage(this)
        }.build()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492952, container, false)
        var id = 2131296633
        // The nested lookups stop at the first missing view, and the exception names that view
        // through the ID kept in id.
        val expressionView = ViewBindings.findChildViewById<ExpressionView>(view, 2131296633)
        if (expressionView != null) {
            id = 2131296742
            val legendView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
            if (legendView != null) {
                val root = view as ScrollView
                base1Binding = FormulaBuilder(root, expressionView, legendView, 10)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        base1Binding = null
    }

}
