/*
 * Installs a language on demand through Play's split install service and reports the outcome to a
 * caller-supplied callback. install answers at once when the language is already present.
 * Otherwise it registers the state listener and starts a request. On success, a kind-0
 * SwitchLambda stores the session id; on failure, TaskCallback unregisters and reports an error
 * message.
 */
package app.locale

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity

import app.text.StringUtils

import java.util.Locale

class LanguageInstaller(val activity: BaseInterstitialActivity) {
    var activityLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    val manager: SplitInstallManager = SplitInstallManagerFactory.create(activity)
    var callback: ((success: Boolean, error: String?) -> Unit)? = null
    /**
     * Stays 0 until the start-install success path stores the session id it receives.
     */
    var sessionId = 0
    val listener: SplitInstallStateListener = SplitInstallStateListener(this)

    fun unregister() {
        manager.unregisterListener(listener)
    }

    fun install(localeCode: String, callback: (Boolean, String?) -> Unit) {
        this.callback = callback
        if (isInstalled(localeCode)) {
            unregister()
            callback(true, null as String?)
        } else {
            val builder = SplitInstallRequest.newBuilder()
            // Underscores become hyphens, so a code such as pt_BR parses as the language tag
            // pt-BR.
            val locale = Locale.forLanguageTag(StringUtils.replace(localeCode, "_", "-"))
            builder.addLanguage(locale)
            val request = builder.build()
            // The listener is registered before startInstall, so it is already in place for the
            // first state update of the new session.
            manager.registerListener(listener)
            manager.startInstall(request)
                .addOnSuccessListener(CallbackDispatcher(SwitchLambda(this, 0), 1))
                .addOnFailureListener(TaskCallback(0, this, callback))
        }
    }

    fun openMain() {
        val intent = Intent(activity, ActivityMain::class.java)
        intent.flags = 67108864
        activity.startActivity(intent)
    }

    /**
     * Compares only the language part: pt_BR yields pt, so an installed pt counts whatever the
     * region.
     */
    fun isInstalled(localeCode: String): Boolean {
        val installedLanguages = manager.installedLanguages
        return installedLanguages.contains(Locale.forLanguageTag(StringUtils.replace(localeCode, "_", "-")).language)
    }
}
