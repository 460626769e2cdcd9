/*
 * Places length elements, each built by factory from its index, into rows of PdfHorizontalLayout
 * that all share one padding, with one element per column width in each row.
 */
package report

import common.ColumnWidths
import app.pdf.layout.PdfElement
import app.pdf.layout.PdfHorizontalLayout
import style.Padding

class GridBuilder(
    val columns: ColumnWidths,
    val length: Int,
    val factory: (Int) -> PdfElement,
) {
    var padding = Padding(0, 0, 15)
    val rows = ArrayList<PdfHorizontalLayout>()
    lateinit var currentRow: PdfHorizontalLayout

    fun buildRows(): ArrayList<PdfHorizontalLayout> {
        currentRow = PdfHorizontalLayout(columns)
        currentRow.padding = padding

        for (index in 0 until length) {
            val element = factory(index)
            // A full row is closed before the next element goes in, so three widths and length 7
            // give rows of 3, 3 and 1, and length 0 still gives one empty row.
            if (currentRow.elements.size >= (columns.value as IntArray).size) {
                rows += currentRow
                currentRow = PdfHorizontalLayout(columns)
                currentRow.padding = padding
            }
            currentRow.addElement(element)
        }

        rows += currentRow
        return rows
    }
}
