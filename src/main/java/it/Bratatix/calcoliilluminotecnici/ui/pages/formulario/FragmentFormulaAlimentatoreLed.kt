/*
 * Shows the LED power-supply formula page. showFormulas builds three things: the current
 * expression from LED power, LEDs per metre, strip length and voltage; a list of sample LED power
 * labels; and a parameter legend. getPdfDocument exports those same items. The binding exists only
 * between onCreateView and onDestroyView, and getPdfDocument reads the expression that
 * showFormulas stores, so showFormulas must run first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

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

import app.reflect.formatNumber

import app.pdf.layout.PdfTextElement

import report.ReportBuilder

import flow.CustomRoomsLoader

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormAlimentatoreLedBinding

import kotlin.jvm.internal.a0_2

import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

import app.text.AlignedTextLine as ExpressionElement

class FragmentFormulaAlimentatoreLed : GeneralFragmentFormule() {
    /**
     * Null outside the view lifecycle, so every binding!! in this class throws if it is reached
     * then.
     */
    var binding: FragmentFormAlimentatoreLedBinding? = null

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        // The title comes straight from the element's name resource, not through getNome as in the
        // shared base layouts.
        pdfBuilder.addStringResource(element.nameRes)

        val elements = a0_2(1)
        // The PDF can only be built after showFormulas has set the expression; before that
        // this !! throws.
        val espressione = binding!!.formulaView.espressione!!
        // The PDF gets the expression wrapped as a text element, not the formula view itself.
        val expressionElement = ExpressionElement(espressione)

        // Reads the text that showFormulas built, so the PDF labels match the screen, and centres
        // it on the page.
        val ledTextElement = PdfTextElement(binding!!.ledTextview.text)
        ledTextElement.alignment = Layout.Alignment.ALIGN_CENTER
        elements.d(30, expressionElement, ledTextElement)

        elements.b(binding!!.legendaTextview)
        pdfBuilder.addElements(elements.a)

        pdfBuilder.addCoverPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormAlimentatoreLedBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed views. A later showFormulas or
        // getPdfDocument before the next onCreateView fails on binding!!.
        binding = null
    }

    override fun showFormulas() {
        binding!!.formulaView.espressione = ExpressionRenderer(
                "i = ",
                FormulaFraction(
                        FormulaProduct(
                                FormulaSymbol(1, "P", "led"),
                                "*",
                                FormulaSymbol(1, "N", "led"),
                                "* L"
                        ), "U"
                ))

        // Fails early if the fragment is not attached
        requireContext()
        val etichetteLed: List<SpannableString> = listOf(
                buildPowerLabel(3528, .08),
                buildPowerLabel(5050, .24),
                buildPowerLabel(5630, .48)
        )

        // A newline goes before every label except the first, so three labels give three lines and
        // no trailing blank line.
        binding!!.ledTextview.text = SpannableStringBuilder().apply {
            etichetteLed.forEachIndexed { index, value ->
                if (index > 0) {
                    append('\n')
                }
                append(value)
            }
        }


        // Each symbol carries sub and small tags to mirror the subscript in the expression. LEDs
        // per metre has no unit resource, so null is passed for it.
        val legenda = CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("I", R.string.carico, R.string.unit_ampere)
            addParameter("P<sub><small>led</sub></small>", R.string.potenza_led, R.string.unit_watt)
            addParameter("N<sub><small>led</sub></small>", R.string.led_metro, null)
            addParameter("L", R.string.lunghezza_strip, R.string.unit_meter)
            addParameter("U", R.string.tensione, R.string.unit_volt)
        }
        binding!!.legendaTextview.text = legenda.buildText()
    }

    /**
     * Example: buildPowerLabel(5050, .24) gives "P5050 = ", then 0.24 as formatted by
     * formatNumber, a space and the watt unit string. The span range 1 to 5 fits only a four-digit
     * code; any other length puts the subscript on the wrong characters.
     */
    fun buildPowerLabel(power: Int, value: Double): SpannableString {
        val unit = getString(R.string.unit_watt)
        val text = "P%d = %s %s".format(power, formatNumber(16, value), unit)
        val spannable = SpannableString(text)
        // Subscript applied to the four-digit LED code after "P" (characters 1 to 5)
        spannable.setSpan(SubscriptSpan(), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
                RelativeSizeSpan(0.75f), 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
