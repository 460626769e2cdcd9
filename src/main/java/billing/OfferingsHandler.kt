/*
 * Callback for the trial screen's offerings request, with kind choosing its role. Kind 0 treats
 * the value as a PurchasesError and shows its message as a failure. Any other kind treats it as
 * Offerings and sets up the trial button from the annual package. A value of the wrong type for
 * the kind fails the cast with ClassCastException.
 */
package billing

import app.purchase.PurchaseUtils
import actions.TrialStartClickListener
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.butils.ui.ActivityStartTrial
import it.lannono.butils.ui.TrialButtonView

class OfferingsHandler(
    private val activity: ActivityStartTrial,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as PurchasesError

                activity.showResult(
                    PurchaseUtils.getErrorMessage(
                        activity, error
                    ), false
                )
            }

            else -> {
                val offerings = value as Offerings
                (activity.binding.trialButtonView as TrialButtonView).setLoading(false)

                // Only the current offering's annual package is used. If there is no current
                // offering or no annual package, the button stops loading but gets no click
                // listener, and a failure message is shown instead.
                val yearly = offerings.current?.annual

                if (yearly != null) {
                    (activity.binding.trialButtonView as TrialButtonView).setDescription(
                        activity.getString(
                            R.string.butils_start_trial_button_descr,
                            yearly.product.price.formatted
                        )
                    )
                    (activity.binding.trialButtonView as TrialButtonView).setOnButtonClickListener(
                        TrialStartClickListener(
                            2, yearly, activity
                        )
                    )
                } else {
                    activity.showResult(
                        activity.getString(R.string.butils_impossibile_gestire_acquisti),
                        false
                    )
                }
            }
        }
    }
}
