/*
 * Abstract base for formula screens with two expression views and a legend;
 * FragmentFormulaCandelaLux is one subclass. onCreateView stores the views in base2Binding,
 * subclasses fill them in setupFormulas, and getPdfDocument copies them to a one-page PDF. The
 * three lifecycle and export methods are final and share that field.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import G1.FormulaBinding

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

abstract class FragmentFormulaBase2 : GeneralFragmentFormule() {

    /**
     * Read with first and second as the two expression views and third as the legend. It is
     * non-null only between onCreateView and onDestroyView, and every !! read outside that span
     * throws.
     */
    @JvmField
    var base2Binding: FormulaBinding? = null

    final override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            // The title is passed through FragmentHelper.resolveTitle with this fragment before it
            // is added.
            addTitle(FragmentHelper.resolveTitle(this@FragmentFormulaBase2, getFormulaInfo().title))

            val section = ExpressionSection(2).apply {
                // Both expressions go in one addExpressions call with 40, followed by the legend.
                addExpressions(
                    40,
                    base2Binding!!.first as ExpressionView,
                    base2Binding!!.second as ExpressionView
                )
                ExpressionSection.addLegend(this, base2Binding!!.third as TextView)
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
        val view = inflater.inflate(2131492953, container, false)
        // Each lookup sets id first, so if the second expression view is missing, the exception
        // names that ID rather than the first one's.
        var id = 2131296627
        val expressionView1 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296627)
        if (expressionView1 != null) {
            id = 2131296628
            val expressionView2 = ViewBindings.findChildViewById<ExpressionView>(view, 2131296628)
            if (expressionView2 != null) {
                id = 2131296742
                val legendView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                if (legendView != null) {
                    val root = view as ScrollView
                    base2Binding = FormulaBinding(root, expressionView1, expressionView2, legendView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        base2Binding = null
    }

}
