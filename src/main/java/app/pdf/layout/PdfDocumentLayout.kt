package app.pdf.layout

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.text.Layout
import style.Padding
import it.lannono.androidutils.pdf.element.PdfRootLayout

class PdfDocumentLayout : PdfVerticalLayout() {

    init {
        width = 595
        height = 842
        padding = Padding(30, 30, 40, 40)
    }

    var pageNumber = 0
    var firstPage = false
    /**
     * Right-to-left mode is driven by firstPage, which starts false; the report builder sets it.
     */
    override fun isRtl(): Boolean = firstPage

    val pdfDocument = PdfDocument()

    fun writePage(document: PdfDocument) {
        pageNumber++

        val pageInfo = PdfDocument.PageInfo.Builder(width, height, pageNumber).create()
        // The page is started and finished on the PdfDocument passed in.
        val page = document.startPage(pageInfo)

        try {
            drawPageNumber(page.canvas)
            draw(page.canvas, 0f, 0f)
            document.finishPage(page)
        } catch (e: PdfRootLayout.InsufficientSpaceException) {
            document.finishPage(page)

            // continua nella prossima pagina
            writePage(document)
        }
    }

    private fun drawPageNumber(canvas: Canvas) {
        PdfTextElement(pageNumber.toString()).apply {
            width = this@PdfDocumentLayout.width
            alignment = Layout.Alignment.ALIGN_CENTER
            applyStyle(TextStyle.m)
            // Places the page number near the bottom padding line, lowered by 8 so it sits partly
            // inside the margin.
            draw(canvas, 0f, this@PdfDocumentLayout.height - this@PdfDocumentLayout.padding.bottom - fixedHeight + 8f)
        }
    }
}
