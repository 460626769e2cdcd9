package app.ui.support

import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import app.locale.CallbackDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentAbout
import layout.ColumnWidths
import java.lang.ref.WeakReference
import utils.AppUtils

/**
 * Gestisce il flusso di aggiornamento in-app di Google Play.
 * Il launcher del framework Activity Result viene registrato qui in modo autonomo,
 * senza richiedere alcun codice nel Fragment che lo utilizza.
 */
class AppUpdateHelper(fragment: FragmentAbout) {

    var updateListener: ColumnWidths? = null

    val updateManager = AppUpdateManagerFactory.create(
        fragment.requireContext().applicationContext
    )
    /**
     * Weak reference so this helper does not keep a destroyed activity alive; toasts are skipped
     * once it has been collected.
     */
    val activityRef: WeakReference<Activity> = WeakReference(fragment.requireActivity())

    // Launcher usato per avviare il flusso di aggiornamento
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            UpdateResultHandler(this)
        )

    /**
     * Asks Play whether an update is already under way and, if so, resumes it (when the screen
     * comes back). Without Play the request fails quietly.
     */
    fun resumeUpdate() {
        updateManager.appUpdateInfo
            .addOnSuccessListener(CallbackDispatcher(AppUpdateResultHandler(this, 0), 15))
    }

    /**
     * The user's check: asks Play for an update and starts it, or says the app is up to date. A
     * failed request (no Play) reports UPDATE_ERROR and the error toast through
     * [UpdateResultHandler].
     */
    fun checkForUpdate() {
        updateManager.appUpdateInfo
            .addOnSuccessListener(CallbackDispatcher(AppUpdateResultHandler(this, 1), 16))
            .addOnFailureListener(UpdateResultHandler(this))
    }

    fun showToast(@StringRes messageRes: Int) {
        activityRef.get()?.let { activity ->
            AppUtils.makeToast(activity, activity.getString(messageRes), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Starts an IMMEDIATE update, which blocks the app until the update completes or is cancelled;
     * the result arrives in UpdateResultHandler through updateLauncher.
     */
    fun startUpdate(info: AppUpdateInfo) {
        val flowOptions = AppUpdateOptions
            .newBuilder(AppUpdateType.IMMEDIATE)
            .build()
        val starter: IntentSenderForResultStarter = UpdateResultHandler(this)
        try {
            // The request code 0 is unused, because the starter ignores it and results come back
            // through the launcher.
            updateManager.startUpdateFlowForResult(info, starter, flowOptions, 0)
        } catch (e: IntentSender.SendIntentException) {
            updateListener?.onUpdateStatus(UpdateErrorType.UPDATE_ERROR)
            showToast(R.string.impossibile_verificare)
        }
    }
}
