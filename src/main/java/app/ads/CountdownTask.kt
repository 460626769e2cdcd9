/*
 * Drives the close-button countdown of the internal interstitial from a timer thread. All view
 * work runs on the UI thread, where it reads and lowers the activity's countdown field.
 */
package app.ads

import android.widget.Button
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.firebaseutils.ActivityInternalInterstitial
import java.util.TimerTask

/**
 * Ticks once a second on the internal interstitial: the close button shows the seconds left, and
 * when the countdown reaches zero it says close, becomes usable and the task stops.
 */
class CountdownTask(private val activity: ActivityInternalInterstitial) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            // Without this check, the repeating task would keep running after the screen closes.
            if (activity.isFinishing || activity.isDestroyed) {
                cancel()
                return@runOnUiThread
            }
            // When the button is not found, this tick is skipped and the countdown is not lowered.
            val closeButton = activity.findViewById<Button>(R.id.close_button) ?: return@runOnUiThread
            // With 3 left, the ticks show 3, 2 and 1, and the fourth tick enables the button.
            if (activity.countdown > 0) {
                closeButton.text = activity.countdown.toString()
                activity.countdown--
            } else {
                closeButton.setText(R.string.chiudi)
                closeButton.isEnabled = true
                cancel()
            }
        }
    }
}
