/*
 * Draws a Drawable on a PDF canvas at a computed size, multiplied by a scale factor, aligned
 * horizontally within the element and optionally tinted. The constructor fixes the image size from
 * the given dimensions or from the drawable's intrinsic size. draw runs the pre-draw listener,
 * picks the x offset from the alignment and direction, paints a mutated copy translated to that
 * offset below the top padding, and then runs the post-draw listener. For WRAP_CONTENT,
 * getFixedHeight reports the scaled image height plus the vertical padding.
 */
package app.pdf.layout;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import kotlin.NoWhenBranchMatchedException;

import style.PostDrawListener;
import style.PreDrawListener;

public final class PdfImageElement extends PdfElement {

    public final Drawable drawable;

    public final int imageWidth;

    public final int imageHeight;

    public Layout.Alignment alignment;

    public Integer tint;

    /**
     * Multiplies both image dimensions when drawing and measuring, and each product is truncated
     * to an int.
     */
    public double scale;

    public PdfImageElement(Drawable drawable, Integer imageWidth, Integer imageHeight) {
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        this.scale = 1.0;
        this.drawable = drawable;
        if (drawable != null) {
            // A null dimension counts as 0 for this check, so only an explicit negative value
            // throws.
            if ((imageWidth != null ? imageWidth.intValue() : 0) < 0) {
                throw new IllegalArgumentException("ImageWidth non può essere negativo");
            } else if ((imageHeight != null ? imageHeight.intValue() : 0) < 0) {
                throw new IllegalArgumentException("ImageHeight non può essere negativo");
            }
            // A missing dimension is derived from the other one, keeping the drawable's aspect ratio
            if (imageWidth != null && imageHeight != null){
                this.imageWidth = imageWidth;
                this.imageHeight = imageHeight;
            } else if (imageWidth != null && imageHeight == null){
                this.imageWidth = imageWidth;
                // Multiplying before dividing keeps the aspect ratio from truncating to 0: width
                // 100 with an intrinsic size of 400x200 gives 100 * 200 / 400 = 50.
                this.imageHeight = (imageWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            } else if (imageWidth == null && imageHeight != null){
                this.imageWidth = (drawable.getIntrinsicWidth() * imageHeight / drawable.getIntrinsicHeight());
                this.imageHeight = imageHeight;
            } else {
                this.imageWidth = drawable.getIntrinsicWidth();
                this.imageHeight = drawable.getIntrinsicHeight();
            }
        } else {
            // With no drawable the size is 0, so WRAP_CONTENT measures only the padding and draw
            // paints nothing.
            this.imageWidth = 0;
            this.imageHeight = 0;
        }
    }

    @Override
    public final void draw(Canvas canvas, float left, float top) {
        PreDrawListener preDraw = this.preDrawListener;
        if (preDraw != null) {
            preDraw.draw(this, canvas, left, top);
        }
        float xFinal;

        switch (this.alignment) {
            case ALIGN_NORMAL:
                // Left-to-right places the image at the start padding. Right-to-left pushes it
                // right by the free space: with content 300, a scaled image of 100, start padding
                // 10 and left 0, x = 10 + 0 + 200 = 210.
                xFinal = isRtl() ?
                    getStartPadding() + left + ((float) getContentWidth() - (int) (this.imageWidth * this.scale)) :
                    getStartPadding() + left;
                break;
            case ALIGN_CENTER:
                // Centering uses the full resolved width and ignores padding: a resolved width of
                // 400 and a scaled image of 100 give x = 150 + left.
                xFinal = ((float) getResolvedWidth() - (int) (this.imageWidth * this.scale)) / 2 + left;
                break;
            // Mirrors ALIGN_NORMAL, so the image sits on the side opposite the text start for
            // either direction.
            case ALIGN_OPPOSITE:
                xFinal = isRtl() ?
                    getStartPadding() + left :
                    getStartPadding() + left + ((float) getContentWidth() - (int) (this.imageWidth * this.scale));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Draw a mutated copy so the tint does not change the shared drawable
        Drawable canvasDrawable;
        if (this.drawable == null) {
            canvasDrawable = null;
        } else {
            Drawable.ConstantState constantState = this.drawable.getConstantState();
            if (constantState == null) {
                canvasDrawable = null;
            } else {
                Drawable canvasDrawableLocal = constantState.newDrawable();
                if (canvasDrawableLocal == null) {
                    canvasDrawable = null;
                } else {
                    canvasDrawable = canvasDrawableLocal.mutate();
                }
            }
            // When the drawable has no constant state, or its copy is null, the original itself is
            // mutated and tinted.
            if (canvasDrawable == null) {
                canvasDrawable = this.drawable.mutate();
            }
        }
        int widthToDraw = this.imageWidth;
        int heightToDraw = this.imageHeight;
        float yFinal = top + this.padding.top;

        // Restoring in finally keeps the translation from shifting later elements drawn on the
        // same canvas, even if drawing throws.
        int saveCount = canvas.save();
        canvas.translate(xFinal, yFinal);
        try {
            if (canvasDrawable != null) {
                Integer num = this.tint;
                if (num != null) {
                    canvasDrawable.setTint(num.intValue());
                }
                // Bounds start at 0,0 because the canvas is already translated to the image's
                // corner, and the size is the scaled one.
                canvasDrawable.setBounds(0, 0, (int) (widthToDraw * this.scale), (int) (heightToDraw * this.scale));
                canvasDrawable.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(saveCount);
        }

        PostDrawListener postDraw = this.postDrawListener;
        if (postDraw != null) {
            postDraw.draw(this, canvas, left, top);
        }
    }

    @Override
    public final int getFixedHeight() {
        // WRAP_CONTENT adds the padding to the scaled height, for example 10 + (int)(50 * 1.5) +
        // 10 = 95. MATCH_PARENT throws, a positive height is used as is, and any other value gives
        // 0.
        int i = this.height;
        if (i == -2) {
            return this.padding.top + ((int) (this.imageHeight * this.scale)) + this.padding.bottom;
        } else if (i == -1) {
            throw new IllegalArgumentException("L'altezza non può essere MATCH_PARENT");
        } else if (i > 0) {
            return i;
        }
        return 0;
    }

}
