/*
 * Shows a separator image that fades from transparent to a chosen colour at its centre and back
 * again; the colour is read from a styled attribute at inflation and can be replaced later through
 * setColor.
 */
package it.Bratatix.androidutilsx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import lib.core.utils.ViewAttributes;

public final class SeparatoreSfumato extends ImageView {
   public int color;

   public SeparatoreSfumato(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, ViewAttributes.separatoreSfumato, 0, 0);
      this.setColor(array.getColor(0, -16777216));
      array.recycle();
   }

   public final int getColor() {
      return this.color;
   }

   public final void setColor(int color) {
      // Colour 0 is fully transparent, so both ends fade out; every call builds a new drawable
      // that replaces the old one.
      int[] colors = new int[]{0, color, 0};
      this.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors));
      this.color = color;
   }
}
