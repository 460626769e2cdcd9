/*
 * Builds a tall screenshot of a scrolling view by driving it with synthetic move events and
 * capturing one page at a time. Each run checks whether the view reached its bottom. If it has
 * not, the run captures when a whole page has scrolled, moves the reused event up and reposts
 * itself. At the bottom, or once the shared scrolling flag is cleared, it adds a final partial
 * crop and calls stitchBitmaps, which ends the loop.
 */
package screenshot;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ScrollCaptureTask implements Runnable {
    /**
     * Touch Y where the synthetic drag began; the distance scrolled is startY minus the event's
     * current Y.
     */
    public final int startY;
    public final ScreenCapture state;
    /**
     * The same event is mutated and redispatched on every run.
     */
    public final MotionEvent event;
    public final View view;

    public ScrollCaptureTask(ScreenCapture state, View view, int startY, MotionEvent event) {
        this.state = state;
        this.view = view;
        this.startY = startY;
        this.event = event;
    }

    @Override
    public final void run() {
        boolean reachedBottom;
        MotionEvent event;
        ScreenCapture state = this.state;
        final ArrayList<Bitmap> bitmaps = state.bitmaps;
        View rootView = state.rootView;
        // A cleared flag ends the loop: captured pieces are stitched and the task is not reposted.
        if (!state.scrolling) {
            state.stitchBitmaps();
            return;
        }
        boolean hasUnit = false;
        View view = this.view;
        if (view instanceof NestedScrollView) {
            reachedBottom = !((NestedScrollView) view).canScrollVertically(1);
        } else {
            reachedBottom = false;
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                // A missing or empty adapter counts as the bottom; otherwise the last item must be
                // visible with its bottom inside the list height.
                if (absListView.getAdapter() == null || absListView.getAdapter().getCount() == 0 || (absListView.getLastVisiblePosition() == absListView.getAdapter().getCount() - 1 && absListView.getChildAt(absListView.getChildCount() - 1).getBottom() <= absListView.getHeight())) {
                    reachedBottom = true;
                }
            } else if (view instanceof RecyclerView) {
                boolean lastItemVisible = false;
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Layout managers other than LinearLayoutManager, and a missing adapter, count as
                // the bottom at once.
                LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearManager != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        if (linearManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                            lastItemVisible = true;
                        }
                        reachedBottom = lastItemVisible;
                    } else {
                        reachedBottom = true;
                    }
                } else {
                    reachedBottom = true;
                }
            } else if (view instanceof ScrollView || view instanceof WebView) {
                View view2 = view;
                // state.index holds the previous scrollY, so the bottom is detected when a run
                // sees no change since the last one.
                if (view2.getScrollY() != state.index) {
                    state.index = view2.getScrollY();
                } else {
                    reachedBottom = true;
                }
            } else {
                // Any other view type counts as the bottom immediately, so only the final crop is
                // taken.
                reachedBottom = true;
            }
        }
        int startY = this.startY;
        if (reachedBottom) {
            final int dY = (int) this.event.getY();
            if (rootView != null) {
                int scrolled = startY - dY;
                final int dYAdjusted;
                int height = view.getHeight();
                // dYAdjusted is the part scrolled past the last whole page: height 1000 and
                // scrolled 2500 give numCalls 2 and dYAdjusted 500.
                int numCalls = scrolled / height;
                dYAdjusted = scrolled - (height * numCalls);
                int[] windowLocation = new int[2];
                view.getLocationInWindow(windowLocation);
                int view_bottom = windowLocation[1] + view.getHeight();

                // top + bottom equals the root height, so this crop runs from the unseen last
                // partial page down to the end of the root view.
                int top = view_bottom - dYAdjusted;
                int bottom = (rootView.getHeight() - view_bottom) + dYAdjusted;
                // Skips the crop when no area remains below the start point.
                if (bottom > 0) {
                    Bitmap bmp = state.captureView();
                    Bitmap cropped = ScreenCapture.cropBitmap(bmp, top, bottom);
                    if (cropped != null) {
                        bitmaps.add(cropped);
                    }
                }

                // Stitching happens even without a final crop, and no repost follows, so the loop
                // ends here.
                state.stitchBitmaps();
            }
        } else {
            final int dY = (int) this.event.getY();
            // Captures only when the scrolled distance is a whole multiple of the view height,
            // including zero on the first run.
            if (rootView != null && (dY - startY) % view.getHeight() == 0) {
                Bitmap bmp = state.captureView();
                if (bmp != null) {
                    int y, height;
                    // The first piece also keeps everything above the view, from window top to
                    // view bottom; later pieces keep only the view area.
                    if (bitmaps.isEmpty()) {
                        y = 0;
                        int[] windowLocation = new int[2];
                        view.getLocationInWindow(windowLocation);
                        height = view.getHeight() + windowLocation[1];
                    } else {
                        int[] windowLocation = new int[2];
                        view.getLocationInWindow(windowLocation);
                        y = windowLocation[1];
                        height = view.getHeight();
                    }
                    Bitmap cropped = ScreenCapture.cropBitmap(bmp, y, height);
                    if (cropped != null) {
                        bitmaps.add(cropped);
                    }
                }
            }
            event = this.event;
            event.setAction(2);
            // The step is normally 10 px, but shortened so the scroll lands exactly on a page
            // boundary: height 1000 and 995 scrolled give remainder 5 and a 5 px step, reaching
            // 1000.
            int remainder = ((startY - (int) event.getY()) + 10) % view.getHeight();
            if (1 <= remainder && remainder < 10) {
                hasUnit = true;
            }
            event.setLocation(event.getX(), event.getY() - (hasUnit ? 10 - remainder : 10));
            view.dispatchTouchEvent(event);
            // Reposts about once per frame until a bottom or a cleared flag stops the loop.
            view.postDelayed(this, 16L);
        }
    }
}
