package app.pdf.layout;

import android.graphics.Canvas;

/**
 * Draws nothing; it only takes up the space its size resolves to.
 */
public final class PdfSpacerElement extends PdfElement {

    public PdfSpacerElement() {
    }

    /** A spacer of the given height and width (height first, as for PdfFixedElement). */
    public PdfSpacerElement(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public final void draw(Canvas canvas, float left, float top) {
    }

}
