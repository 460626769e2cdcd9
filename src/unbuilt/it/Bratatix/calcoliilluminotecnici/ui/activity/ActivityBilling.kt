package it.Bratatix.calcoliilluminotecnici.ui.activity

import billingui.BaseBillingActivity
import billingdata.BillingConfig
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.jni.StringNativeLib

/**
 * Billing screen; all purchase behaviour comes from BaseBillingActivity, this class only supplies
 * the content shown.
 */
class ActivityBilling : BaseBillingActivity() {
	/**
	 * The first argument comes from native code; the list holds four localized benefit strings, in
	 * display order.
	 */
	override fun getBillingContent() = BillingConfig(
		StringNativeLib.str347951FromJNI(),
		listOf(
			getString(R.string.donazioni_vantaggio1),
			getString(R.string.donazioni_vantaggio2),
			getString(R.string.donazioni_vantaggio3),
			getString(R.string.donazioni_vantaggio4)
		)
	)
}
