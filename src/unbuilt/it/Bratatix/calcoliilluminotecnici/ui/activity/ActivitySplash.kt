package it.Bratatix.calcoliilluminotecnici.ui.activity

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.preference.PreferenceManager
import androidx.work.impl.constraints.dO.IaIbYSwx
import callbacks.ClickCallback
import com.google.firebase.messaging.FirebaseMessaging
import compat.ApiCompat
import listeners.LaunchMainCallback
import messaging.TokenRegistrar
import notifications.ChannelFactory
import pro.ProKeyManager
import pro.ProStateFactory

/**
 * Entry screen: keeps the system splash visible until the Pro check resolves and then hands off to
 * the main activity.
 */
class ActivitySplash : BaseActivity() {
    companion object {
        const val ZERO_VALUE = 0

        /**
         * Salva lo stato Pro e avvia la MainActivity.
         */
        fun launchMain(activity: ActivitySplash, status: Int) {
            val proStateRepository = ProStateFactory.getInstance(activity)
            proStateRepository.setStatus(status)

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
            sharedPreferences.edit()
                .putBoolean("SETTINGS", proStateRepository.isPro())
                .apply()

            TokenRegistrar(activity, !proStateRepository.isPro()).also {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(ClickCallback(it, 28))
            }

            Intent(activity, ActivityMain::class.java).let {
                // A "billing_page" action in the launching intent makes the main screen open with
                // the offer dialog shown.
                if (activity.intent.getStringExtra("azione") == "billing_page") {
                    it.putExtra("MOSTRA_DIALOG_OFFERTA", true)
                }
                activity.startActivity(it)
            }
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Always true: the splash stays up until launchMain finishes this activity.
        splashScreen.setKeepOnScreenCondition { true }

        // Notifiche
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApiCompat.prepare()
            val channel = ChannelFactory.createChannel()
            ChannelFactory.configure(channel)
            ChannelFactory.register(
                getSystemService(NotificationManager::class.java),
                channel
            )
        }

        val proKeyManager = ProKeyManager(this)
        val launchMainCallback = LaunchMainCallback(this@ActivitySplash, 2)
        proKeyManager.onResult = launchMainCallback
        val installedPackage = proKeyManager.getInstalledPackage()
        val fallbackValue = 12.987f
        // With no Pro package installed, or if launching it fails, the same callback runs directly
        // with a fixed value, so startup always continues.
        if (installedPackage == null) {
            launchMainCallback.invoke(fallbackValue)
        } else {
            val componentName = ComponentName(installedPackage, proKeyManager.proPackageName + ".MainActivityPro")
            val intent = Intent()
            intent.component = componentName
            intent.putExtra(IaIbYSwx.ewCtPYKeQDjEHoh, "HelloWorld")
            try {
                proKeyManager.launcher.launch(intent)
            } catch (e: Exception) {
                launchMainCallback.invoke(fallbackValue)
            }
        }
    }
}
