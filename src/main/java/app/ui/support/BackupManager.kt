/*
 * Create one in ActivityImpostazioni.onCreate. Before each launch, set openCallback or
 * saveCallback, then start the matching launcher with a picker intent.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni

/**
 * The file pickers of the settings backup: [openLauncher] picks a backup to restore,
 * [saveLauncher] picks where to write a new one. Each hands its result to the callback set just
 * before the launch ([openCallback], [saveCallback]). Built in the activity's onCreate, as
 * registerForActivityResult requires.
 */
class BackupManager(activity: ActivityImpostazioni) {
    val context: Context = activity

    /**
     * The callback is read when the result arrives, not at launch. One replaced before then
     * receives the result, and with null the result is dropped.
     */
    var openCallback: ActivityResultCallback<ActivityResult>? = null
    var saveCallback: ActivityResultCallback<ActivityResult>? = null

    /**
     * registerForActivityResult throws IllegalStateException once the activity is started, so both
     * launchers are created here in the constructor.
     */
    val openLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            openCallback?.onActivityResult(it)
        }

    val saveLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            saveCallback?.onActivityResult(it)
        }
}
