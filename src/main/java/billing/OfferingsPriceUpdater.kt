/*
 * Fills the billing page once offerings arrive, acting as the success handler of the offerings
 * fetch. It hides the loading layout and closes the activity if there is no current offering. It
 * then binds the three-month, annual and lifetime SKU views, shows the trial button when the
 * annual product offers a free trial to a non-subscriber, and sets a banner on the annual view.
 * That banner is the trial label when an entitlement is in trial and, when no sale is running, a
 * savings label comparing the annual price with four three-month periods.
 */
package billing

import android.view.View
import android.widget.LinearLayout
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PeriodType
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.butils.ui.SkuView
import it.lannono.butils.ui.TrialButtonView
import java.util.Locale
import kotlin.math.ceil
import listeners.TrialClickListener

class OfferingsPriceUpdater(
    val activity: BillingActivity,
    val customerInfo: CustomerInfo,
    val isSubscriptor: Boolean,
) : (Any) -> Unit {
    override fun invoke(offerings: Any) {
        offerings as Offerings

        (activity.binding.loadingLayout as LinearLayout).visibility = View.GONE

        val offering = offerings.current
        if (offering == null) {
            activity.finish()
            return Unit
        }

        // Only a Boolean true in the is_sale metadata counts as a sale; a missing key, another
        // type or false all leave isSale false.
        val saleFlag = offerings.current?.metadata?.get("is_sale") as? Boolean
        // Accede al view model (il valore non viene usato)
        activity.viewModel
        val isSale = saleFlag == true

        activity.bindSkuView(offering.threeMonth, activity.binding.skuThreeMonth as SkuView, customerInfo, isSale)
        activity.bindSkuView(offering.annual, activity.binding.skuAnnual as SkuView, customerInfo, isSale)
        // Lifetime is always bound with isSale false, whatever the metadata says.
        activity.bindSkuView(offering.lifetime, activity.binding.skuLifetime as SkuView, customerInfo, false)

        // The trial button stays in its default state unless the annual product has a free-trial
        // option and the customer is not already a subscriber; its description carries the annual
        // price.
        offering.annual?.product?.also { product ->
            if (product.subscriptionOptions?.freeTrial != null && ! isSubscriptor) {
                (activity.binding.trialButton as TrialButtonView).apply {
                    visibility = View.VISIBLE

                    setDescription(
                        activity.getString(
                            R.string.butils_start_trial_button_descr,
                            product.price.formatted
                        )
                    )

                    setOnButtonClickListener(
                        TrialClickListener(
                            1,
                            activity,
                            customerInfo
                        )
                    )
                }
            }
        }

        // Any active entitlement in a trial period is enough to label the annual SKU.
        val hasActiveTrial = customerInfo.entitlements.active.any {
            it.value.periodType == PeriodType.TRIAL
        }
        // When not on sale and the savings check passes, the later setBanner on the same view runs
        // after this one, so its value (possibly null) is the last one set.
        if (hasActiveTrial) {
            (activity.binding.skuAnnual as SkuView).setBanner(activity.getString(R.string.butils_trial))
        }

        if (! isSale) {
            // Micros are divided by one million and the three-month price is multiplied by 4 to
            // get a yearly cost; for example, 2,990,000 micros gives 2.99 and then 11.96.
            val threeMonthlyPrice =
                offering.threeMonth?.product?.price?.amountMicros?.let { it.toDouble() / 1000000.0 }
                    ?.times(4)
            val annualPrice =
                offering.annual?.product?.price?.amountMicros?.let { it.toDouble() / 1000000.0 }

            // No savings banner is set if either price is missing or non-positive, or if the
            // annual plan costs no less than four three-month periods.
            if (threeMonthlyPrice == null ||
                annualPrice == null ||
                threeMonthlyPrice <= 0 ||
                annualPrice <= 0 ||
                threeMonthlyPrice <= annualPrice
            ) {
                return Unit
            }

            // Worked example: 11.96 versus 8.99 gives 100 - 899/11.96, about 24.83, shown as 25
            // after rounding up.
            val percent = 100.0 - ((annualPrice * 100.0) / threeMonthlyPrice)
            // Values at or beyond 0 and 100 give a null banner instead of a label.
            val savings = if (percent <= 0 || percent >= 100.0) {
                null
            } else {
                activity.getString(
                    R.string.butils_risparmio,
                    String.format(
                        Locale.getDefault(),
                        "%d%s",
                        ceil(percent).toInt(),
                        activity.getString(R.string.punt_percent)
                    )
                )
            }
            (activity.binding.skuAnnual as SkuView).setBanner(savings)
        }

        return Unit
    }
}
