/*
 * Switches off the over-scroll edge effect of ViewPager2 pagers by finding the RecyclerView that
 * the pager holds.
 */
package viewutils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Helpers for the app's ViewPager2 pagers. */
object PagerViewUtils {
    /**
     * Turns off the over-scroll glow of the pager's inner RecyclerView, so swiping past the first
     * or last page shows no edge effect.
     */
    @JvmStatic
    fun setup(pager: ViewPager2) {
        // Only direct children are checked; the pager keeps its RecyclerView as a direct child, so
        // one pass finds it.
        for (i in 0 until pager.childCount) {
            val child = pager.getChildAt(i)
            if (child is RecyclerView) child.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    /** Same as [setup]. */
    @JvmStatic
    fun setupPager(pager: ViewPager2) = setup(pager)
}
