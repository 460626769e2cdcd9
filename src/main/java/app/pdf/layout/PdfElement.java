/*
 * Base class for a tree of PDF layout elements. Each element holds a requested width and height,
 * padding, optional pre- and post-draw listeners, and a parent link through which sizing and text
 * direction are resolved. Width resolution walks up the parent chain: a MATCH_PARENT element takes
 * its parent's content width, or, inside a PdfHorizontalLayout, its column's percentage of that
 * layout's content width. Subclasses draw themselves at a given left/top position on a canvas.
 */
package app.pdf.layout;

import android.graphics.Canvas;
import android.graphics.Paint;

import it.lannono.androidutils.pdf.element.PdfRootLayout;

import style.Padding;
import style.PostDrawListener;
import style.PreDrawListener;

public abstract class PdfElement {

    public static final PdfElementCompanion Companion = new PdfElementCompanion();

    /** Size value: as wide (or high) as the parent's content. */
    public static final int MATCH_PARENT = -1;

    /** Size value: as high as the element's own content. */
    public static final int WRAP_CONTENT = -2;

    public int height;

    public PostDrawListener postDrawListener;

    public PreDrawListener preDrawListener;

    public PdfElement parent;

    public int width;

    public Padding padding;

    public PdfElement() {
        new Paint();
        this.width = -1;
        this.height = -2;
        this.padding = new Padding(0, 0, 15);
    }

    public abstract void draw(Canvas canvas, float left, float top) throws PdfRootLayout.InsufficientSpaceException;

    /**
     * Subtracts both horizontal paddings from the resolved width, for example 200 - 10 - 10 = 180,
     * and gives 0 when the resolved width is not positive.
     */
    public final int getContentWidth() {
        if (getResolvedWidth() > 0) {
            return getResolvedWidth() - this.padding.start - this.padding.end;
        }
        return 0;
    }

    /**
     * Only a positive explicit height counts here, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) both
     * give 0 unless a subclass overrides this.
     */
    public int getFixedHeight() {
        int i = this.height;
        if (i > 0) {
            return i;
        }
        return 0;
    }

    /**
     * Resolves recursively, because the parent's getContentWidth calls back into the parent's own
     * getResolvedWidth. A missing parent, an element not found in its horizontal parent's list, or
     * a zero or other negative width gives 0.
     */
    public final int getResolvedWidth() {
        PdfHorizontalLayout pdfHLayout;
        int percent;
        int columnIndex;
        int i = this.width;
        // -1 fills the parent, -2 (wrap content) is not allowed for the width
        if (i == -1) {
            PdfElement pdfElement = this.parent;
            if (pdfElement instanceof PdfHorizontalLayout) {
                pdfHLayout = (PdfHorizontalLayout) pdfElement;
                columnIndex = pdfHLayout.getElements().indexOf(this);
                if (columnIndex == -1) {
                    return 0;
                }
                // A column takes its percentage of the horizontal layout's content width
                percent = ((int[]) pdfHLayout.columnsPercent.value)[columnIndex];
                // For example, a layout content width of 500 and a column of 30 gives 500 * 30 /
                // 100 = 150, with integer division truncating any remainder.
                return pdfHLayout.getContentWidth() * percent / 100;
            }
            if (pdfElement != null) {
                return pdfElement.getContentWidth();
            }
            return 0;
        } else if (i == -2) {
            throw new IllegalArgumentException("La lunghezza non può essere WRAP_CONTENT");
        } else if (i > 0) {
            return i;
        }
        return 0;
    }

    /**
     * Returns the padding that sits on the left edge, which is the end padding when the direction
     * is right-to-left.
     */
    public final int getStartPadding() {
        if (isRtl()) {
            return this.padding.end;
        }
        return this.padding.start;
    }

    /**
     * Direction is inherited from the nearest ancestor that overrides this method. A chain with no
     * override ends at a root that answers left-to-right.
     */
    public boolean isRtl() {
        PdfElement pdfElement = this.parent;
        if (pdfElement != null) {
            return pdfElement.isRtl();
        }
        return false;
    }
}
