/*
 * Receives the in-app update callbacks for AppUpdateHelper. It acts as the launcher's result
 * callback, as the failure listener of the update-info request, and as the starter that Play uses
 * to open its update screen.
 */
package app.ui.support

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.common.IntentSenderForResultStarter
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Gestisce i callback dell'aggiornamento in-app delegati da AppUpdateHelper.
 */
class UpdateResultHandler(
    val owner: AppUpdateHelper
) : ActivityResultCallback<ActivityResult>, OnFailureListener, IntentSenderForResultStarter {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // OK and user cancellation pass silently; any other result code shows the error toast.
        when (resultCode) {
            Activity.RESULT_OK -> Unit
            Activity.RESULT_CANCELED -> Unit
            else -> {
                owner.showToast(R.string.impossibile_verificare)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Unlike onActivityResult, a failed request also notifies updateListener with
        // UPDATE_ERROR.
        owner.updateListener?.onUpdateStatus(UpdateErrorType.UPDATE_ERROR)
        owner.showToast(R.string.impossibile_verificare)
        exception.printStackTrace()
    }

    // Avvia l'IntentSender dell'aggiornamento tramite il launcher registrato
    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        // Play's request code is ignored, and the result comes back through the helper's
        // registered launcher to onActivityResult. IntentSenderRequest takes the flag values first
        // and the mask second.
        owner.updateLauncher.launch(
            IntentSenderRequest.Builder(intent)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build()
        )
    }
}
