/*
 * Builds the total-flux formula page and a PDF report of it. onCreateView stores every child view
 * in binding, and onDestroyView clears it. showFormulas and getPdfDocument both dereference
 * binding with !!, so they work only between those two callbacks. The report copies the views as
 * they stand, so it shows what showFormulas last put into them.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.pdf.layout.PdfTextElement
import app.pdf.layout.TextStyle
import flow.CustomRoomsLoader
import report.ReportBuilder
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.expressions.view.ExpressionView
import it.Bratatix.calcoliilluminotecnici.databinding.FragmentFormFlussoTotaleBinding
import kotlin.jvm.internal.a0_2
import m8.getNome
import app.chart.layout.ExpressionRenderer
import app.chart.layout.FormulaFraction
import app.chart.layout.FormulaProduct
import app.chart.layout.FormulaSymbol

class FragmentFormulaFlussoTotale : GeneralFragmentFormule() {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    var binding: FragmentFormFlussoTotaleBinding? = null

    /**
     * Builds the report in a fixed order: a heading from the element's name resource, the rows
     * gathered in table, a cover page, then build.
     */
    override fun getPdfDocument(): PdfDocument {
        val context = requireContext()
        val builder = ReportBuilder(context)
        builder.addHeading(getNome(element.nameRes, this))
        val table = a0_2(1)
        table.a(30, binding!!.formulaFlussoView)
        // Header row: empty cells around the direct and indirect lighting titles
        val titles = arrayOf<TextView?>(
            null,
            binding!!.direttaTextview,
            binding!!.indirettaTextview,
            null
        ).map { it?.text ?: "" }
        // Each title becomes a centred H4 cell. The nulls above become empty strings, so the row
        // keeps four cells, with the direct and indirect titles in the middle two.
        val titleCells = titles.map { title ->
            PdfTextElement(title).apply {
                alignment = Layout.Alignment.ALIGN_CENTER
                applyStyle(TextStyle.H4)
            }
        }.toTypedArray()
        // The header cells are spread as varargs, and their four positions line up with the four
        // arguments of the next row.
        table.d(40, *titleCells)
        // The direct and indirect index formulas take the middle positions, with null at the outer
        // ends as in the header.
        table.a(15, null, binding!!.illuminazioneDirettaView, binding!!.illuminazioneIndirettaView, null)
        table.b(binding!!.legendaTextview)
        builder.addElements(table.a)
        builder.addCoverPage()
        return builder.build()
    }

    /**
     * Shows Φ = (Em * A) / (Cu * Cm) and two room-index formulas, i = a*b / (h*(a+b)) for direct
     * lighting and the same with H for indirect. For a = 10 m, b = 5 m and h = 2.5 m: 50 / (2.5 *
     * 15) ≈ 1.33.
     */
    override fun showFormulas() {
        binding!!.formulaFlussoView.espressione =
            ExpressionRenderer(
                "\u0424 = ",
                FormulaFraction(
                    FormulaProduct(
                        FormulaSymbol(1, "E", "m"), "* A"
                    ), FormulaProduct(
                        FormulaSymbol(1, "C", "u"), " * ", FormulaSymbol(1, "C", "m")
                    )
                )
            )
        binding!!.illuminazioneDirettaView.espressione =
            ExpressionRenderer("i = ", FormulaFraction("a * b", "h * (a + b)"))
        binding!!.illuminazioneIndirettaView.espressione =
            ExpressionRenderer("i = ", FormulaFraction("a * b", "H * (a + b)"))

        // Each entry pairs a symbol with a name resource and an optional unit, where null means no
        // unit. The keys use sub tags to match the subscripted symbols above.
        CustomRoomsLoader(requireContext(), 5).apply {
            addParameter("\u0424", R.string.flusso_luminoso, R.string.unit_lumen)
            addParameter("E<sub><small>m</sub></small>", R.string.illuminamento2, R.string.unit_lux)
            addParameter("A", R.string.superficie, R.string.unit_meter2)
            addParameter("C<sub><small>u</sub></small>", R.string.fattore_utilizzazione, null)
            addParameter("C<sub><small>m</sub></small>", R.string.manutenzione, null)
            addParameter("i", R.string.indice_locale, null)
            addParameter("a", R.string.lunghezza_locale, R.string.unit_meter)
            addParameter("b", R.string.larghezza_locale, R.string.unit_meter)
            addParameter("h", R.string.dist_lampade_piano, R.string.unit_meter)
            addParameter("H", R.string.dist_soffitto_piano_lavoro, R.string.unit_meter)

            binding!!.legendaTextview.text = buildText()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_form_flusso_totale, container, false)
        // id always holds the ID being looked up, so after a failed lookup it names the first
        // missing view.
        var id = R.id.diretta_textview
        val direttaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.diretta_textview)
        if (direttaTextview != null) {
            id = R.id.formula_flusso_view
            val formulaFlussoView = ViewBindings.findChildViewById<ExpressionView>(view, R.id.formula_flusso_view)
            if (formulaFlussoView != null) {
                id = R.id.illuminazione_diretta_view
                val illuminazioneDirettaView =
                    ViewBindings.findChildViewById<ExpressionView>(view, R.id.illuminazione_diretta_view)
                if (illuminazioneDirettaView != null) {
                    id = R.id.illuminazione_indiretta_view
                    val illuminazioneIndirettaView =
                        ViewBindings.findChildViewById<ExpressionView>(view, R.id.illuminazione_indiretta_view)
                    if (illuminazioneIndirettaView != null) {
                        id = R.id.indiretta_textview
                        val indirettaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.indiretta_textview)
                        if (indirettaTextview != null) {
                            id = R.id.legenda_textview
                            val legendaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.legenda_textview)
                            if (legendaTextview != null) {
                                // A layout root that is not a ScrollView throws ClassCastException
                                // here.
                                val root = view as ScrollView
                                binding = FragmentFormFlussoTotaleBinding(
                                    root,
                                    direttaTextview,
                                    formulaFlussoView,
                                    illuminazioneDirettaView,
                                    illuminazioneIndirettaView,
                                    indirettaTextview,
                                    legendaTextview
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later showFormulas or getPdfDocument calls fail on binding!!.
        binding = null
    }
}
