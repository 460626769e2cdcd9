/*
 * Animation listener that, once the results animation ends, scrolls the ScrollView down just far
 * enough for the bottom of the results view to clear the visible window frame by a 70-pixel
 * margin. Start and repeat events are ignored.
 */
package ui;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ScrollView;

public final class ScrollToViewListener implements Animation.AnimationListener {
    public final ResultAnimator host;
    public final ScrollView scrollView;

    public ScrollToViewListener(ResultAnimator owner, ScrollView scrollView) {
        this.host = owner;
        this.scrollView = scrollView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Rect rect = new Rect();
        scrollView.getWindowVisibleDisplayFrame(rect);
        View view = host.view;
        // Example: absolute top 900, height 300, visible bottom 1000 gives 900 + 300 - 1000 + 70 =
        // 270.
        int top = ResultAnimator.getAbsoluteTop(view) + view.getHeight() - rect.bottom + 70;
        // Only scrolls forward; if the current scroll is already at or past the target, nothing
        // moves.
        if (top > scrollView.getScrollY()) {
            scrollView.smoothScrollTo(0, top);
        }
    }

    @Override public void onAnimationStart(Animation animation) {}

    @Override public void onAnimationRepeat(Animation animation) {}
}
