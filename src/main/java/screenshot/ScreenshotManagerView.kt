/*
 * Starts screenshots and keeps at most one capture task, replacing any earlier one.
 */
package screenshot

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Takes a page's screenshot (the whole scrollable content of [ViewGroup] passed, or the window)
 * and offers it to share; the running capture is kept in [asyncTask] so the page can cancel it.
 */
class ScreenshotManagerView(private val activity: FragmentActivity) {

    internal var asyncTask: ImageLoader? = null

    fun takeScreenshot(group: ViewGroup?) {
        // Cancels the previous capture first, and the new task then takes its place in asyncTask.
        asyncTask?.cancel(true)
        val subject = activity.getString(R.string.app_name)
        asyncTask = ImageLoader(activity, "screenshot.png", subject, group).also { it.execute() }
    }
}
