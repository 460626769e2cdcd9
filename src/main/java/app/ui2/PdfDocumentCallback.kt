/*
 * Consumes a generated PdfDocument either by printing it or by asking where to save it, chosen by
 * the action code. Mode 0 wraps the document in a print adapter and submits it to the system print
 * service. Other modes store the document in the fragment saver's third slot and launch a
 * create-document request through the launcher held in its second slot. A null document is ignored
 * in both modes.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.print.PrintManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.ActionBar
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import java.io.FileNotFoundException
import printing.PdfPrintAdapter
import utils.AppUtils
import app.crypto.flow.YIrm.LSoWsHIPHzSLew

class PdfDocumentCallback(
    private val fragment: GeneralFragment,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val documentoPdf = p1 as PdfDocument?
        val b = fragment
        when (action) {
            0 -> { if (documentoPdf != null) {
                val printAdapter = PdfPrintAdapter(documentoPdf)
                val context = b.generalActivity.attachedContext
                // A missing context or print service skips printing without notice, and an
                // IllegalStateException from print is only logged.
                val printManager = context?.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                val printJobName = "${b.getString(R.string.app_name)} Document"
                if (printManager != null) {
                    try { printManager.print(printJobName, printAdapter, null) } catch (e: IllegalStateException) { e.printStackTrace() }
                }
            } }
            else -> { if (documentoPdf != null) {
                val actionBar: ActionBar? = b.generalActivity.supportActionBar
                // The file name follows the action bar title, falling back to the app name; a
                // title "Report" suggests "Report.pdf".
                val titolo = actionBar?.title?.toString() ?: b.getString(R.string.app_name)
                val pdfSaver = b.pdfSaver
                val nomeFile = titolo + ".pdf"
                // The document is stored before the launch, so it is already in place when the
                // launcher's result is delivered.
                pdfSaver.third = documentoPdf
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE); type = LSoWsHIPHzSLew.ZwwUkebwQCEMcvc; putExtra(Intent.EXTRA_TITLE, nomeFile) }
                try {
                    @Suppress("UNCHECKED_CAST")
                    (pdfSaver.second as ActivityResultLauncher<Intent>).launch(intent)
                } catch (e: FileNotFoundException) {
                    // The saver's first slot must hold a Context for this error toast, or the cast
                    // fails.
                    val context = pdfSaver.first as Context
                    AppUtils.showToast(context, context.getString(R.string.errore_salvataggio_file), 1).show()
                }
            } }
        }
        return Unit
    }
}
