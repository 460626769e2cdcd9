/*
 * An element with a fixed height and width and no content of its own. Drawing only calls the
 * pre-draw listener and then the post-draw listener at the given position, so any visible output
 * comes from those listeners.
 */
package app.pdf.layout;

import android.graphics.Canvas;

import style.PostDrawListener;
import style.PreDrawListener;

public final class PdfFixedElement extends PdfElement {

    /** An empty box as wide as its parent, with no height of its own. */
    public PdfFixedElement() {
        this(0, -1);
    }

    /**
     * Height comes first and width second, so the no-argument form gives height 0 and width
     * MATCH_PARENT.
     */
    public PdfFixedElement(int containerHeight, int containerWidth) {
        this.width = containerWidth;
        this.height = containerHeight;
    }

    @Override
    public final void draw(Canvas canvas, float left, float top) {
        PreDrawListener preDraw = this.preDrawListener;
        if (preDraw != null) {
            preDraw.draw(this, canvas, left, top);
        }
        PostDrawListener postDraw = this.postDrawListener;
        if (postDraw != null) {
            postDraw.draw(this, canvas, left, top);
        }
    }

}
