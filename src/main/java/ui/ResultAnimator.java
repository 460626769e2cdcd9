/*
 * Shows and hides a results view with animations loaded from resources, caching each animation
 * after its first load. showResults makes the text views inside selectable, makes the view
 * visible, starts the show animation and, given a ScrollView, attaches a ScrollToViewListener that
 * scrolls the results into sight when the animation ends. The hidden flag keeps hideResults from
 * replaying the hide animation; hideResults and makeInvisible set it, showResults clears it, and
 * makeGone leaves it unchanged.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcoliilluminotecnici.R;

public final class ResultAnimator {
    public final View view;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Starts false; true after hideResults or makeInvisible, false again after showResults.
     */
    public boolean hidden;

    public ResultAnimator(View view) {
        this.view = view;
    }

    /**
     * Adds the view's top to each ancestor's top until the parent is the root view, giving the
     * offset from the root; e.g., a view at top 40 inside a layout at top 100 whose parent is the
     * root gives 140.
     */
    public static int getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView())
            return view.getTop();
        else
            return view.getTop() + getAbsoluteTop((View) view.getParent());
    }

    public static void enableTextSelection(View view) {
        // Spinners are skipped together with all their children, before the TextView check can
        // apply.
        if (view instanceof Spinner) {
            return;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            t.setTextIsSelectable(true);
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                enableTextSelection(vg.getChildAt(i));
            }
        }
    }

    public final void showResults(ScrollView scrollView) {
        enableTextSelection(this.view);

        // Loads the animation only on the first call; later calls reuse the cached animation. The
        // view is made visible on every call, so results come back after makeInvisible or makeGone.
        if (this.showAnimation == null) {
            this.showAnimation = AnimationUtils.loadAnimation(
                    this.view.getContext(),
                    R.anim.mostra_view_risultati
            );
        }
        this.view.setVisibility(View.VISIBLE);
        if (scrollView != null) {
            // The cached animation is shared across calls, so each call replaces the listener;
            // null clears one left from an earlier call with a ScrollView.
            this.showAnimation.setAnimationListener(new ScrollToViewListener(this, scrollView));
        } else {
            this.showAnimation.setAnimationListener(null);
        }
        view.startAnimation(this.showAnimation);
        hidden = false;
    }

    public final void hideResults() {
        if (!this.hidden) {
            if (this.hideAnimation == null) {
                this.hideAnimation = AnimationUtils.loadAnimation(
                        this.view.getContext(),
                        R.anim.nascondi_view_risultati
                );
                // Keeps the final frame of the hide animation after it ends; visibility is not
                // changed, so this is what keeps the view looking hidden.
                this.hideAnimation.setFillAfter(true);
            }
            view.startAnimation(this.hideAnimation);
            this.hidden = true;
        }
    }

    public final void makeInvisible() {
        // Hides at once without animation and sets hidden, so a following hideResults does
        // nothing.
        this.view.setVisibility(View.INVISIBLE);
        this.hidden = true;
    }

    public final void makeGone() {
        // Leaves hidden as it was, so after showResults a later hideResults would still start its
        // animation.
        this.view.setVisibility(View.GONE);
    }
}
