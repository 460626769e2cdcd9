/*
 * Shows the LED power-supply current formula, three fixed power lines and a symbol legend, and
 * exports the same content as a one-page PDF. onCreateView finds the three views and stores them
 * in ledBinding. setupFormulas fills those views, and getPdfDocument reads their current content
 * back into the PDF. Both of those methods dereference ledBinding with !!, so they only work
 * between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import C.FormulaTextHelper

import G1.FormulaBinding

import N2.FormulaBuilder

import O1.TextElement

import Q.ExpressionSection

import Q1.PdfBuilder

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SubscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import e2.Expression
import e2.ExpressionFraction
import e2.ExpressionProduct
import e2.ExpressionTerm

import f2.ExpressionRenderer

import it.lannono.expressions.view.ExpressionView

import u3.CalculatorUtils

class FragmentFormulaAlimentatoreLed : GeneralFragmentFormule() {

    /**
     * Holds the root ScrollView, the expression view (read as first), the power-list text (second)
     * and the legend text (third). It is non-null only while the fragment's view exists.
     */
    @JvmField
    var ledBinding: FormulaBinding? = null

    /**
     * Produces one line "P<n> = <value> <unit>". The value is formatted by
     * CalculatorUtils.formatDecimal and the unit comes from a string resource.
     */
    fun buildPowerLine(pNumber: Int, power: Double): SpannableString {
        val text = String.format(
            "P%d = %s %s",
            pNumber,
            CalculatorUtils.formatDecimal(16, power),
            getString(2131887439)
        )
        val spannable = SpannableString(text)
        // Both spans cover indices 1 to 4, so they shrink and lower exactly the digits after "P"
        // only when pNumber has four digits. For 3528 the text begins "P3528 =", and indices 1 to
        // 4 are "3528".
        spannable.setSpan(SubscriptSpan(), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(0.75f), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            PdfBuilder.addHeader(this, getFormulaInfo().title)

            val section = ExpressionSection(2).apply {
                // The power list is taken from the TextView's current text, so it appears in the
                // PDF only after setupFormulas has filled it.
                addRow(
                    30,
                    ExpressionRenderer((ledBinding!!.first as ExpressionView).espressione!!),
                    TextElement((ledBinding!!.second as TextView).text).apply {
                        align(Layout.Alignment.ALIGN_CENTER)
                    }
                )
                ExpressionSection.addLegend(this, ledBinding!!.third as TextView)
            }
            PdfBuilder.addElements(this, section.elements)
            PdfBuilder.closePage(this)
        }.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492951, container, false)
        // id always holds the ID being looked up, so a failed lookup reports that view. For
        // example, if the expression view is found but the power list is not, the exception
        // carries the power list's resource name.
        var id = 2131296633
        val expressionView = ViewBindings.findChildViewById<ExpressionView>(view, 2131296633)
        if (expressionView != null) {
            id = 2131296738
            val powersView = ViewBindings.findChildViewById<TextView>(view, 2131296738)
            if (powersView != null) {
                id = 2131296742
                val legendView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                if (legendView != null) {
                    val root = view as ScrollView
                    ledBinding = FormulaBinding(root, expressionView, powersView, legendView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding destroyed views. Any later
        // getPdfDocument or setupFormulas call fails on !! with NullPointerException.
        ledBinding = null
    }

    override fun setupFormulas() {
        (ledBinding!!.first as ExpressionView).espressione = Expression(
            "i = ",
            ExpressionFraction(
                ExpressionProduct(
                    ExpressionTerm(1, "P", "led"),
                    "*",
                    ExpressionTerm(1, "N", "led"),
                    "* L"
                ),
                "U"
            )
        )

        // The returned context is discarded; the call throws IllegalStateException when the
        // fragment is not attached.
        requireContext()
        val powers = ArrayList<SpannableString>()
        powers.add(buildPowerLine(3528, 0.08))
        powers.add(buildPowerLine(5050, 0.24))
        powers.add(buildPowerLine(5630, 0.48))
        (ledBinding!!.second as TextView).text = SpannableStringBuilder().apply {
            powers.forEachIndexed { index, line ->
                if (index != 0) {
                    append('\n')
                }
                append(line)
            }
        }

        val context = requireContext()
        val legend = FormulaBuilder(context, 5)
        // Kotlin evaluates arguments first, so addSymbolAndBox, which also receives legend, runs
        // before the P_led symbol is added.
        legend.addSymbol(
            "P<sub><small>led</sub></small>",
            2131887034,
            FormulaTextHelper.addSymbolAndBox(2131887359, legend, "I", 2131886351, 2131887439)
        )
        legend.addSymbol("N<sub><small>led</sub></small>", 2131886809, null)
        legend.addSymbol(
            "U",
            2131887256,
            FormulaTextHelper.addSymbolAndBox(2131887408, legend, "L", 2131886843, 2131887436)
        )
        (ledBinding!!.third as TextView).text = legend.buildText()
    }
}
