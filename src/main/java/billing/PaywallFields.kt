/*
 * Renames holder fields to the billing layout's view names without storing anything. Each getter
 * reads the holder field on every access, so it returns whatever the holder currently holds.
 */
package billing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.holders.PaywallViewHolder

/*
 * The billing screen reads its PaywallViewHolder under the names of the views of
 * activity_billing.xml; these are the holder's fields that BillingActivity.onCreate fills with
 * those views (in the order of its constructor).
 */

val PaywallViewHolder.autorenewTermsTextview: TextView get() = titleView
/**
 * The declared types limit what callers see; titoloTextview, for one, is typed as a plain View, so
 * TextView calls on it need a cast.
 */
val PaywallViewHolder.benefitView: ViewGroup get() = container
val PaywallViewHolder.cancelSubscriptionTextview: TextView get() = subtitleView
val PaywallViewHolder.closeImageview: View get() = primaryAction
val PaywallViewHolder.contattaTextview: TextView get() = label1
val PaywallViewHolder.gestisciAbbonamentiTextview: TextView get() = label2
val PaywallViewHolder.infoVarieTextview: TextView get() = label3
val PaywallViewHolder.privacyPolicyTextview: TextView get() = label4
val PaywallViewHolder.loadingLayout: View get() = primaryInput
val PaywallViewHolder.skuAnnual: View get() = secondaryInput
val PaywallViewHolder.skuLifetime: View get() = tertiaryInput
val PaywallViewHolder.skuThreeMonth: View get() = input4
val PaywallViewHolder.sottotitoloTextview: TextView get() = label5
val PaywallViewHolder.termsTextview: TextView get() = label6
val PaywallViewHolder.titoloTextview: View get() = spinner1
/**
 * trialButtonView and trialButton both read spinner2, so they return the same view.
 */
val PaywallViewHolder.trialButtonView: ViewGroup get() = spinner2
val PaywallViewHolder.trialButton: ViewGroup get() = spinner2
