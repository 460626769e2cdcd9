/*
 * Handles each status of the about screen's update check by either leaving its views alone or
 * swapping the progress bar back for the update button.
 */
package layout

import android.view.View
import app.ui.support.UpdateErrorType
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentAbout

/**
 * Listener of the in-app update check of the about screen ([kind] 1): while an update was found
 * the progress bar keeps running; when none was found or the check failed, the update button
 * comes back and the progress bar goes away.
 */
class ColumnWidths(private val target: Any, private val kind: Int) {

    fun onUpdateStatus(status: UpdateErrorType) {
        val about = target as FragmentAbout
        // Any status other than UPDATE_FOUND goes on to restore the button.
        if (status == UpdateErrorType.UPDATE_FOUND) return
        // A null binding makes the call a no-op.
        about.binding?.let {
            it.actionButton.visibility = View.VISIBLE
            it.progressBar.visibility = View.GONE
        }
    }
}
