/*
 * Reports the outcome of one interstitial load back to InterstitialManager and clears its loading
 * flag either way, so a later loadAd may run again. A failure counts up loadFailures and drops any
 * held ad. A success resets the count, stores the ad with its load time and attaches a full-screen
 * callback for the same unit id.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialLoadCallback(
    private val owner: InterstitialManager,
    private val context: Context,
    private val unitId: String
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        with(owner) {
            error.message
            error.responseInfo?.adapterResponses?.joinToString()
            loadFailures++
            lastLoadTime = 0L
            loading = false
            interstitialAd = null
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        with(owner) {
            loadFailures = 0
            // Load time feeds isAdExpired on the manager, which allows a reload after five minutes.
            lastLoadTime = System.currentTimeMillis()
            loading = false
            interstitialAd = ad
            ad.responseInfo.mediationAdapterClassName
            ad.fullScreenContentCallback = InterstitialFullScreenCallback(owner, context, this@InterstitialLoadCallback.unitId)
        }
    }

}
