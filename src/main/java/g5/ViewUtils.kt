package g5

import android.view.View

/** Inset helpers of the lists and pages (see views.ViewUtils). */
object ViewUtils {
    /** The system bar insets of [sides] on [view], as padding or as margin. */
    @JvmStatic
    fun applyInsets(view: View, sides: Int, asPadding: Boolean) =
        views.ViewUtils.applyInsets(view, sides, asPadding)

    /** Keeps a floating button clear of the system bars of [sides] when [enabled]. */
    @JvmStatic
    fun applyFabInsets(fab: View, enabled: Boolean, sides: Int) =
        views.ViewUtils.applyFabInsets(fab, enabled, sides)
}
