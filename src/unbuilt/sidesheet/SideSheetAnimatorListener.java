/*
 * Per-frame listener for a ValueAnimator that forwards every update, together with the side sheet,
 * margin layout params, a start value and a view captured at construction, to SideSheetBehavior.c.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final SideSheetBehavior sheet;
    /**
     * Fixed at construction and passed unchanged on every frame, while the ValueAnimator argument
     * carries the per-frame state.
     */
    public final int startValue;
    public final View view;

    public SideSheetAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.sheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startValue = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Runs once for each animation frame, so any work inside SideSheetBehavior.c repeats at
        // frame rate.
        SideSheetBehavior.c(this.sheet, this.params, this.startValue, this.view, valueAnimator);
    }
}
