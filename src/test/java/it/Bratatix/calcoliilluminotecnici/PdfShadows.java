/*
 * Shadows PdfDocument, Canvas and PrintManager so that a PDF written under Robolectric holds the
 * text drawn on its pages, page by page. A new page gets a native canvas from the recording canvas
 * and a bitmap of the page size; finishing it copies the canvas's drawn texts into the document's
 * buffer, and writing the document emits that buffer. Text laid out by the framework arrives as
 * text runs, which TextRunCanvas turns into recorded drawText calls so the buffer sees them.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test shadows for what Robolectric lacks: a PDF writer (its PdfDocument is born closed) and a
 * print service. A page is drawn on Robolectric's recording canvas, and the document writes the
 * texts drawn on its pages, one a line, so that a test reads back what the program put on them.
 */
public final class PdfShadows {
    private PdfShadows() {}

    @Implements(PdfDocument.class)
    public static class Document {
        @RealObject private PdfDocument realDocument;
        private final StringBuilder written = new StringBuilder();

        @Implementation
        protected long nativeCreateDocument() {
            // Returning a handle other than zero lets the real PdfDocument methods treat the
            // document as open.
            return 1L;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            return TextRunCanvas.newNativeCanvas();
        }

        /** The recording canvas lays text out only inside its clip, which is its bitmap's size. */
        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The reflector's @Direct call runs PdfDocument's own startPage rather than this
            // shadow, so the page and its canvas are built as usual without recursing here.
            PdfDocument.Page page = reflector(DocumentReflector.class, realDocument).startPage(info);
            TextRunCanvas canvas = Shadow.extract(page.getCanvas());
            canvas.area(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            return page;
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            ShadowLegacyCanvas canvas = Shadow.extract(page.getCanvas());
            // One line a recorded text, then a form feed line closing the page, so a reader can
            // split the output into pages.
            for (int i = 0; i < canvas.getTextHistoryCount(); i++) written.append(canvas.getDrawnTextEvent(i).text).append('\n');
            written.append("\f\n");
            reflector(DocumentReflector.class, realDocument).finishPage(page);
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            // The chunk buffer goes unused; everything collected so far goes out as UTF-8 in one
            // write, and since the buffer is never cleared a second write repeats the pages.
            out.write(written.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Robolectric's recording canvas, recording also the text runs that laid-out text is drawn with. */
    @Implements(Canvas.class)
    public static class TextRunCanvas extends ShadowLegacyCanvas {
        static long newNativeCanvas() {
            // Asks the recording canvas for a raster canvas with no bitmap; the bitmap comes later
            // through area.
            return nInitRaster(0L);
        }

        void area(Bitmap bitmap) {
            setBitmap(bitmap);
        }

        @Implementation
        protected void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
            // Only the start to end range is recorded; the context range and direction are
            // dropped.
            drawText(text.subSequence(start, end).toString(), x, y, paint);
        }

        @Implementation
        protected void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
            drawText(new String(text, index, count), x, y, paint);
        }
    }

    /** The print service: it takes the job (a test reads its name and adapter). */
    @Implements(PrintManager.class)
    public static class Printer {
        /**
         * Static, so they hold the last job of any test until the next print overwrites them.
         */
        public static String jobName;
        public static PrintDocumentAdapter adapter;
        @RealObject private PrintManager realManager;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            adapter = documentAdapter;
            // PrintJob has no public constructor, so one is built by reflection around an empty
            // PrintJobInfo and this manager.
            return ReflectionHelpers.callConstructor(PrintJob.class,
                    ClassParameter.from(PrintJobInfo.class, new PrintJobInfo()), ClassParameter.from(PrintManager.class, realManager));
        }
    }

    @ForType(PdfDocument.class)
    interface DocumentReflector {
        @Direct
        PdfDocument.Page startPage(PdfDocument.PageInfo info);

        @Direct
        void finishPage(PdfDocument.Page page);
    }
}
