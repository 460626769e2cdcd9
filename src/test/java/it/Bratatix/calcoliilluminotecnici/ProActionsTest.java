/*
 * Drives the luminous efficacy calculator through ProgramDriver and checks its toolbar actions. An
 * unpaid user is sent to ActivityBilling by both PDF items, while a paid user gets a PDF handed
 * either to a document picker or to the printer shadow. Anyone can share a screenshot. Each test
 * opens the page with efficacy, which leaves 1000 lm / 10 W = 100 lm/W on screen, then picks a
 * menu item and waits with awaitPdf or a paused executor before reading intents, toasts and
 * written files. The PdfShadows in @Config stand in for the PDF document, canvas text and printer,
 * so the file written can be read back as text and compared with PDF_BODY.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The actions of a calculation's toolbar (save as PDF, print, share a screenshot), on the luminous
 * efficacy calculator of the main tab: the PDF ones are offered to buy to a user who never paid and
 * done for one who did.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfShadows.Document.class, PdfShadows.TextRunCanvas.class, PdfShadows.Printer.class})
public class ProActionsTest {
    /** What the page shows after 1000 lm at 10 W, as the PDF must hold it (label, value, unit). */
    private static final String PDF_BODY = "Calcolo efficacia luminosa\nFlusso luminoso\n1000\nlm\nPotenza\n10\nW\nRisultato\n100 lm/W\n";

    @After
    public void resetBilling() {
        ProgramDriver.resetStandIns();
    }

    @Test
    public void unpaidPdfAndPrintOpenTheBillingScreen() {
        // A plain start resets to an unpaid user, so each PDF item must lead to ActivityBilling;
        // follow fails if anything else was started.
        ActivityDetail page = efficacy(ProgramDriver.start());
        ProgramDriver.menu(page, R.id.salva_pdf);
        // follow takes the started intent off the queue, so the second check sees only what the
        // print item started.
        ProgramDriver.follow(page, ActivityBilling.class);
        ProgramDriver.menu(page, R.id.stampa);
        ProgramDriver.follow(page, ActivityBilling.class);
    }

    @Test
    public void paidPdfIsSavedAndPrintedWithTheInputsAndResult() throws Exception {
        // startPaid leaves the entitlement in place, so here the PDF items do their work instead
        // of offering Pro.
        ActivityDetail page = efficacy(ProgramDriver.startPaid());

        ProgramDriver.menu(page, R.id.salva_pdf);
        // The PDF is drawn off the main thread and the picker is only started once that work has
        // posted back, so it must be awaited before the intent is read.
        awaitPdf();
        // 1000 lm / 10 W = 100 lm/W; checked after drawing to show that making the PDF left the
        // page's result as it was.
        assertEquals("100 lm/W", ProgramDriver.shown(page, R.id.risultato_textview));
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("Calcolo efficacia luminosa.pdf", picker.getStringExtra(Intent.EXTRA_TITLE));
        File saved = new File(page.getCacheDir(), "chosen.pdf");
        // Plays the picker's answer, RESULT_OK with a file Uri in the cache dir; idle then runs
        // the page's write and its toast.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        ProgramDriver.idle();
        assertEquals(page.getString(R.string.file_salvato_correttamente), ShadowToast.getTextOfLatestToast());
        // The file must begin with a "1" line followed by PDF_BODY; the file's text is the failure
        // message, so a mismatch shows what was written.
        assertTrue(read(saved), read(saved).startsWith("1\n" + PDF_BODY));

        ProgramDriver.menu(page, R.id.stampa);
        awaitPdf();
        // The printer shadow keeps the job name and the adapter the page handed over when
        // printing.
        assertEquals("Calcoli illuminotecnici Document", PdfShadows.Printer.jobName);
        File printed = new File(page.getCacheDir(), "printed.pdf");
        // Drives the kept adapter as the print system would, asking for all pages into a new
        // write-only file; a null cancellation signal and a callback that does nothing are enough
        // for the write.
        PdfShadows.Printer.adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY),
                null, new PrintDocumentAdapter.WriteResultCallback() {});
        assertTrue(read(printed), read(printed).startsWith("1\n" + PDF_BODY));
    }

    @Test
    public void pdfIsNotMadeWithoutInputsNorSavedWithoutAFile() {
        ActivityDetail page = efficacy(ProgramDriver.startPaid());
        // Emptying the watts field leaves an input missing, so saving must only show a toast and
        // start no picker.
        ProgramDriver.type(page, R.id.watt_edittext, "");
        ProgramDriver.menu(page, R.id.salva_pdf);
        awaitPdf();
        assertEquals(page.getString(R.string.inserisci_tutti_parametri), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // With the field filled again the picker opens; answering OK with an intent that carries
        // no Uri gives the page no file, which must end in the save-error toast.
        ProgramDriver.type(page, R.id.watt_edittext, "10");
        ProgramDriver.menu(page, R.id.salva_pdf);
        awaitPdf();
        Intent picker = shadowOf(page).getNextStartedActivity();
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent());
        ProgramDriver.idle();
        assertEquals(page.getString(R.string.errore_salvataggio_file), ShadowToast.getTextOfLatestToast());
    }

    /** The code asks for no Pro licence before a screenshot (only the PDF items check it). */
    @Test
    public void screenshotIsShared() throws Exception {
        // The screenshot work runs on AsyncTask's executor; pausing it lets the test run that work
        // at a known point, and idle then delivers what it posted to the main thread.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityDetail page = efficacy(ProgramDriver.start());
        ProgramDriver.menu(page, R.id.condividi_screenshot);
        background.runAll();
        ProgramDriver.idle();

        // Sharing goes through a chooser whose EXTRA_INTENT carries the real ACTION_SEND intent.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals("Calcoli illuminotecnici", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The stream Uri is FileProvider's mapping of cache/screenshot.png; ProgramDriver clears
        // FileProvider's static cache at each start, so the root matches this test's cache dir.
        assertEquals("content://it.Bratatix.calcoliilluminotecnici.fileprovider/cache/screenshot.png",
                String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        // A written, non-empty PNG must be in the cache dir, not just a Uri pointing at it.
        assertTrue(new File(page.getCacheDir(), "screenshot.png").length() > 0);
    }

    /** Opens the luminous efficacy calculator (main tab) and works out 1000 lm at 10 W. */
    static ActivityDetail efficacy(ActivityMain main) {
        // Entry 2 of tab 0 is the efficacy calculator; open returns the ActivityDetail started by
        // that tap, laid out.
        ActivityDetail page = ProgramDriver.open(main, 0, 2);
        ProgramDriver.type(page, R.id.lumen_edittext, "1000");
        ProgramDriver.type(page, R.id.watt_edittext, "10");
        // Pressing calculate puts the result on screen before any menu item is chosen, so every
        // test starts from 100 lm/W.
        ProgramDriver.press(page, R.id.calcola_button);
        return page;
    }

    /** The PDF is drawn on a thread of its own (TaskThread); waits for it and runs what it posts. */
    static void awaitPdf() {
        // getAllStackTraces gives a snapshot of the live threads, and join blocks until each
        // TaskThread ends; a thread started after the snapshot is not awaited, and with none found
        // this only idles.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof app.listeners.TaskThread) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // An interrupt becomes a test failure rather than a checked exception, so
                    // callers need no throws clause.
                    throw new AssertionError(e);
                }
            }
        }
        // Runs what the finished thread posted to the main looper, such as the toast or the picker
        // start.
        ProgramDriver.idle();
    }

    private static String read(File file) throws java.io.IOException {
        // Reads the whole file as UTF-8 text, which is how the shadowed PDF output is compared.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
