/*
 * Sets up activity windows and toolbars: edge-to-edge drawing on newer APIs, and a toolbar that
 * acts as the action bar with an up arrow.
 */
package utils

import android.app.Activity
import android.os.Build
import androidx.core.view.WindowCompat

/** Window and dialog helpers shared by the activities. */
object DialogUtils {

    /**
     * Where the system draws every app edge-to-edge (API 35 and later) the window is told so too,
     * so the pages' inset padding (views.ViewUtils) applies as on the edge-to-edge API 30-34
     * setup; earlier versions keep the default window.
     */
    @JvmStatic
    fun applyScreenSettings(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        }
    }

    /** Makes [toolbar] the activity's action bar, with [title] and the up arrow. */
    @JvmStatic
    fun setupToolbar(activity: androidx.appcompat.app.AppCompatActivity, toolbar: androidx.appcompat.widget.Toolbar, title: String?) {
        // When the theme already supplies an action bar, the toolbar is hidden so that only one
        // bar shows, and the title goes to the existing bar.
        if (activity.supportActionBar == null) activity.setSupportActionBar(toolbar)
        else toolbar.visibility = android.view.View.GONE
        activity.supportActionBar?.apply {
            // A null title keeps whatever title the bar already has.
            if (title != null) this.title = title
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
