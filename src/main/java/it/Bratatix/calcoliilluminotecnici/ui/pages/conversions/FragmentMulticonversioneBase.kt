/*
 * Base fragment for multi-unit conversion screens. It shows one input with a unit spinner and a
 * table of results that starts hidden. showResults fills that table with one row for each unit
 * except the selected one, and keeps the same strings in results. getPdfDocument rebuilds the same
 * rows into a report, and isPdfAvailable defers to the subclass's calculate. binding is non-null
 * only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import databinding.ActivityInfoDeviceBinding
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import pdfstyle.Padding
import report.ReportBuilder
import tables.ColumnWidths

abstract class FragmentMulticonversioneBase : GeneralFragmentCalcolo() {

    /**
     * Both lists are rebuilt on every showResults call. When labels is empty the PDF uses a single
     * centered column; otherwise labels[i] is paired with results[i].
     */
    val labels = ArrayList<CharSequence>()
    val results = ArrayList<String>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access is valid only
     * while the view exists.
     */
    var binding: ActivityInfoDeviceBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityInfoDeviceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE rather than GONE, so the table keeps its layout space while hidden.
        binding!!.risultatiTableLayout.setVisibility(View.INVISIBLE)
        applyRootPadding(binding!!.root)
    }

    final override fun isPdfAvailable(): Boolean {
        // A PDF is offered only when the subclass's calculate returns true.
        return calculate()
    }

    final override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())

        reportBuilder.addStringResource(element.nameRes)

        // The input row is split 50/30/20 across label, edit text and unit spinner.
        val fattoriTable = PdfTableLayout(ColumnWidths(50, 30, 20))
        fattoriTable.addViews(binding!!.inputTextview, binding!!.inputEdittext, binding!!.umisuraSpinner)
        reportBuilder.addElement(fattoriTable, 30)

        // The table shape depends on labels: one full-width column without labels, two equal
        // halves with them.
        val risultatiTable = if (labels.isEmpty()) {
            PdfTableLayout(ColumnWidths(100))
        } else {
            PdfTableLayout(ColumnWidths(50, 50))
        }

        if (labels.isEmpty()) {
            for (risultato in results) {
                risultatiTable.addRow(PdfTextElement(risultato).apply {
                    padding = Padding(6, 6, 6, 6)
                    alignment = Layout.Alignment.ALIGN_CENTER
                })
            }
        } else {
            for (i in labels.indices) {
                // Requires results to have at least as many entries as labels, since both are
                // indexed by i.
                val celle = arrayOf<CharSequence>(labels[i], results[i]).map { testo ->
                    PdfTextElement(testo).apply { padding = Padding(6, 6, 6, 6) }
                }
                risultatiTable.addRow(*celle.toTypedArray())
            }
        }
        reportBuilder.addContent(risultatiTable)

        ReportBuilder.addCoverPage(reportBuilder)
        return reportBuilder.build()
    }

    fun showResults(unita: List<*>, fattori: ArrayList<String>) {
        // Old rows and both lists are cleared first, so repeated calls replace the results instead
        // of adding to them.
        binding!!.risultatiTableLayout.removeAllViews()
        results.clear()
        labels.clear()
        for (i in unita.indices) {
            // The selected source unit is skipped. With 4 units and position 1 selected, rows are
            // built for indices 0, 2 and 3. fattori needs an entry at every index of unita.
            if (i != binding!!.umisuraSpinner.selectedItemPosition) {
                val inflater = layoutInflater
                val vistaRiga: View = inflater.inflate(
                    R.layout.riga_risultati, binding!!.risultatiTableLayout, false
                )

                val labelTextView =
                    vistaRiga.findViewById<View>(R.id.label_textview) as TextView
                val risultatoTextView =
                    vistaRiga.findViewById<View>(R.id.risultato_textview) as TextView

                labelTextView.visibility = View.GONE
                risultatoTextView.gravity = Gravity.CENTER_HORIZONTAL
                // Unit first, then factor: unita[i] = "m" and fattori[i] = "2" give "m 2".
                val risultato = String.format("%s %s", unita[i], fattori[i])
                risultatoTextView.text = risultato

                binding!!.risultatiTableLayout.addView(vistaRiga)
                results.add(risultato)
            }
        }
    }

    /**
     * Subclasses run the conversion and return true on success; isPdfAvailable relies on this
     * result.
     */
    abstract fun calculate(): Boolean

}
