package app.ui3

import android.content.Context
import android.content.SharedPreferences
import app.locale.TaskCallback
import app.settings2.BillingConnection
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain

class ReviewPrompt(
    val activity: ActivityMain,
    billingConnection: BillingConnection
) {
    var isPending = false

    /**
     * Review state is kept in its own private preferences file, apart from the default
     * preferences.
     */
    val preferences: SharedPreferences = activity.getSharedPreferences(
        "review_in_app_prefs",
        Context.MODE_PRIVATE
    )

    /**
     * Usage thresholds for the review prompt: at least 20 launches and 30 days.
     */
    val minLaunches = 20
    val minDays = 30

    /**
     * Counts one launch of the home screen. Once there have been [minLaunches] launches and
     * [minDays] days since the first one, asks Play for the review flow; [TaskCallback] launches it
     * when the request succeeds and nothing else is [isPending]. Without Play the request fails and
     * nothing is shown.
     */
    fun onLaunch() {
        val now = System.currentTimeMillis()
        val launches = preferences.getLong("launch_count", 0L) + 1
        val firstLaunch = preferences.getLong("first_launch", 0L).takeIf { it > 0L } ?: now
        preferences.edit()
            .putLong("launch_count", launches)
            .putLong("first_launch", firstLaunch)
            .apply()
        if (launches >= minLaunches && now - firstLaunch >= minDays * 24L * 60 * 60 * 1000) {
            val manager = ReviewManagerFactory.create(activity)
            @Suppress("UNCHECKED_CAST")
            (manager.requestReviewFlow() as Task<Any?>).addOnCompleteListener(TaskCallback(5, this, manager))
        }
    }

    companion object
}
