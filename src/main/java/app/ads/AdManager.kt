/*
 * Keeps one process-wide AdManager, built from the first activity that asks for it. The manager
 * exposes consent information and two flags that track Mobile Ads start-up. initialize starts the
 * SDK with an InitListener that later sets initialized, then applies test device ids and the ad
 * volume.
 */
package app.ads

import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity
import java.util.concurrent.atomic.AtomicBoolean

class AdManager(activity: BaseInterstitialActivity) {
    
    companion object {
        private var instance: AdManager? = null
            private set

        /**
         * Later calls reuse the first instance from any activity, so prefs and consentInfo stay
         * tied to the context of the activity that created it.
         */
        fun BaseInterstitialActivity.getManager(): AdManager {
            if (instance == null)
                instance = AdManager(this)
            return instance!!
        }

        @JvmStatic
        fun get(activity: BaseInterstitialActivity): AdManager = activity.getManager()
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

    val consentInfo = UserMessagingPlatform.getConsentInformation(activity)

    internal val initStarted = AtomicBoolean(false)
    val initialized = AtomicBoolean(false)

    internal fun initialize(mainActivity: ActivityMain) {
        
        // A second call returns here, so the SDK is started and configured at most once per
        // manager.
        if (initStarted.get()) return
        else initStarted.set(true)

        MobileAds.initialize(mainActivity, InitListener(this))

        val idList = listOf(
            "2FF70B763AFC4E4E597CD2144A6F69B0",
            "51D4AD41D6E86DF9E7CC1A29B481F42D",
            "AC6295521EB00DA86509CBD78CBE7DF8",
            "6C869E3284A571066CE420E8704265D0",
            "D204B6D911AB5EDC0DE844C745516CAB",
            "B061AAE38F61E6A3662D9A209B6B13CF")

        val configuration = MobileAds.getRequestConfiguration().toBuilder()
                .setTestDeviceIds(idList).build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.setAppVolume(0.5f)

    }

}
