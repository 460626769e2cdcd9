/*
 * Handles a dialog button, with the action chosen by methodIdentifier. With 0 it only opens the
 * main activity. With 1 it first removes every tab-order preference except "preferiti", then opens
 * the main activity. Any other value wipes the app's local data, relaunches the app in a new task
 * and ends the current process.
 */
package app.ui2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Process
import androidx.core.content.edit
import c7.b0_2
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain
import java.io.File
import kotlin.system.exitProcess

class ResetDialogClickListener(
    private val receiver: ActivityImpostazioni,
    private val methodIdentifier: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = when (methodIdentifier) {

        0 -> {
            receiver.startActivity(Intent(receiver, ActivityMain::class.java))
        }

        1 -> {
            val preferencesSchede = receiver.getSharedPreferences(
                "ordine_elementi_schede",
                Context.MODE_PRIVATE
            )
            // Keys are read from the stored preferences while removals are queued in the editor
            // and applied after the block, so the loop is not disturbed by its own removals.
            preferencesSchede.edit {
                preferencesSchede.all.keys
                    .forEach { if (it != "preferiti") remove(it) }
            }

            receiver.startActivity(Intent(receiver, ActivityMain::class.java))
        }

        else -> {
            val packageManager = receiver.packageManager
            // The parent of cacheDir is taken as the app data directory; if it is null or missing,
            // the wipe is skipped but the restart below still runs.
            receiver.cacheDir.parent?.let { cachePath ->
                val appDirectory = File(cachePath)
                if (appDirectory.exists()) {
                    receiver.filesDir.parent?.let { appData ->
                        val files = File("$appData/shared_prefs/").list()
                        // Each preference file is cleared through the preferences API with a
                        // blocking commit before the directories are deleted.
                        files?.forEach { fileName ->
                             receiver.getSharedPreferences(
                                b0_2.B0(fileName, ".xml", ""), 0
                            ).edit().clear().commit()
                        }
                    }

                    appDirectory.list()?.forEach {
                        // Only the "lib" entry is kept; every other file or folder is deleted
                        // recursively.
                        if (it != "lib") {
                            File(appDirectory, it).deleteRecursively()
                        }
                    }
                }
            }

            val packageName = receiver.packageName
            try {
                val currentAppContext = receiver.applicationContext
                val launchIntent = packageManager
                    .getLaunchIntentForPackage(packageName)

                // CLEAR_TASK together with NEW_TASK starts the launch activity in a fresh task,
                // which is needed because it is started from the application context.
                launchIntent?.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
                currentAppContext.startActivity(launchIntent)
                Process.killProcess(Process.myPid())
                // exitProcess follows killProcess; any exception in this block is caught and
                // ignored, so the app then keeps running without a restart.
                exitProcess(0)
            } catch (exception: Exception) {
            }
        }
    }
}
