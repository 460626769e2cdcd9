/*
 * Starts a purchase when a SKU view is tapped. It first refuses a lifetime product already owned,
 * or any subscription while more than one subscription is active. Otherwise it locks the view in a
 * loading state and builds purchase parameters from the package, the chosen subscription option or
 * the base plan. With exactly one active subscription, it sets up a replacement of that
 * subscription. The result goes to SkuLoadingCallback on error and to PurchaseResultHandler on
 * success.
 */
package billing

import android.view.View
import callbacks.SkuLoadingCallback
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.purchaseWith
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.butils.ui.SkuView
import uiutils.snackbar

class PurchaseClickListener(
    private val useBasePlan: Boolean,
    private val subscriptionOption: SubscriptionOption?,
    private val activity: BillingActivity,
    private val offeringPackage: Package,
    private val skuView: SkuView,
    private val customerInfo: CustomerInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The stored option applies only when useBasePlan is true; otherwise it is null and the
        // builder below falls back to the base plan or the package.
        val selectedSubscriptionOption = subscriptionOption.takeIf { useBasePlan }

        // Se è un acquisto single, devo vedere se non sia gia acquistato:
        // se è gia acquistato, visualizzo un messaggio di errore senza fare nulla.
        if (offeringPackage.packageType == PackageType.LIFETIME) {
            // Ownership is checked by comparing product identifiers of past one-off purchases with
            // this package's product id.
            val itemsId = customerInfo.nonSubscriptionTransactions.map { it.productIdentifier }
            if (itemsId.contains(offeringPackage.product.id)) {
                activity.snackbar(activity.getString(R.string.butils_impossibile_gestire_acquisti), 1).show()
                return
            }
        } else if (customerInfo.activeSubscriptions.size > 1) {
            // More than one active subscription is rejected because the replacement path below can
            // name only one old product.
            activity.snackbar(activity.getString(R.string.butils_impossibile_gestire_acquisti), 1).show()
            return
        }

        // The view stays disabled and loading until a result arrives; PurchaseResultHandler
        // re-enables it only when the entitlement check fails.
        skuView.isEnabled = false
        skuView.setLoading(true)

        val basePlan = offeringPackage.product.subscriptionOptions?.basePlan
        // Precedence: no base plan uses the whole package, an explicitly selected option wins
        // next, and the base plan is the last choice.
        val purchaseParamsBuilder = if (basePlan == null) {
            PurchaseParams.Builder(activity, offeringPackage)
        } else if (selectedSubscriptionOption != null) {
            PurchaseParams.Builder(activity, selectedSubscriptionOption)
        } else {
            PurchaseParams.Builder(activity, basePlan)
        }

        var replaceExistingSubscription = false
        // With exactly one active subscription, the new subscription replaces it using the
        // CHARGE_FULL_PRICE replacement mode.
        if (offeringPackage.packageType != PackageType.LIFETIME && customerInfo.activeSubscriptions.size == 1) {
            // Gestisco l'upgrade
            replaceExistingSubscription = true
            var oldProductId = customerInfo.activeSubscriptions.first()
            // Identifiers of the form a:b are cut to the part before the first colon, so a:b
            // becomes a.
            if (oldProductId.contains(":")) {
                oldProductId = oldProductId.split(":").first()
            }
            purchaseParamsBuilder.oldProductId(oldProductId)
            purchaseParamsBuilder.googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
        }

        // replaceExistingSubscription reaches PurchaseResultHandler as its checkOnly flag.
        Purchases.sharedInstance.purchaseWith(
            purchaseParamsBuilder.build(),
            onError = SkuLoadingCallback(1, skuView, activity),
            onSuccess = PurchaseResultHandler(activity, replaceExistingSubscription, skuView)
        )
    }
}
