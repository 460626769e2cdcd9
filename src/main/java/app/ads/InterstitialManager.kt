/*
 * Loads one interstitial at a time for the whole process and remembers the held ad, its load time
 * and the consecutive failures, which InterstitialLoadCallback fills in when a load ends.
 */
package app.ads

import android.content.Context
import callbacks.OnActivityResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialManager(context: Context) {

    companion object {
        var instance: InterstitialManager? = null

        internal fun getInstance(context: Context): InterstitialManager {
            return instance ?: InterstitialManager(context)
                    .also { instance = it }
        }
    }

    val prefs = InterstitialPrefs(context)
    /** True once the held ad is more than five minutes old. */
    fun isAdExpired(): Boolean = System.currentTimeMillis() - lastLoadTime > 300000L

    var interstitialAd: InterstitialAd? = null
    var loading = false
    var lastLoadTime = 0L
    /**
     * Counts failed loads in a row and is reset to zero by a successful load.
     */
    var loadFailures = 0
    var adUnitId: String? = null

    var resultObserver: ActivityResultObserver? = null

    fun loadAd(context: Context, interstitialUnitId: String) {
        // A request is skipped while one is in flight or while a held ad is at most five minutes
        // old. For example, with an ad loaded 200 000 ms ago the call returns, and at 301 000 ms
        // it reloads.
        if (loading || (interstitialAd != null && !isAdExpired()))
            return

        val adRequest = AdRequest.Builder().build()
        val loadCallback: InterstitialAdLoadCallback = InterstitialLoadCallback(this, context, interstitialUnitId)
        InterstitialAd.load(context, interstitialUnitId, adRequest, loadCallback)
        // Set right after the request is sent and cleared only by the load callback.
        loading  = true
        this.adUnitId = interstitialUnitId
        // Only set when an observer has been attached through resultObserver.
        resultObserver?.callback = OnActivityResult(this, context, interstitialUnitId)
    }

}
