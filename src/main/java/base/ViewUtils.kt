/*
 * Applies window setup that depends on the API level, and passes inset handling on to
 * views.ViewUtils unchanged.
 */
package base

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Window helpers of the library screens (device info, internal interstitial). */
object ViewUtils {
    /**
     * Before super.onCreate: edge-to-edge with a transparent status bar on API 30-34, as the app's
     * own screens do; other versions keep the default window.
     */
    @JvmStatic
    fun prepareActivity(activity: ComponentActivity) {
        // The range is inclusive, so API 30 and API 34 both qualify, while API 29 and API 35 keep
        // the default window.
        if (Build.VERSION.SDK_INT in 30..34) {
            activity.enableEdgeToEdge()
            // This runs after enableEdgeToEdge, so the transparent color replaces any status bar
            // color that call set.
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    /** The system bar insets of [sides] on [view] (see views.ViewUtils.applyInsets). */
    @JvmStatic
    fun applyInsets(view: View, sides: Int, asPadding: Boolean) =
        views.ViewUtils.applyInsets(view, sides, asPadding)
}
