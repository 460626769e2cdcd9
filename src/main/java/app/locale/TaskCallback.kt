/*
 * Serves as the failure and completion listener for Play tasks, with kind choosing the completion
 * behaviour and first and second holding the objects it works on. onFailure ignores kind and
 * always treats first as a LanguageInstaller and second as its result callback, turning the
 * exception into an error message. onComplete acts only for kind 5, where a finished review-info
 * request leads to a launched review flow.
 */
package app.locale

import androidx.appcompat.widget.SearchView

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode

import it.Bratatix.calcoliilluminotecnici.R

import app.ui3.ReviewPrompt


class TaskCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : OnFailureListener, SearchView.OnCloseListener, OnCompleteListener<Any?> {
    // The R8 build had merged lambdas of libraries that this build does not carry (datatransport,
    // ads-adservices and Messaging internals) into this class; those branches are not part of it.

    // Lets the search view run its default close handling.
    override fun onClose(): Boolean = false

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                val prompt = first as ReviewPrompt
                val manager = second as ReviewManager

                // The flow is launched only when the prompt is not pending and the request
                // succeeded, since task.result throws on a failed task. Its completion goes to a
                // CallbackDispatcher built with the prompt and kind 26.
                if (!prompt.isPending && task.isSuccessful) {
                    val info = task.result as ReviewInfo
                    val reviewTask = manager.launchReviewFlow(prompt.activity, info)
                    @Suppress("UNCHECKED_CAST")
                    (reviewTask as Task<Any?>).addOnCompleteListener(CallbackDispatcher(prompt, 26))
                }
            }

        }
    }

    override fun onFailure(e: Exception) {
        val installer = first as LanguageInstaller
        val installationResult = second as (Boolean, String?) -> Unit

        // Unregisters the state listener before reporting, so this failed request leaves no
        // listener registered.
        installer.unregister()
        // Three codes map to localized strings, the other listed codes map to fixed English text,
        // and unknown codes fall back to R.string.impossibile_scaricare_lingua. A non-split
        // exception passes its localized message, or that same string when it has none. Example:
        // NETWORK_ERROR gives callback(false, the network_error string).
        installationResult.invoke(false, if (e is SplitInstallException) {
            when (e.errorCode) {
                SplitInstallErrorCode.NETWORK_ERROR -> installer.activity.getString(R.string.network_error)
                SplitInstallErrorCode.INSUFFICIENT_STORAGE -> installer.activity.getString(R.string.insufficient_storage)
                SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> installer.activity.getString(R.string.active_sessions_limit_exceeded)
                SplitInstallErrorCode.API_NOT_AVAILABLE -> "API not available"
                SplitInstallErrorCode.ACCESS_DENIED -> "Access denied"
                SplitInstallErrorCode.INTERNAL_ERROR -> "Internal error"
                SplitInstallErrorCode.MODULE_UNAVAILABLE -> "Module unavailable"
                SplitInstallErrorCode.PLAY_STORE_NOT_FOUND -> "Play Store not found"
                SplitInstallErrorCode.INVALID_REQUEST -> "Invalid request"
                SplitInstallErrorCode.SESSION_NOT_FOUND -> "Session not found"
                SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION -> "The request contains modules that have already been requested"
                SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR,
                SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR,
                SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR -> "Split compat error"
                else -> installer.activity.getString(R.string.impossibile_scaricare_lingua)
            }
        } else e.localizedMessage ?: installer.activity.getString(R.string.impossibile_scaricare_lingua))
    }

}
