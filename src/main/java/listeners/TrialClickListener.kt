/*
 * Trial button handler that starts the trial screen with the billing screen's entitlement and lets
 * that screen's launcher receive the result.
 */
package listeners

import android.content.Intent
import android.view.View
import billing.BillingActivity
import com.revenuecat.purchases.CustomerInfo
import it.lannono.butils.ui.ActivityStartTrial

/**
 * Trial button of the billing screen (kind 1): opens ActivityStartTrial for the screen's
 * entitlement; its result comes back to the billing screen's result launcher.
 */
class TrialClickListener(
    private val kind: Int,
    private val activity: BillingActivity,
    private val customerInfo: CustomerInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every kind takes the same branch.
        when (kind) {
            else -> {
                val intent = Intent(activity, ActivityStartTrial::class.java)
                intent.putExtra("ENTITLEMENT", activity.viewModel.billingEntitlement)
                // Launching through resultLauncher rather than startActivity is what sends the
                // outcome back to BillingActivity.
                activity.resultLauncher.launch(intent)
            }
        }
    }
}
