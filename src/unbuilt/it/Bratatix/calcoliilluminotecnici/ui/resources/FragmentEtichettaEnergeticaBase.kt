/*
 * Shared base for energy label screens: subclasses provide a title, an image and the label rows,
 * and this class renders them both on screen and as a PDF. The same getRows list feeds the PDF
 * table and the on-screen rows, and each is preceded by a header built from the parametro and
 * valore strings. Every lifecycle and export method is final, so subclasses can change content
 * only through the three abstract methods.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import columns.ColumnWidths
import data.EnergyLabels
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.databinding.ContentEnergyLabelBinding
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import pdf.PdfBuilder
import pdf.PdfTable
import pdf.TableAlignment

abstract class FragmentEtichettaEnergeticaBase : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; addRow and onViewCreated dereference
     * it with !!, so calling them outside that window throws NullPointerException.
     */
    var binding: ContentEnergyLabelBinding? = null



    final override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        pdfBuilder.addTitle(getTitleResId(), 0)
        pdfBuilder.addImage(getImageResId(), 20)

        val pdfTable = PdfTable(ColumnWidths(40, 60), true)
        pdfTable.alignment = TableAlignment.ALL_CENTER
        pdfTable.addRow(getString(R.string.parametro), getString(R.string.valore))

        // Each EnergyLabels entry is destructured into its first two components, label and value.
        for ((label, value) in getRows())
            pdfTable.addRow(label, value)

        pdfBuilder.addElement(pdfTable.build(), 30)
        pdfBuilder.finish()
        return pdfBuilder.build()
    }

    final override fun needsLoadingDialog(): Boolean {
        return true
    }

    final override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            // Guida
            guide = GuideContent(R.string.risorsa_etichetta_energetica)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.content_energy_label, container, false)
        binding = ContentEnergyLabelBinding.bind(view)
        return binding?.root!!
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold destroyed views while the fragment instance itself
        // lives on.
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        popBackStack()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.image.setImageResource(getImageResId())

        // titoli riga
        addRow(getString(R.string.parametro), getString(R.string.valore), true)

        // Rows are appended in getRows order after the header, so the header is always first.
        getRows().map { (label, value) -> addRow(label, value, false) }
    } // onViewCreated

    fun addRow(label: String, value: String, boldText: Boolean) {
        // Inflating with the container as parent gives the row its layout params without attaching
        // it; addView below does the attaching.
        val row = layoutInflater.inflate(R.layout.item_energy_label, binding!!.container, false)
        val labelTextView = row.findViewById<TextView>(R.id.label_textview)
        labelTextView.text = label

        val valueTextView = row.findViewById<TextView>(R.id.value_textview)
        valueTextView.text = value

        if (boldText) {
            for (textView in arrayOf(labelTextView, valueTextView)) {
                textView.setTypeface(null, Typeface.BOLD)
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTextHighlight
                    )
                )
            }
        }

        binding!!.container.addView(row)
    } // addRow

    abstract fun getTitleResId(): Int

    abstract fun getImageResId(): Int

    abstract fun getRows(): List<EnergyLabels>
} // fragmentEtichettaEnergeticaBase
