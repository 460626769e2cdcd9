/*
 * Runs the free-trial screen. onCreate shows the feature list, puts the trial button in its
 * loading state and asks Purchases for the offerings, and the two OfferingsHandler callbacks take
 * over from there.
 */
package it.lannono.butils.ui

import android.content.Intent
import android.os.Bundle
import app.listeners.CaseClickListener
import app.purchase.PurchaseUtils
import billing.EdgeToEdgeActivity
import billing.OfferingsHandler
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import ui.holders.ActivityStartTrialBinding

/**
 * Free-trial screen, opened from the billing screen with the entitlement to check in the
 * "ENTITLEMENT" extra. It loads the offerings (billing.OfferingsHandler sets up the trial button
 * on the annual package) and ends with [showResult], which hands the outcome back to the caller.
 */
class ActivityStartTrial : EdgeToEdgeActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStartTrialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeImageview.setOnClickListener(CaseClickListener(this, 13))
        // The features appear on one line, separated by bullets.
        binding.infoTextview.text = PurchaseUtils.buildFeatureList(this, true).joinToString(" • ")

        // The button waits for the offerings; kind 0 handles their error, kind 1 the offerings.
        binding.trialButtonView.setLoading(true)
        Purchases.sharedInstance.getOfferingsWith(OfferingsHandler(this, 0), OfferingsHandler(this, 1))
    }

    /**
     * Ends the screen with RESULT_OK: "PURCHASED" says whether the trial started, and "ERROR"
     * carries the message to show otherwise.
     */
    fun showResult(message: String?, purchased: Boolean) {
        val data = Intent()
        data.putExtra("PURCHASED", purchased)
        if (message != null) data.putExtra("ERROR", message)
        // RESULT_OK is set even when no trial started, so the caller must read PURCHASED. Leaving
        // with back instead gives RESULT_CANCELED with no data.
        setResult(RESULT_OK, data)
        finish()
    }
}
