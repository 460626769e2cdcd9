package ui

import android.view.View
import androidx.activity.ComponentActivity

/** Window helpers of the other-apps screen. */
object ViewUtils {
    /** Before super.onCreate: the same edge-to-edge setup as the other screens. */
    @JvmStatic
    fun prepareEdgeToEdge(activity: ComponentActivity) = base.ViewUtils.prepareActivity(activity)

    /** The system bar insets of [sides] on [view] (see views.ViewUtils.applyInsets). */
    @JvmStatic
    fun applyInsets(view: View, sides: Int, asPadding: Boolean) =
        views.ViewUtils.applyInsets(view, sides, asPadding)
}
