/*
 * Provides a shared layout with one input, a unit spinner and a result table for multi-conversion
 * fragments. Subclasses supply calculate and call populateTable with one value and one unit per
 * spinner position. populateTable rebuilds the on-screen rows and records each row's text in
 * outputValues, which the PDF export then reads. The export writes the input row and then,
 * depending on whether inputValues is empty, either a one-column list of results or two columns
 * pairing inputValues with outputValues by index.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import pdftable.PdfTable
import pdftable.TextElement
import pdfgrid.ColumnWidths
import pdfstyle.PageMargins
import pdfbuilder.PdfBuilder
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import multiconversionbindings.FormulaBinding5
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

/**
 * This class holds the layout shared by the multi-conversion fragments.
 */
abstract class FragmentMulticonversioneBase : GeneralFragmentCalcolo() {

    var binding: FormulaBinding5? = null
    /**
     * When filled, it must have no more entries than outputValues, since the export reads both
     * lists at the same index.
     */
    val inputValues = ArrayList<String>()
    val outputValues = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FormulaBinding5.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result table is hidden as soon as the view exists.
        binding!!.tableLayout.visibility = View.INVISIBLE
    }


    override val pdfDocument: PdfDocument
        get() = PdfBuilder(requireContext()).apply {
            PdfBuilder.addTitle(this, element.commonTitle)

            // Input parameters
            val inputTable = PdfTable(ColumnWidths(intArrayOf(50, 30, 20)))
            inputTable.addViewRow(binding!!.label, binding!!.input, binding!!.unitSpinner)
            addTable(inputTable, 30)

            // Result
            val resultTable = if (inputValues.isEmpty()) {
                PdfTable(ColumnWidths(intArrayOf(100))).apply {
                    for (value in outputValues) {
                        val element = TextElement(value).apply {
                            margins = PageMargins(6, 6, 6, 6)
                            setAlignment(Layout.Alignment.ALIGN_CENTER)
                        }
                        addRow(element)
                    }
                }
            } else {
                PdfTable(ColumnWidths(intArrayOf(50, 50))).apply {
                    for (i in inputValues.indices) {
                        val row = arrayOf(inputValues[i], outputValues[i])
                            .map { TextElement(it).apply { margins = PageMargins(6, 6, 6, 6) } }
                        addRow(*row.toTypedArray())
                    }
                }
            }

            appendTable(resultTable)
            PdfBuilder.addFooter(this)
        }.build()

    override fun needsLoadingDialog(): Boolean = calculate()

    abstract fun calculate(): Boolean

    /**
     * Show the values in a table, starting from values
     * in [numberValues] and units in [unitValues].
     *
     * @param numberValues the number to print.
     * @param unitValues the units to print.
     */
    fun populateTable(
        numberValues: List<String>,
        unitValues: ArrayList<String>,
    ) {
        // Both lists and the views are cleared first, so repeated calls replace rather than
        // append; inputValues is left empty here, which selects the one-column PDF layout.
        binding!!.tableLayout.removeAllViews()
        outputValues.clear()
        inputValues.clear()

        for (i in numberValues.indices) {
            // The value in the currently selected unit is skipped, as it repeats the input: with
            // four units and position 1 selected, rows are added for positions 0, 2 and 3, and
            // outputValues ends with three entries. unitValues must be at least as long as
            // numberValues.
            if (i != binding!!.unitSpinner.selectedItemPosition) {
                val row = layoutInflater.inflate(
                    R.layout.convert_row_1,
                    binding!!.tableLayout,
                    false
                )

                val firstColumn = row.findViewById<TextView>(R.id.text_view_convert_1)
                val secondColumn = row.findViewById<TextView>(R.id.text_view_convert_2)

                // Only the second column is used, centered, for a single-column look.
                firstColumn.visibility = View.GONE
                secondColumn.gravity = Gravity.CENTER_HORIZONTAL

                val text = "${numberValues[i]} ${unitValues[i]}"
                secondColumn.text = text

                binding!!.tableLayout.addView(row)
                outputValues.add(text)
            }
        }
    }

}
