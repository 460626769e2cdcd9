/*
 * Each onActivityResult call triggers one load. The result's code and data are never read, so any
 * outcome of the promo loads the ad.
 */
package callbacks

import android.content.Context
import androidx.activity.result.ActivityResult
import app.ads.InterstitialManager

/**
 * An interstitial load held back while the internal promo is on screen: [second] loads unit
 * [third] with [first] once the promo returns.
 */
class OnActivityResult(
    @JvmField val second: InterstitialManager,
    @JvmField val first: Context,
    @JvmField val third: String
) {
    fun onActivityResult(result: ActivityResult) {
        second.loadAd(first, third)
    }
}
