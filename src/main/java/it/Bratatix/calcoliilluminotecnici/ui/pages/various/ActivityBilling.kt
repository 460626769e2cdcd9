package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import app.purchase.PaywallConfig
import billing.BillingActivity
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.jni.StringNativeLib

/**
 * Billing screen; all purchase behaviour comes from BillingActivity, this class only supplies
 * the content shown.
 */
class ActivityBilling : BillingActivity() {
	/**
	 * The first argument comes from native code; the list holds four localized benefit strings, in
	 * display order.
	 */
	override val viewModel: PaywallConfig
		get() = PaywallConfig(
			StringNativeLib.str347951FromJNI(),
			listOf(
				getString(R.string.donazioni_vantaggio1),
				getString(R.string.donazioni_vantaggio2),
				getString(R.string.donazioni_vantaggio3),
				getString(R.string.donazioni_vantaggio4)
			)
		)
}
