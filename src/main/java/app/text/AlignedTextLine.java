/*
 * Renders one line through an ExpressionRenderer as a PDF element, taking its position from this
 * element's padding and its horizontal alignment from the layout direction. The renderer is held
 * by reference and changed in place. getFixedHeight and draw both call applyConfig first, so its
 * scale, color, text size and alignment match this element before it measures or paints.
 */
package app.text;

import android.graphics.Canvas;
import android.text.Layout;

import app.chart.layout.ExpressionRenderer;
import app.chart.layout.HorizontalAlignment;

import app.pdf.layout.PdfElement;

import style.Padding;
import style.PostDrawListener;
import style.PreDrawListener;

import kotlin.NoWhenBranchMatchedException;

/**
 * Draws a horizontally aligned text line with configurable style.
 */
public final class AlignedTextLine extends PdfElement {
    /**
     * The renderer that measures and draws; applyConfig overwrites four of its settings on every
     * use.
     */
    public final ExpressionRenderer config;
    public final int backgroundColor;
    /**
     * Handed to the renderer as a float; the constructor always sets it to 9.
     */
    public final int textSize;
    public final Layout.Alignment alignment;

    public AlignedTextLine(ExpressionRenderer expressionRenderer) {
        this.config = expressionRenderer;
        this.backgroundColor = -16777216;
        this.textSize = 9;
        this.alignment = Layout.Alignment.ALIGN_CENTER;
    }

    @Override
    public final int getFixedHeight() {
        int n = this.height;
        // -2 asks for a measured height: the renderer is measured at the content width, then
        // vertical padding is added, so 20 measured plus top 4 and bottom 4 gives 28.
        if (n == -2) {
            this.applyConfig();
            int n2 = this.config.measure(this.getContentWidth()).getHeight();
            Padding padding = this.padding;
            return n2 + padding.top + padding.bottom;
        }
        // A positive height is returned unchanged; zero and any other negative value give 0.
        if (n > 0) {
            return n;
        }
        return 0;
    }

    public final void applyConfig() {
        this.config.scale = Float.valueOf(0.72f);
        this.config.color = this.backgroundColor;
        this.config.textSize = (float)this.textSize;
        ExpressionRenderer expressionRenderer = this.config;
        // The alignment is looked up through the switch map; a constant with no entry there reads
        // 0 and falls to the default branch.
        int n = AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[this.alignment.ordinal()];
        HorizontalAlignment horizontalAlignment;
        switch (n) {
            case 1:
                // Normal alignment follows the layout direction: left for left-to-right and right
                // for right-to-left.
                horizontalAlignment = this.isRtl() ? HorizontalAlignment.RIGHT : HorizontalAlignment.LEFT;
                break;
            case 2:
                horizontalAlignment = HorizontalAlignment.CENTER;
                break;
            case 3:
                // Opposite alignment mirrors the normal case.
                horizontalAlignment = this.isRtl() ? HorizontalAlignment.LEFT : HorizontalAlignment.RIGHT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        expressionRenderer.alignment = horizontalAlignment;
    }

    @Override
    public final void draw(Canvas canvas, float f, float f2) {
        PostDrawListener margin;
        // Both listeners run before the text is painted, so anything they draw lies beneath it.
        PreDrawListener background = this.preDrawListener;
        if (background != null) {
            background.draw(this, canvas, f, f2);
        }
        if ((margin = this.postDrawListener) != null) {
            margin.draw(this, canvas, f, f2);
        }
        this.applyConfig();
        // The text starts inside the start and top padding and is confined to the content width.
        float f3 = f + this.getStartPadding();
        float f4 = f2 + this.padding.top;
        int n = this.getContentWidth();
        this.config.draw(canvas, f3, f4, n);
    }
}
