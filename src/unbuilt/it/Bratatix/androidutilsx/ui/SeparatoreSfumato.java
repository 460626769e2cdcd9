/*
 * ImageView used as a separator, whose drawable is a horizontal gradient built from its color. The
 * constructor reads the color from the SEPARATORE_SFUMATO styleable. Each later setColor call
 * rebuilds the drawable, so the stored field always matches what is drawn.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import lib.common.utils.UtilsStyleable;

public final class SeparatoreSfumato extends ImageView {
    public int color;

    public SeparatoreSfumato(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, UtilsStyleable.SEPARATORE_SFUMATO, 0, 0);
        // -16777216 is 0xFF000000, opaque black, used when the attribute is absent.
        setColor(typedArray.getColor(0, -16777216));
        typedArray.recycle();
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        // Gradient fading from transparent to the colour and back
        int[] iArr = {0, color, 0};
        // The 0 entries are fully transparent; with the color in the middle, the fade is
        // symmetric, so the RIGHT_LEFT direction does not change the look.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, iArr);
        setImageDrawable(gradientDrawable);
        this.color = color;
    }
}
