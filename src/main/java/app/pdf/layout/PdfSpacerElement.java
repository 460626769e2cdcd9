package app.pdf.layout;

import android.graphics.Canvas;

/**
 * Draws nothing; it only takes up the space its size resolves to.
 */
public final class PdfSpacerElement extends PdfElement {

    @Override
    public final void draw(Canvas canvas, float left, float top) {
    }

}
