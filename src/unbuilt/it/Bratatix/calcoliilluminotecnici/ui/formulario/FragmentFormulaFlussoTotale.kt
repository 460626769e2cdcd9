/*
 * Shows one formula for Φ and two formulas for i, with a legend, and exports them as a PDF.
 * onCreateView inflates the layout, checks that six child views exist and stores them with the
 * root in binding. setupFormulas fills three ExpressionView slots and writes the legend into a
 * TextView, and getPdfDocument puts those same views into a four-column PDF section. Both methods
 * dereference binding with !!, so they must run between onCreateView and onDestroyView, which
 * clears it.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import pdfsection.ExpressionSection
import pdfdocument.PdfBuilder
import formula.FormulaBuilder
import pdftext.TextElement
import pdftext.TextSizes
import formulahelper.FormulaTextHelper
import binding.FormulaBinding5
import expression.Expression
import expression.ExpressionFraction
import expression.ExpressionProduct
import expression.ExpressionTerm

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import it.lannono.expressions.view.ExpressionView

class FragmentFormulaFlussoTotale : GeneralFragmentFormule() {
    /**
     * Set only when every lookup in onCreateView succeeds and reset to null in onDestroyView, so
     * each binding!! below throws a NullPointerException outside that window.
     */
    var binding: FormulaBinding5? = null

    /**
     * Builds a one-page PDF: a title from the formula element's nomeFile, then the section rows in
     * order, then finishPage before build so the page is closed before the document is returned.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(getFormulaElement().nomeFile)

        // A four-column section. Each row below passes four cells, so each row fills one line.
        ExpressionSection(4).apply {
            addExpressions(30, binding!!.firstView as ExpressionView)

            val unused = null
            // Builds the middle row, where the two null placeholders become empty strings: with
            // fourthView reading "x" and fifthView "y", the cells are "", "x", "y", "", so the
            // texts sit in the two inner columns.
            val textotemi = listOf(unused,
                binding!!.fourthView as TextView, binding!!.fifthView as TextView, unused).map {
                it?.text ?: ""
            }.toTypedArray().map {
                TextElement(it).apply {
                    setAlignment(Layout.Alignment.ALIGN_CENTER)
                    setTextSize(TextSizes.H4)
                }
            }.toTypedArray()

            // The array is spread into the vararg, so each TextElement becomes its own cell.
            addTextElements(40, *textotemi)

            // The null outer cells keep secondView and thirdView under the texts of the row above.
            addExpressions(
                15,
                null,
                binding!!.secondView as ExpressionView,
                binding!!.thirdView as ExpressionView,
                null
            )

            addTextView(binding!!.sixthView as TextView)

            // Runs last in the block, after every row has been added to the section.
            pdfBuilder.addElements(elements)
        }

        pdfBuilder.finishPage()
        return pdfBuilder.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout resource without attaching it to container, because the fragment
        // attaches the view that onCreateView returns.
        val view = inflater.inflate(2131492957, container, false)
        // missingId is set before each lookup, so it names the first view that comes back null: if
        // the TextView is found but the next lookup fails, the exception reports 2131296632.
        var missingId = 2131296540
        val firstTextView = ViewBindings.findChildViewById<TextView>(view, 2131296540)
        if (firstTextView != null) {
            missingId = 2131296632
            val firstExpressionView = ViewBindings.findChildViewById<ExpressionView>(view, 2131296632)
            if (firstExpressionView != null) {
                missingId = 2131296677
                val secondExpressionView = ViewBindings.findChildViewById<ExpressionView>(view, 2131296677)
                if (secondExpressionView != null) {
                    missingId = 2131296678
                    val thirdExpressionView = ViewBindings.findChildViewById<ExpressionView>(view, 2131296678)
                    if (thirdExpressionView != null) {
                        missingId = 2131296689
                        val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131296689)
                        if (secondTextView != null) {
                            missingId = 2131296742
                            val thirdTextView = ViewBindings.findChildViewById<TextView>(view, 2131296742)
                            if (thirdTextView != null) {
                                // Reached only when all six lookups succeed, and the cast throws
                                // if the inflated root is not a ScrollView.
                                val root = view as ScrollView
                                binding = FormulaBinding5(
                                    root,
                                    firstTextView,
                                    firstExpressionView,
                                    secondExpressionView,
                                    thirdExpressionView,
                                    secondTextView,
                                    thirdTextView
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and the resource name of missingId goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupFormulas() {
        binding!!.let {
            // Φ is E_m times A over C_u times C_m: for example, E_m 300, A 20, C_u 0.5 and C_m 0.8
            // give 6000 / 0.4 = 15000.
            val formula1 = ExpressionFraction(
                ExpressionProduct(ExpressionTerm(1, "E", "m"), "* A"),
                ExpressionProduct(ExpressionTerm(1, "C", "u"), " * ", ExpressionTerm(1, "C", "m"))
            )
            val espressione1 = Expression("\u0424 = ", formula1)
            (it.firstView as ExpressionView).setEspressione(espressione1)

            // formula2 and formula3 share the numerator a * b and differ only in h versus H in the
            // denominator: for example, a 4, b 6 and h 2 give 24 / 20 = 1.2.
            val formula2 =
                ExpressionFraction("a * b", "h * (a + b)")
            val espressione2 = Expression("i = ", formula2)
            (it.secondView as ExpressionView).setEspressione(espressione2)

            val formula3 =
                ExpressionFraction("a * b", "H * (a + b)")
            val espressione3 = Expression("i = ", formula3)
            (it.thirdView as ExpressionView).setEspressione(espressione3)

            val builder =
                FormulaBuilder(requireContext(), 5)
            // The helper receives this same builder and runs before the outer addVariable, because
            // Kotlin evaluates arguments first, so its work on the builder comes before the E_m
            // entry. Its result becomes E_m's third argument, and the b and H entries below follow
            // the same pattern with a and h.
            builder.addVariable(
                "E<sub><small>m</sub></small>",
                2131886705,
                FormulaTextHelper.addVariableAndGetUnit(
                    2131887395,
                    builder,
                    "\u0424",
                    2131886542,
                    2131887401
                )
            )
            builder.addVariable("A", 2131887239, 2131887409)
            builder.addVariable("C<sub><small>u</sub></small>", 2131886531, null)
            builder.addVariable("C<sub><small>m</sub></small>", 2131886876, null)
            builder.addVariable("i", 2131886732, null)
            builder.addVariable(
                "b",
                2131886775,
                FormulaTextHelper.addVariableAndGetUnit(
                    2131887408,
                    builder,
                    "a",
                    2131886841,
                    2131887408
                )
            )
            builder.addVariable(
                "H",
                2131886477,
                FormulaTextHelper.addVariableAndGetUnit(
                    2131887408,
                    builder,
                    "h",
                    2131886476,
                    2131887408
                )
            )

            (it.sixthView as TextView).text = builder.build()
        }
    }
}
