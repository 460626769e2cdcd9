/*
 * Lays out one element per column side by side as a single row whose column percentages must total
 * exactly 100. Draw advances left to right by each cell's resolved width and places each cell
 * vertically by alignment. In right-to-left mode the cells, padded to the column count, are drawn
 * in reverse.
 */
package app.pdf.layout

import android.graphics.Canvas
import app.pdf.columns.ColumnWidths

class PdfHorizontalLayout(@JvmField val columnsPercent: ColumnWidths) : PdfElement() {

    init {
        require(columnsPercent.widths.sum() == 100) { "La somma delle percentuali delle colonne deve essere uguale a 100" }
    }

    private val cells = ArrayList<PdfElement>()
    /**
     * Fills unused column slots in right-to-left mode, and the same instance may appear several
     * times.
     */
    private val emptyElement = PdfTextElement("").also { it.parent = this }
    var alignment = Alignment.TOP

    /** Background filled under the row; none when null. */
    var backgroundColor: style.Color2? = null

    fun addElement(element: PdfElement) {
        // Throws IllegalArgumentException once every column holds a cell, so a row never has more
        // cells than columns.
        require(cells.size < columnsPercent.widths.size) {
            "Non è possibile inserire un nuovo elemento. Il layout è stato definito con ${columnsPercent.widths.size} colonne."
        }

        cells.add(element)
        element.parent = this
    }

    val elements: ArrayList<PdfElement> get() {
        if (isRtl) {
            val retList = ArrayList<PdfElement>()
            for (i in columnsPercent.widths.indices) {
                if (i < cells.size) {
                    retList.add(cells[i])
                } else {
                    retList.add(emptyElement)
                }
            }
            return retList
        }

        return cells
    }

    override fun draw(canvas: Canvas, left: Float, top: Float) {
        backgroundColor?.draw(this, canvas, left, top)
        preDrawListener?.draw(this, canvas, left, top)

        val actualLeft = left + startPadding
        val actualTop = top

        var currentLeft = actualLeft

        // Reversing the padded list puts the first cell in the rightmost slot.
        val list = if (isRtl) elements.reversed() else elements

        for (element in list) {
            val y = when (alignment) {
                Alignment.TOP -> actualTop + padding.top
                // This uses integer division: with fixedHeight 41 and a 20-high cell, (41 - 20) /
                // 2 gives 10. Padding is ignored in this case.
                Alignment.CENTER -> actualTop + (fixedHeight - element.fixedHeight) / 2
                Alignment.BOTTOM -> actualTop + fixedHeight - padding.bottom - element.fixedHeight
            }

            element.draw(canvas, currentLeft, y)
            currentLeft += element.resolvedWidth
        }

        postDrawListener?.draw(this, canvas, left, top)
    }

    override fun getFixedHeight(): Int =
        when (height) {
            PdfElement.WRAP_CONTENT -> (elements.maxOfOrNull { it.fixedHeight } ?: 0) + padding.top + padding.bottom
            PdfElement.MATCH_PARENT -> throw IllegalArgumentException("L'altezza non può essere MATCH_PARENT")
            else -> if (height > 0) height else 0
        }
}
