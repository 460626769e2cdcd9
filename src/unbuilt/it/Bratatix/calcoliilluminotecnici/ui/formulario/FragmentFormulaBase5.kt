/*
 * Abstract base for formula screens with five expression views and a legend. onCreateView stores
 * them in base5Binding, subclasses fill them in setupFormulas, and getPdfDocument exports them as
 * a one-page PDF with a resolved title. The three overridden methods are final and work through
 * that one field.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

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

import b2.FormulaBinding5

import it.lannono.expressions.view.ExpressionView

import r2.FragmentHelper

abstract class FragmentFormulaBase5 : GeneralFragmentFormule() {

    /**
     * Built from the root, five expression views and the legend. The PDF reads second, third,
     * fourth, sixth and seventh as expressions and fifth as the legend.
     */
    @JvmField
    var base5Binding: FormulaBinding5? = null

    final override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            addTitle(FragmentHelper.resolveTitle(this@FragmentFormulaBase5, getFormulaInfo().title))

            val section = ExpressionSection(2).apply {
                // The five expressions are added in three calls: two with 40, two with 30, then
                // one with 30. The legend follows last.
                addExpressions(
                    40,
                    base5Binding!!.second as ExpressionView,
                    base5Binding!!.third as ExpressionView
                )
                addExpressions(
                    30,
                    base5Binding!!.fourth as ExpressionView,
                    base5Binding!!.sixth as ExpressionView
                )
                addExpressions(
                    30,
                    base5Binding!!.seventh as ExpressionView
                )
                ExpressionSection.addLegend(this, base5Binding!!.fifth as TextView)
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
        val view = inflater.inflate(2131492956, container, false)
        // Six lookups run in a fixed order, each setting id first, and only the first missing view
        // is reported. For example, if the fifth expression view is absent, the exception names
        // its ID and the legend is never looked up.
        var id = 2131296627
        val expressionView1 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296627)
        if (expressionView1 != null) {
            id = 2131296628
            val expressionView2 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296628)
            if (expressionView2 != null) {
                id = 2131296629
                val expressionView3 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296629)
                if (expressionView3 != null) {
                    id = 2131296630
                    val expressionView4 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296630)
                    if (expressionView4 != null) {
                        id = 2131296631
                        val expressionView5 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296631)
                        if (expressionView5 != null) {
                            id = 2131296742
                            val legendView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                            if (legendView != null) {
                                val root = view as ScrollView
                                // The binding is assigned only after all six views are found, and
                                // the root is cast to ScrollView just before this.
                                base5Binding = FormulaBinding5(
                                    root,
                                    expressionView1,
                                    expressionView2,
                                    expressionView3,
                                    expressionView4,
                                    expressionView5,
                                    legendView
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The field stays null until the next onCreateView, so any !! read in between throws
        // NullPointerException.
        base5Binding = null
    }

}
