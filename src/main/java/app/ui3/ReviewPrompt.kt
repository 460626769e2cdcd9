package app.ui3

import android.content.Context
import android.content.SharedPreferences
import app.settings2.BillingConnection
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

    companion object
}
