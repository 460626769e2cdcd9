/*
 * Builds the element list of a PDF formula page: callers append rows in page order through a and
 * d, and the legend through b, all into the public list a. Method a turns expression views into
 * text lines and hands them to d. d adds the gap, then either the lone cell or a centered row of
 * equal columns.
 */
package kotlin.jvm.internal;

import android.widget.TextView;

import java.util.ArrayList;

import common.ColumnWidths;
import app.pdf.layout.Alignment;
import app.pdf.layout.PdfElement;
import app.pdf.layout.PdfFixedElement;
import app.pdf.layout.PdfHorizontalLayout;
import app.pdf.layout.PdfTextElement;
import app.text.AlignedTextLine;
import it.lannono.expressions.view.ExpressionView;

/**
 * Collects the PDF elements of a formula page in {@link #a}: rows of formulas or cells, each after
 * a vertical gap, then the legend. The int is the case number of this merged builder (1: formula
 * pages).
 */
public final class a0_2 {
    public final ArrayList<PdfElement> a = new ArrayList<>();
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Adds, {@code gap} units below what comes before, a row with the formula shown by each view;
     * a null view leaves its cell empty.
     */
    public void a(int gap, ExpressionView... views) {
        PdfElement[] cells = new PdfElement[views.length];
        for (int i = 0; i < views.length; i++) {
            ExpressionView view = views[i];
            // A view with no expression gives a null cell, just like a missing view.
            cells[i] = view == null || view.getEspressione() == null ? null : new AlignedTextLine(view.getEspressione());
        }
        d(gap, cells);
    }

    /** Adds the legend, the text of the view. */
    public void b(TextView legend) {
        a.add(new PdfTextElement(legend));
    }

    /**
     * Adds, {@code gap} units below what comes before, a row of the given cells in columns of equal
     * width; a null cell is left empty.
     */
    public void d(int gap, PdfElement... cells) {
        if (gap > 0) {
            // A gap of zero or less adds no spacer.
            a.add(new PdfFixedElement(gap, 0));
        }
        // A single non-null cell is added as is, without a row; a single null cell still gets a
        // one-column row holding empty text.
        if (cells.length == 1 && cells[0] != null) {
            a.add(cells[0]);
            return;
        }
        int[] widths = new int[cells.length];
        for (int i = 0; i < cells.length; i++) {
            // Integer shares, the remainder goes to the last column so that they add up to 100.
            widths[i] = i == cells.length - 1 ? 100 - 100 / cells.length * (cells.length - 1) : 100 / cells.length;
        }
        PdfHorizontalLayout row = new PdfHorizontalLayout(new ColumnWidths(widths));
        row.setAlignment(Alignment.CENTER);
        for (PdfElement cell : cells) {
            row.addElement(cell != null ? cell : new PdfTextElement(""));
        }
        a.add(row);
    }
}
