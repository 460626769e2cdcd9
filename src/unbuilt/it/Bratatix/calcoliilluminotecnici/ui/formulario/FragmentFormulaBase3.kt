/*
 * Abstract base for formula screens with three expression views and a legend. onCreateView stores
 * them in base3Binding, subclasses fill them in setupFormulas, and getPdfDocument copies them into
 * a one-page PDF with a resolved title. All three methods are final, and the field is cleared when
 * the view is destroyed.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import Q.ExpressionSection

import Q1.PdfBuilder

import W1.ChatBinding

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

abstract class FragmentFormulaBase3 : GeneralFragmentFormule() {

    /**
     * Built with the root, three expression views, the legend and 6. The PDF reads second to
     * fourth as expressions and fifth as the legend.
     */
    @JvmField
    var base3Binding: ChatBinding? = null

    final override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            addTitle(FragmentHelper.resolveTitle(this@FragmentFormulaBase3, getFormulaInfo().title))

            val section = ExpressionSection(2).apply {
                // All three expressions share one addExpressions call with 30, whereas the one-
                // and two-expression bases pass 40.
                addExpressions(
                    30,
                    base3Binding!!.second as ExpressionView,
                    base3Binding!!.third as ExpressionView,
                    base3Binding!!.fourth as ExpressionView
                )
                ExpressionSection.addLegend(this, base3Binding!!.fifth as TextView)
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
        val view = inflater.inflate(2131492954, container, false)
        // The four lookups run in order and stop at the first missing view. id then holds that
        // view's ID, so the thrown NullPointerException names it.
        var id = 2131296627
        val expressionView1 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296627)
        if (expressionView1 != null) {
            id = 2131296628
            val expressionView2 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296628)
            if (expressionView2 != null) {
                id = 2131296629
                val expressionView3 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296629)
                if (expressionView3 != null) {
                    id = 2131296742
                    val legendView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                    if (legendView != null) {
                        val root = view as ScrollView
                        base3Binding = ChatBinding(root, expressionView1, expressionView2, expressionView3, legendView, 6)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // After this, getPdfDocument fails on !! until onCreateView runs again.
        base3Binding = null
    }

}
