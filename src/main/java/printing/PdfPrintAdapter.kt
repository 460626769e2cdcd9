/*
 * Print adapter for a finished PdfDocument: onLayout reports its page count, and onWrite copies
 * the whole document to the framework's file, ignoring the pages it asks for.
 */
package printing

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.FileOutputStream
import java.io.IOException

/** Hands an already drawn [document] to the print framework, all its pages as they are. */
class PdfPrintAdapter(private val document: PdfDocument) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder("document.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(document.pages.size)
            .build()
        // Reports a changed layout whenever the attributes differ; on the first layout
        // oldAttributes is null, so any non-null new set counts as changed.
        callback.onLayoutFinished(info, oldAttributes != newAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback,
    ) {
        try {
            // use closes the stream after writing, also when writeTo throws.
            FileOutputStream(destination.fileDescriptor).use { document.writeTo(it) }
        } catch (e: IOException) {
            callback.onWriteFailed(e.toString())
            return
        }
        // Checked only after the write, so a cancel that arrives during writing still gets the
        // file written first.
        if (cancellationSignal?.isCanceled == true) {
            callback.onWriteCancelled()
            return
        }
        // Always claims every page, which matches the full document written above.
        callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
    }
}
