/*
 * Reloads an interstitial each time a showing ends, so one ad per unit can be made ready again.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows a shown interstitial: once it is closed (or could not be shown) the held ad is dropped
 * and the next one is loaded for the same unit.
 */
internal class InterstitialFullScreenCallback(
    private val owner: InterstitialManager,
    private val context: Context,
    private val unitId: String
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The used ad is cleared because an interstitial can be shown only once.
        owner.interstitialAd = null
        owner.loadAd(context, unitId)
    }

    /**
     * A failed showing is handled like a dismissal, so a new ad is still loaded.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.interstitialAd = null
        owner.loadAd(context, unitId)
    }
}
