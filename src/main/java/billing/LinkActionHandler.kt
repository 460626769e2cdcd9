/*
 * Maps a link tapped on the billing page to an action, chosen by the type given at construction.
 * Type 0 writes a feedback email, type 1 opens the subscriptions URL in an external app, and the
 * other types open one of the activity's policy or subscription URLs through the PageOpener passed
 * in.
 */
package billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling
import app.settings2.BillingHelper
import app.ui.support.FeedbackMailer
import app.ui.support.PageOpener
import uiutils.snackbar

class LinkActionHandler(
    val activity: BillingActivity,
    val type: Int,
) : (Any, Any) -> Unit {
    override fun invoke(pageOpener: Any, text: Any) {
        // Both casts run before any branch, so a caller passing other types gets a
        // ClassCastException whatever the type.
        pageOpener as PageOpener
        text as String
        when (type) {
            0 -> {
                val billingActivity = activity as ActivityBilling

                val mailer = FeedbackMailer(billingActivity, R.string.butils_contattaci)

                // The subject combines the app name with BillingHelper's current licence flag.
                mailer.buildSubject(
                    activity.getString(R.string.app_name),
                    BillingHelper.getInstance(billingActivity).isLicensed
                )

                mailer.sendEmail()
            }

            1 -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(activity.subscriptionsUrl)
                }
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URL; the catch turns that into a snackbar instead of a crash.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    activity.snackbar("Market not found!", 1).show()
                }
            }

            // Types 2, 3 and 4 open privacy, terms and auto-renewal terms; any other value falls
            // through to the cancellation URL.
            2 -> pageOpener.open(activity.privacyPolicyUrl)

            3 -> pageOpener.open(activity.termsUrl)

            4 -> pageOpener.open(activity.autoRenewalTermsUrl)

            else -> pageOpener.open(activity.cancelSubscriptionUrl)
        }

        return Unit
    }
}
