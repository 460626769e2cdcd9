package app.pdf.layout;

import android.graphics.Canvas;

import style.PostDrawListener;
import style.PreDrawListener;

/**
 * Empty box with a given size; only the draw listeners paint anything inside it.
 */
public final class PdfFixedElement extends PdfElement {

    /**
     * Height comes first in the parameters, the reverse of width-height order.
     */
    public PdfFixedElement(int containerHeight, int containerWidth) {
        this.width = containerWidth;
        this.height = containerHeight;
    }

    @Override
    public final void draw(Canvas canvas, float left, float top) {
        PreDrawListener preDraw = this.preDrawListener;
        if (preDraw != null) {
            preDraw.onDraw(this, canvas, left, top);
        }
        PostDrawListener postDraw = this.postDrawListener;
        if (postDraw != null) {
            postDraw.onDraw(this, canvas, left, top);
        }
    }

}
