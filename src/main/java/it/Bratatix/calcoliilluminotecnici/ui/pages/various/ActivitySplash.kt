/*
 * Shows the splash screen, creates the default notification channel on Android O and later, then
 * asks ProLicense for an installed pro package. If one is found, its MainActivityPro is launched
 * through the ProLicense launcher. If none is found, or the launch throws, the shared
 * SplashCallback is invoked directly with the fallback value. finishWithCode stores the received
 * status in BillingHelper, subscribes to notification topics when Firebase is configured, and
 * opens ActivityMain.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.work.impl.constraints.dO.IaIbYSwx
import app.locale.CallbackDispatcher
import app.settings2.BillingHelper
import app.settings2.ProLicense
import app.ui2.SplashCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import topics.TopicSubscriber

class ActivitySplash : BaseInterstitialActivity() {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Salva lo stato Pro e avvia la MainActivity.
     */
    fun finishWithCode(status: Int) {
        // The status is stored before isLicensed is read a few lines below, so the topic choice
        // sees the value just saved.
        val billingHelper = BillingHelper.getInstance(this)
        billingHelper.setStatus(status)

        // The notification topics follow the licence; without a Firebase project (no default
        // app) there is nothing to register with.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            // TopicSubscriber gets the negated licence flag, and the dispatcher is attached to the
            // token request so it runs when the token task completes.
            TopicSubscriber(this, !billingHelper.isLicensed).also {
                // FirebaseMessaging.token is a Task<String>; the cast lets the generic dispatcher
                // listener be attached.
                @Suppress("UNCHECKED_CAST")
                (FirebaseMessaging.getInstance().token as com.google.android.gms.tasks.Task<Any?>)
                    .addOnCompleteListener(CallbackDispatcher(it, 28))
            }
        }

        Intent(this, ActivityMain::class.java).let {
            // Only the exact value "billing_page" sets the offer flag; a missing or different
            // extra starts ActivityMain without it.
            if (intent.getStringExtra("azione") == "billing_page") {
                it.putExtra("MOSTRA_DIALOG_OFFERTA", true)
            }
            startActivity(it)
        }
        // Finishing removes the splash from the back stack, so Back from ActivityMain does not
        // return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate for the AndroidX splash API
        // to take over the starting theme.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Always true: the splash stays up until finishWithCode finishes this activity.
        splashScreen.setKeepOnScreenCondition { true }

        // Notifiche
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Canale firebase di default
            val channel = NotificationChannel(
                "firebase_cm_channel_id", "Firebase Cloud Message", NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists does not duplicate it, so running this on
            // every launch is harmless.
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        val proKeyManager = ProLicense(this)
        // One callback is both given to ProLicense and used for the two fallback paths below.
        val launchMainCallback = SplashCallback(this@ActivitySplash, 0)
        proKeyManager.floatCallback = launchMainCallback
        val installedPackage = proKeyManager.findProPackage()
        val fallbackValue = 12.987f
        if (installedPackage == null) {
            launchMainCallback.invoke(fallbackValue)
        } else {
            // The explicit component is built from the found package name plus storeKey followed
            // by ".MainActivityPro".
            val componentName = ComponentName(installedPackage, proKeyManager.storeKey + ".MainActivityPro")
            val intent = Intent()
            intent.component = componentName
            intent.putExtra(IaIbYSwx.ewCtPYKeQDjEHoh, "HelloWorld")
            // If the launch throws, for example because the activity cannot be found, the app
            // continues exactly as if no pro package were installed.
            try {
                proKeyManager.launcher.launch(intent)
            } catch (e: Exception) {
                launchMainCallback.invoke(fallbackValue)
            }
        }
    }
}
