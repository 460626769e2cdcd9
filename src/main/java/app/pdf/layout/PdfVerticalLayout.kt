/*
 * Stacks child elements top to bottom and splits them across document pages. startIndex survives
 * between draw calls. When a child does not fit, the thrown InsufficientSpaceException lets the
 * document layout start a new page and redraw, resuming at the first undrawn child. An optional
 * footer is drawn at the page bottom or handed on to a following nested vertical layout.
 */
package app.pdf.layout

import android.graphics.Canvas
import it.lannono.androidutils.pdf.element.PdfRootLayout

open class PdfVerticalLayout : PdfElement() {

    val children = ArrayList<PdfElement>()

    private var startIndex = 0
    var usedHeight = 0
        private set
    var isSplittable = true

    var footer: PdfHorizontalLayout? = null

    override fun draw(canvas: Canvas, x: Float, y: Float) {
        val pdfLayout = findDocumentLayout(this)
        val layoutHeight = pdfLayout?.fixedHeight ?: 0
        val layoutPadding = pdfLayout?.padding?.bottom ?: 0
        val footerHeight = footer?.fixedHeight ?: 0

        preDrawListener?.draw(this, canvas, x, y)

        val actualX = x + startPadding
        var actualY = y + padding.top

        usedHeight = 0

        val firstIndex = startIndex
        for ((index, element) in children.subList(firstIndex, children.size).withIndex()) {
            val hasNext = firstIndex + index < children.size - 1

            val elementHeight = element.fixedHeight
            // Space for the footer is reserved, except when the layout is not splittable and more
            // children follow.
            val currentMinHeight = if (!isSplittable && hasNext) elementHeight else elementHeight + footerHeight
            val contentAreaHeight = if (pdfLayout != null && pdfLayout.fixedHeight > 0) {
                pdfLayout.fixedHeight - pdfLayout.padding.top - pdfLayout.padding.bottom
            } else {
                0
            }

            val elementBottom = actualY + currentMinHeight
            val isGreaterThanMinimum = (layoutHeight - layoutPadding) > elementBottom
            val isGreaterThanRemainingContent = currentMinHeight > contentAreaHeight
            // Nested vertical layouts check their own children, and an element taller than the
            // whole content area is drawn anyway. For example, with a page limit of 800 and
            // actualY 780, a 15-high element ends at 795 and is drawn, while a 25-high one ends at
            // 805 and throws.
            if (!(element is PdfVerticalLayout) && !isGreaterThanRemainingContent && !isGreaterThanMinimum) {
                throw PdfRootLayout.InsufficientSpaceException()
            }

            element.draw(canvas, actualX, actualY)
            // Advanced before the next fit check, so a retry skips children already drawn.
            startIndex++
            usedHeight += elementHeight

            // A nested layout advances only by what it drew in this call, plus its padding.
            val nestedUsedHeight = if (element is PdfVerticalLayout) element.padding.top + element.usedHeight + element.padding.bottom else elementHeight
            actualY += nestedUsedHeight

            // the footer goes at the bottom of the page, or is handed on to a nested layout that comes next
            if (footer != null) {
                val next = if (hasNext) children[firstIndex + index + 1] else null

                val moveFooterToNextPage = elementBottom + (next?.fixedHeight ?: 0) >= layoutHeight - layoutPadding

                footer?.apply {
                    if (!hasNext || (isSplittable && moveFooterToNextPage)) {
                        if (next !is PdfVerticalLayout) {
                            draw(canvas, actualX, layoutHeight - layoutPadding - footerHeight.toFloat())
                        } else {
                            next.footer = this
                            next.isSplittable = this@PdfVerticalLayout.isSplittable
                        }
                    }
                }
            }

            if (!hasNext) {
                startIndex = 0
            }

            if (element is PdfSpacerElement && usedHeight != 0) {
                // usedHeight already includes the spacer, so this fires unless everything drawn
                // here has zero height. The retry then resumes after the spacer.
                throw PdfRootLayout.InsufficientSpaceException()
            }
        }

        postDrawListener?.draw(this, canvas, x, y)
    }

    fun addElement(element: PdfElement) {
        children.add(element)
        element.parent = this
    }

    final override fun getFixedHeight(): Int =
        when (height) {
            // Sums all children, not only those still to be drawn.
            PdfElement.WRAP_CONTENT -> children.sumOf { it.fixedHeight } + padding.top + padding.bottom
            PdfElement.MATCH_PARENT -> throw IllegalArgumentException("L'altezza non può essere MATCH_PARENT")
            else -> if (height > 0) height else 0
        }

    companion object {
        fun findDocumentLayout(element: PdfElement?): PdfDocumentLayout? {
            return if (element == null) {
                null
            } else if (element is PdfDocumentLayout) {
                element
            } else {
                findDocumentLayout(element.parent)
            }
        }
    }
}
