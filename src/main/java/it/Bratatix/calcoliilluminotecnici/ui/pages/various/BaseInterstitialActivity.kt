/*
 * Base activity that applies the language saved in default preferences to its context, sets up
 * fragment navigation and a toolbar menu provider, and controls when interstitial ads appear.
 * onCreate attaches the process-wide InterstitialManager with a four-minute interval and an
 * observer listing the apps to promote. showInterstitial reads the last-shown timestamp from the
 * manager's preferences to choose what to do. It can show a loaded ad, reload an expired one, or,
 * after more than two load failures, launch an internal interstitial for a random listed app.
 * Licensed users see no ads, and the method does nothing until onCreate has set interstitial.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.tM.ZfBWIYdE
import app.ads.ActivityResultObserver
import app.ads.AppInfo
import app.ads.AppType
import app.ads.InterstitialManager
import app.settings2.BillingHelper
import com.google.android.gms.internal.base.constants.VLUCoRqk
import com.google.android.play.core.splitcompat.SplitCompat
import app.ui.support.FragmentNavigator
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.firebaseutils.ActivityInternalInterstitial
import app.locale.LanguageInstaller
import app.locale.LocaleContextWrapper
import app.lighting.ToolbarMenuProvider as NavigatorToolbarProvider
import ui.BaseActivity
import utils.DialogUtils
import java.util.Locale
import kotlin.random.Random

abstract class BaseInterstitialActivity : BaseActivity() {
    /**
     * Set in attachBaseContext to the context exactly as received, before the locale wrapping that
     * the activity's own base context gets.
     */
    lateinit var attachedContext: Context
    /**
     * Initialised in onCreate with the support fragment manager; as a lateinit, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: FragmentNavigator
    /**
     * Null until onCreate assigns the shared manager; while null, showInterstitial returns without
     * doing anything.
     */
    var interstitial: InterstitialManager? = null
    val menuProvider = NavigatorToolbarProvider(this, 3)

    /**
     * Read from the billing helper on every access, so a licence change takes effect on the next
     * showInterstitial call.
     */
    val isPremium: Boolean
        get() = BillingHelper.getInstance(this).isLicensed

    /**
     * Final so subclasses cannot skip the locale wrapping; super receives the wrapped context,
     * while attachedContext keeps the unwrapped one.
     */
    final override fun attachBaseContext(newBase: Context) {
        attachedContext = newBase
        val context = LocaleContextWrapper(newBase)
        // A missing "language" entry yields null, which is passed straight to wrapWithLocale; a
        // stored tag has one separator replaced by a hyphen before Locale.forLanguageTag parses
        // it.
        val tag = PreferenceManager.getDefaultSharedPreferences(newBase).getString("language", null)
        val wrappedContext = if (tag == null) {
            context.wrapWithLocale(null)
        } else {
            val wrappedLocale = Locale.forLanguageTag(tag.replace(VLUCoRqk.mfGPGPYIkhOBJ, "-"))
            context.wrapWithLocale(wrappedLocale)
        }
        super.attachBaseContext(wrappedContext)

        // Runs after super.attachBaseContext, so the activity already has its wrapped base context
        // when the language installer and SplitCompat are given it.
        LanguageInstaller(this)
        SplitCompat.install(this)
    }

    fun openBillingActivity() {
        val intent = Intent(this, ActivityBilling::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT in 30..34) {
            // Edge-to-edge con status bar trasparente su Android 11-14
            enableEdgeToEdge()
            window.statusBarColor = Color.TRANSPARENT
        }

        super.onCreate(savedInstanceState)
        DialogUtils.applyScreenSettings(this)

        // Set right after super.onCreate, so subclasses that call super.onCreate first can use
        // navigation and interstitial as soon as it returns.
        navigation = FragmentNavigator()
        navigation.fragmentManager = supportFragmentManager

        // Passing this as lifecycle owner makes AndroidX remove the provider automatically when
        // the activity is destroyed.
        addMenuProvider(menuProvider, this)

        // App proposte come interstitial interni quando quello esterno non si carica
        val resultObserver = ActivityResultObserver(
            this,
            arrayOf(
                AppType.ELECTRICAL_CALCULATIONS,
                AppType.ELECTRICAL_COST,
                AppType.COMPUTER_SCIENCE_CALCULATIONS,
                AppType.PV_CALCULATIONS,
                AppType.RASP_CONTROLLER
            )
        )

        // The manager is created once from the application context and stored as a singleton, so
        // it outlives this activity; every new activity overwrites its interval and observer, and
        // showInterstitial uses whatever the latest onCreate set.
        var manager = InterstitialManager.instance
        if (manager == null) {
            manager = InterstitialManager(applicationContext)
            InterstitialManager.instance = manager
        }
        // 1000 ms × 60 × 4 = 240000 ms, so at most one ad every four minutes.
        manager.prefs.intervalMillis = 1000L * 60 * 4
        manager.resultObserver = resultObserver
        interstitial = manager
    }

    fun showInterstitial() {
        if (isPremium) {
            return
        }

        val interstitial = this.interstitial ?: return
        val prefs = interstitial.prefs
        val sharedPreferences = prefs.sharedPreferences
        sharedPreferences.getLong("ultimo_interstitial", 0L)
        System.currentTimeMillis()
        interstitial.isAdExpired()
        // A zero timestamp means no time was ever recorded; the first call only records the
        // current time, so the first ad can appear only after a full interval.
        if (sharedPreferences.getLong("ultimo_interstitial", 0L) == 0L) {
            // Al primo utilizzo registra solo l'orario di riferimento
            prefs.saveLastShownTime()
            return
        }
        val lastShown = sharedPreferences.getLong("ultimo_interstitial", 0L)
        // Example: with lastShown = 1000000, calls at any time up to 1240000 do nothing, and a
        // later call goes on.
        if (System.currentTimeMillis() - lastShown > prefs.intervalMillis) {
            // When no ad is loaded, the else branch falls back to the internal interstitial only
            // after more than two failed loads; with two or fewer, the call does nothing.
            if (interstitial.interstitialAd != null) {
                // A loaded ad that has not expired is shown and the timestamp reset, so the next
                // one waits another full interval.
                if (!interstitial.isAdExpired()) {
                    interstitial.interstitialAd!!.show(this)
                    prefs.saveLastShownTime()
                    return
                }
                // An expired ad is reloaded instead of shown, and the timestamp stays as it was,
                // so a later call can show the new ad at once; with no ad unit id nothing happens.
                val adUnitId = interstitial.adUnitId
                if (adUnitId != null) {
                    interstitial.loadAd(this, adUnitId)
                    return
                }
            } else if (interstitial.loadFailures > 2) {
                val observer = interstitial.resultObserver
                if (observer != null) {
                    val launcher = observer.launcher
                    if (launcher != null) {
                        val intent = Intent(this, ActivityInternalInterstitial::class.java)
                        // Every type in the observer's list is mapped to its AppInfo, and a type
                        // missing from the table throws, so each type given to
                        // ActivityResultObserver in onCreate needs an entry here; the table is
                        // rebuilt for each element.
                        val apps = observer.apps.map { type ->
                            val appInfos = mapOf(
                                AppType.ELECTRICAL_CALCULATIONS to AppInfo(
                                    "com.example.calcolielettrici",
                                    R.string.app_electrical_calculations,
                                    R.string.app_electrical_calculations_descr,
                                    R.drawable.ic_launcher_electrical_calculations,
                                    R.drawable.banner_electrical_calculations
                                ),
                                AppType.LIGHTING_CALCULATIONS to AppInfo(
                                    "com.example.calcoliilluminotecnici",
                                    R.string.app_lighting_calculations,
                                    R.string.app_lighting_calculations_descr,
                                    R.drawable.ic_launcher_lighting_calculations,
                                    R.drawable.banner_lighting_calculations
                                ),
                                AppType.ELECTRICAL_COST to AppInfo(
                                    "com.example.spesaelettrica",
                                    R.string.app_electrical_cost,
                                    R.string.app_electrical_cost_descr,
                                    R.drawable.ic_launcher_electrical_cost,
                                    R.drawable.banner_electrical_cost
                                ),
                                AppType.COMPUTER_SCIENCE_CALCULATIONS to AppInfo(
                                    ZfBWIYdE.gGjWmqGgwMksgz,
                                    R.string.app_informatic_calculations,
                                    R.string.app_informatic_calculations_descr,
                                    R.drawable.ic_launcher_informatic_calculations,
                                    R.drawable.banner_computer_science_calculations
                                ),
                                AppType.PV_CALCULATIONS to AppInfo(
                                    "org.example.calcolifotovoltaici",
                                    R.string.app_pv_calculations,
                                    R.string.app_pv_calculations_descr,
                                    R.drawable.ic_launcher_pv_calculations,
                                    R.drawable.banner_pv_calculations
                                ),
                                AppType.RASP_CONTROLLER to AppInfo(
                                    "com.example.raspcontroller",
                                    R.string.app_raspcontroller,
                                    R.string.app_raspcontroller_descr,
                                    R.drawable.ic_launcher_raspcontroller,
                                    R.drawable.banner_raspcontroller
                                )
                            )
                            appInfos[type]
                                ?: throw Exception("La map interstitials non contiene l'app \"${type.name}\"")
                        }
                        // Random.nextInt(size) picks an index from 0 until size, so with the five
                        // types from onCreate it picks from 0 to 4; an empty list would throw,
                        // because the bound must be positive.
                        intent.putExtra("INTERNAL_INTERSTITIAL", apps[Random.nextInt(apps.size)])
                        launcher.launch(intent)
                        // A load left pending on the observer is retried right after the launch:
                        // loadAd is called on its second part with its first and third parts.
                        val pendingLoad = observer.pendingLoad
                        if (pendingLoad != null) {
                            pendingLoad.second.loadAd(pendingLoad.first, pendingLoad.third)
                        }
                    }
                    // Reached whenever an observer exists, even if its launcher is null and
                    // nothing was launched, so the next attempt still waits a full interval.
                    prefs.saveLastShownTime()
                }
            }
        }
    }

    companion object
}
