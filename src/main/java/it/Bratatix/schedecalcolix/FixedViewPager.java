/*
 * A ViewPager whose touch handlers catch an IllegalArgumentException from the superclass, print it
 * and report the event as unhandled instead of letting it propagate.
 */
package it.Bratatix.schedecalcolix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * This class is used to catch {@link IllegalArgumentException} from
 * {@link #onInterceptTouchEvent(MotionEvent)} and {@link #onTouchEvent(MotionEvent)}
 * thrown by the {@link ViewPager} library.
 */
public final class FixedViewPager extends ViewPager {
    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false means the event is not intercepted, so dispatch carries on to the
            // child views as usual.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false reports the event as unconsumed, so the pager does not scroll for
            // it.
            return false;
        }
    }
}
