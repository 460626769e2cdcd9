/*
 * Builds a PdfTableLayout from rows of text, and applyLayout styles it in place. Every row gets
 * the vertical alignment and every cell gets the cell padding. Text cells get an alignment chosen
 * by alignmentMode, and an optional first header row gets a background, its own padding, a text
 * size and a font weight.
 */
package report

import android.text.Layout
import common.ColumnWidths
import app.pdf.layout.Alignment
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import style.Color2
import style.Padding

class TextBlockBuilder(
    sectionColumns: ColumnWidths,
    val mHasHeaderRow: Boolean,
) {
    /**
     * Null leaves the alignment of text cells unchanged.
     */
    var alignmentMode: RowStyle? = null
    val section = PdfTableLayout(sectionColumns)
    var cellPadding = Padding(6, 6, 6, 6)
    /**
     * Starts as the same Padding object as cellPadding, so giving cellPadding a new value later
     * does not change it.
     */
    var rowPadding = cellPadding
    /**
     * Text size of the header row cells
     */
    val textSize = 9
    val lineSpacing = 1
    val verticical = Alignment.CENTER
    val cardColor = Color2.DEFAULT_COLOR

    fun addLines(vararg textItems: CharSequence) {
        // Each call adds one row with one text cell per item, in argument order.
        section.addRow(*textItems.map { PdfTextElement(it) }.toTypedArray())
    }

    fun applyLayout(): PdfTableLayout {
        for (rowLayout in section.rows) {
            rowLayout.alignment = verticical
            val elements = rowLayout.elements
            // Padding is set before the type check, so cells that are not text get it too.
            for ((index, cell) in elements.withIndex()) {
                cell.padding = cellPadding
                if (cell !is PdfTextElement) continue
                // Alignment is only applied when a mode was chosen
                val mode = alignmentMode ?: continue
                cell.alignment =
                    when (mode) {
                        RowStyle.AlignAllBoxesCentered -> Layout.Alignment.ALIGN_CENTER
                        RowStyle.AlignAllBoxesEqual -> Layout.Alignment.ALIGN_NORMAL
                        // With three cells, index 0 is NORMAL and 1 and 2 are CENTER; a single
                        // cell is NORMAL under this mode and the next.
                        RowStyle.AlignFirstColumnAlignLastColumnRestCentered ->
                            if (index == 0) {
                                Layout.Alignment.ALIGN_NORMAL
                            } else {
                                Layout.Alignment.ALIGN_CENTER
                            }
                        // With three cells, 0 and 1 are CENTER and the last one is NORMAL.
                        RowStyle.AlignFirstColumnNoneLastColumnRestCentered ->
                            if (index == elements.size - 1) {
                                Layout.Alignment.ALIGN_NORMAL
                            } else {
                                Layout.Alignment.ALIGN_CENTER
                            }
                    }
            }
        }

        // Runs after the loop above, so header cells end up with rowPadding instead of
        // cellPadding, and an empty table gets no header styling.
        if (mHasHeaderRow && section.rows.isNotEmpty()) {
            val heading = section.rows[0]
            heading.backgroundColor = Color2(cardColor, 0)
            for (cell in heading.elements) {
                cell.padding = rowPadding
                if (cell !is PdfTextElement) continue
                cell.paint.textSize = textSize.toFloat()
                cell.applyFontWeight(lineSpacing)
            }
        }

        // Returns the same section object, so calling again restyles it a second time.
        return section
    }
}
