/*
 * Builds a table as a vertical stack of rows, where each row is a horizontal layout that shares
 * the table's column widths. Before every draw it reassigns each row's post-draw border listener
 * according to borderPosition, then hands stacking and paging to the vertical layout.
 */
package app.pdf.layout

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.pdf.columns.ColumnWidths
import style.Margin

class PdfTableLayout(@JvmField val columnsPercent: ColumnWidths) : PdfVerticalLayout() {

    val borderPosition = RowBorder.ROW_BOTTOM
    private val borderColor = Color.BLACK

    @Suppress("UNCHECKED_CAST")
    val rows: List<PdfHorizontalLayout> get() = children as List<PdfHorizontalLayout>

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        // Listeners are overwritten on each draw, which replaces any listeners set on the rows
        // elsewhere.
        rows.forEachIndexed { index, row ->
            when (borderPosition) {
                RowBorder.ROW_TOP -> {
                    row.postDrawListener = Margin(
                        borderColor,
                        when (index) {
                            // With a single row, index 0 matches first, so that row gets 16.
                            0 -> 16
                            rows.size - 1 -> 8
                            else -> 24
                        }
                    )
                }

                RowBorder.COL_LEFT -> {
                    row.postDrawListener = Margin(
                        borderColor,
                        left = true,
                        top = true,
                        right = true,
                        bottom = true
                    )

                    val rowElements = row.elements
                    for ((elemIndex, elem) in rowElements.withIndex()) {
                        // Every cell but the first gets its own border listener.
                        if (elemIndex != 0) elem.postDrawListener = Margin(borderColor, 28)
                    }
                }

                RowBorder.ROW_BOTTOM -> {
                    row.postDrawListener = Margin(borderColor, 14)
                }

                RowBorder.NONE -> {
                    row.postDrawListener = null
                }
            }
        }

        super.draw(canvas, x, y)
    }

    fun addRow(vararg items: PdfElement): PdfHorizontalLayout {
        val horizontalLayout = PdfHorizontalLayout(columnsPercent)
        for (child in items) {
            // Throws once the items outnumber the columns.
            horizontalLayout.addElement(child)
        }

        horizontalLayout.alignment = Alignment.CENTER

        addElement(horizontalLayout)

        return horizontalLayout
    }

    fun addViews(vararg views: View?) {
        val elements = views.map {
            if (it != null) {
                PdfTextElement(it)
            } else {
                // A null view picks the primary constructor, so this cell gets no 6-unit padding.
                PdfTextElement(null as CharSequence?)
            }
        }.toTypedArray()

        addRow(*elements)
    }
}
