/*
 * Turns a tap on the trial button into a purchase. The button first shows a loading state. The
 * purchase parameters use the annual package's free-trial option when the product has one. The
 * outcome goes to one of two PurchaseResultHandler2 instances, one for each result.
 */
package actions

import android.view.View
import billing.PurchaseResultHandler2
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import it.lannono.butils.ui.ActivityStartTrial
import it.lannono.butils.ui.TrialButtonView

/**
 * Trial button of ActivityStartTrial (kind 2): buys the free-trial option of the annual package
 * (the package itself when it has none); PurchaseResultHandler2 reports the outcome.
 */
class TrialStartClickListener(
    private val kind: Int,
    private val yearly: Package,
    private val activity: ActivityStartTrial,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every kind takes the same branch.
        when (kind) {
            else -> {
                (activity.binding.trialButtonView as TrialButtonView).setLoading(true)
                // Null when the product has no subscription options or none of them is a free
                // trial.
                val freeTrial = yearly.product.subscriptionOptions?.freeTrial
                val params = if (freeTrial != null) {
                    PurchaseParams.Builder(activity, freeTrial)
                } else {
                    PurchaseParams.Builder(activity, yearly)
                }
                // The error handler is built with 1 and the success handler with 2, so one class
                // tells the two outcomes apart.
                Purchases.sharedInstance.purchaseWith(
                    params.build(),
                    onError = PurchaseResultHandler2(activity, 1),
                    onSuccess = PurchaseResultHandler2(activity, 2),
                )
            }
        }
    }
}
