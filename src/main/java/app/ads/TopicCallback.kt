/*
 * Completion listener for a topic subscribe or unsubscribe task. It logs the outcome and runs the
 * given callback only when the task succeeded.
 */
package app.ads

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class TopicCallback(private val topic: String,
                             private val callback: () -> Unit,
                             private val mode: Int) : OnCompleteListener<Void> {

    // mode 0: unsubscription, any other value: subscription
    override fun onComplete(task: Task<Void>) {
        // Only mode 0 is treated as unsubscription; 1, -1 or any other value takes the
        // subscription branch.
        when(mode) {
            0 -> {
                if (task.isSuccessful) {
                    Log.d("t", "Iscrizione al topic \"$topic\" annullata")
                    // A failed task is only logged, so callers that wait on callback are never
                    // told of the failure.
                    callback()
                } else {
                    Log.d("t", "Annullamento sottoscrizione topic \"$topic\" non andata a buon fine")
                }
            }
            else -> {
                if (task.isSuccessful) {
                    Log.d("t", "Topic \"$topic\" sottoscritto correttamente")
                    callback()
                } else {
                    Log.d("t", "Sottoscrizione topic \"$topic\" non andata a buon fine")
                }
            }
        }
    }

}
