/*
 * Captures the activity window's root view into bitmaps and joins strips into one tall image.
 * bitmaps, index and scrolling are public state that ImageLoader resets before a capture.
 * stitchBitmaps stacks the stored strips top to bottom and passes the result, or null, to the
 * callback kept in holder.target. The companion searches a view tree for the first scrollable view
 * and cuts horizontal bands out of bitmaps.
 */
package screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.locale.SwitchLambda
import app.support.ColumnWidths

public class ScreenCapture(activity: Activity, switchLambda: app.locale.SwitchLambda) {
    @JvmField val bitmaps: ArrayList<Bitmap?> = ArrayList()
    @JvmField var index: Int = -1
    @JvmField var scrolling: Boolean = false
    /**
     * Null when the decor root is not a ViewGroup; both capture methods then yield null.
     */
    @JvmField val rootView: ViewGroup? = activity.window.decorView.rootView as? ViewGroup
    /**
     * target is later read back as the SwitchLambda passed in here.
     */
    val holder: ColumnWidths = app.support.ColumnWidths(switchLambda, 8)

    fun stitchBitmaps() {
        val switchLambda: app.locale.SwitchLambda = holder.target as SwitchLambda
        var totalHeight: Int = 0
        var bitmap: Bitmap?
        for (i in 0 until bitmaps.size) {
            bitmap = bitmaps.get(i)
            // Null slots add nothing: strips of 1920, 1920 and 600 px give a height of 4440.
            totalHeight += bitmap?.height ?: 0
        }
        if (rootView != null && rootView.width != 0 && totalHeight != 0) {
            // Width comes from the root view, not from the strips; RGB_565 has no alpha, so the
            // white fill shows wherever a strip is narrower.
            val finalBitmap: Bitmap = Bitmap.createBitmap(rootView.width, totalHeight, Bitmap.Config.RGB_565)
            val canvas: Canvas = Canvas(finalBitmap)
            canvas.drawColor(Color.WHITE)
            for (i in 0 until bitmaps.size) {
                bitmap = bitmaps.get(i)
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0F, 0F, null)
                    // Each strip is drawn at y 0 and then the canvas is shifted down by its
                    // height, so the strips stack.
                    canvas.translate(0F, bitmap.height.toFloat())
                }
                // Slots are nulled after drawing, not removed, so the list keeps its length while
                // the strips can be freed.
                bitmaps.set(i, null)
            }
            switchLambda.invoke(finalBitmap)
        } else {
            // Zero width, no root or no strips with height all give a null image to the callback.
            switchLambda.invoke(null)
        }
    }

    /**
     * Draws the whole root hierarchy at its current size; a zero width or height gives null.
     */
    fun captureView(): Bitmap? {
        var result: Bitmap?
        if (rootView != null && rootView.width != 0 && rootView.height != 0) {
            result = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.RGB_565)
            val canvas: Canvas = Canvas()
            canvas.setBitmap(result)
            rootView.draw(canvas)
        } else {
            result = null
        }
        return result
    }

    companion object {
        @JvmStatic
        fun findScrollableView(viewGroup: ViewGroup?): View? {
            var viewResult: View?
            if (viewGroup != null) {
                if (viewGroup is ViewPager2) {
                    val pager: ViewPager2 = viewGroup
                    // Child 0 of a ViewPager2 is taken to be its internal RecyclerView, and the
                    // current page is looked up by adapter position.
                    val firstPage: View? = pager.getChildAt(0)
                    val recyclerView: RecyclerView? = firstPage as? RecyclerView
                    if (recyclerView != null) {
                        val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
                        val currentView: View? = layoutManager?.findViewByPosition(pager.getCurrentItem())
                        val currentGroupView: ViewGroup? = currentView as? ViewGroup
                        if (currentGroupView != null) {
                            return findScrollableView(currentGroupView)
                        }
                    }
                }
                if (isScrollable(viewGroup)) {
                    viewResult = viewGroup
                } else {
                    var ctr: Int = 0
                    val end: Int = viewGroup.getChildCount() - 1
                    // The post-increment in the while test visits children 0 through end; with no
                    // children end is -1 and the loop is skipped.
                    if (ctr <= end) {
                        do {
                            val child: View? = viewGroup.getChildAt(ctr)
                            if (isScrollable(child)) {
                                return child
                            } else if (child is ViewGroup) {
                                viewResult = findScrollableView(child)
                                if (viewResult != null) {
                                    return viewResult
                                }
                            }
                        } while (ctr++ != end)
                    }
                    viewResult = null
                }
            } else {
                viewResult = null
            }
            return viewResult
        }

        @JvmStatic
        private fun isScrollable(view: View?): Boolean {
            return view is ScrollView ||
                    view is AbsListView ||
                    view is RecyclerView && view.getParent() !is ViewPager2 ||
                    view is WebView ||
                    view is NestedScrollView
        }

        @JvmStatic
        fun cropBitmap(bitmap: Bitmap?, y: Int, height: Int): Bitmap? {
            // The band must lie fully inside the bitmap: for height 1000, y 800 with height 200
            // works, while height 201 returns null.
            return if (bitmap != null && height > 0 && y < bitmap.height && y >= 0 && y + height <= bitmap.height) {
                Bitmap.createBitmap(bitmap, 0, y, bitmap.width, height)
            } else {
                null as Bitmap?
            }
        }
    }
}
