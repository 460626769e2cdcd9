/*
 * Abstract base for formula screens with four expression views and a legend. onCreateView stores
 * them in base4Binding, subclasses fill them in setupFormulas, and getPdfDocument turns them into
 * a one-page PDF. The export, inflation and teardown methods are final, so subclasses only supply
 * content.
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

import c3.FormulaBinding4

import it.lannono.expressions.view.ExpressionView

import r2.FragmentHelper

abstract class FragmentFormulaBase4 : GeneralFragmentFormule() {

    /**
     * Built from the root, four expression views and the legend. getPdfDocument reads first to
     * fourth as expressions and fifth as the legend.
     */
    @JvmField
    var base4Binding: FormulaBinding4? = null

    final override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            addTitle(FragmentHelper.resolveTitle(this@FragmentFormulaBase4, getFormulaInfo().title))

            val section = ExpressionSection(2).apply {
                // The four expressions are split into two addExpressions calls: first and second
                // with 40, then third and fourth with 30. The legend is added after both calls.
                addExpressions(
                    40,
                    base4Binding!!.first as ExpressionView,
                    base4Binding!!.second as ExpressionView
                )
                addExpressions(
                    30,
                    base4Binding!!.third as ExpressionView,
                    base4Binding!!.fourth as ExpressionView
                )
                ExpressionSection.addLegend(this, base4Binding!!.fifth as TextView)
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
        val view = inflater.inflate(2131492955, container, false)
        // Five nested lookups run in order, each setting id first. If only the legend is missing,
        // the exception names the legend's ID.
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
                        id = 2131296742
                        val legendView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                        if (legendView != null) {
                            val root = view as ScrollView
                            // The binding is assigned only once every view is found, so a failed
                            // lookup leaves base4Binding as it was.
                            base4Binding = FormulaBinding4(
                                root,
                                expressionView1,
                                expressionView2,
                                expressionView3,
                                expressionView4,
                                legendView
                            )
                            return root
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
        // Nulling here means getPdfDocument must not be called after the view is gone, because
        // every read uses !!.
        base4Binding = null
    }

}
