/*
 * Runs the action confirmed by a dialog button. onClick switches on mode and casts target to the
 * type that mode expects, so a target that does not match its mode throws ClassCastException when
 * the button is clicked. The modes cover wiping the translator data, restarting the process after
 * a backup restore, opening billing, finishing activities, deleting a custom zone from its SQLite
 * table and list, and storing a ListPreference choice. TranslatorBaseActivity's delete-all menu
 * item and DialogActionListener's restore dialog create instances, and only the zone and
 * preference modes read which, using it as a list index.
 */
package app.listeners

import android.app.BdYy.eRCJJjW
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import androidx.privacysandbox.ads.adservices.java.measurement.database.cnJvMeiVLo
import app.chat.ChatController
import app.list.ActivityHolder
import app.ui.support.BackupInfo
import helpers.DialogUtils
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain
import it.lannono.translatortool.activity.ActivityTranslatorMain
import java.io.File
import kotlin.system.exitProcess
import lighting.LuxDatabaseHelper
import preference.ListPreference

/**
 * Positive-button listener of several dialogs; [mode] selects the action
 * performed on [target]. Any mode not listed finishes the activity held by
 * an [ActivityHolder].
 */
class ConfirmActionListener(val target: Any, val mode: Int) : DialogInterface.OnClickListener {

    /**
     * Mode codes passed to the constructor; any value outside 0..6 takes the else branch, which
     * casts target to ActivityHolder.
     */
    companion object {
        const val MODE_CANCELLA_DATI    = 0  // wipes the translator data and restarts it
        const val MODE_RIAVVIA          = 1  // restarts the app after a restore
        const val MODE_BILLING          = 2  // opens ActivityBilling
        const val MODE_CHIUDI_ACTIVITY  = 3  // finishes the referenced activity
        const val MODE_ELIMINA_ZONA     = 4  // deletes the clicked custom zone
        const val MODE_LICENZA_FINISH   = 5  // finish() of ActivityLicenza
        const val MODE_REFRESH_SUMMARY  = 6  // ListPreference value-set button
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {

            MODE_CANCELLA_DATI -> {
                val activity = target as TranslatorBaseActivity
                // Only the preference clearing depends on the shared_prefs folder existing;
                // without it the files folder is still removed and the translator restarted.
                val dataFolder = File(activity.applicationInfo.dataDir, "shared_prefs")
                if (dataFolder.exists()) {
                    // Clearing through the SharedPreferences API empties the in-process copy as
                    // well; commit() writes synchronously, so it completes before the loop deletes
                    // the XML files.
                    activity.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE)
                        .edit().clear().commit()
                    for (file in dataFolder.listFiles()!!) {
                        // fileName is the file name with eRCJJjW.ntSv replaced by
                        // cnJvMeiVLo.Ofupf; only the prefix test and suffix extraction below use
                        // it.
                        val fileName = file.name.replace(eRCJJjW.ntSv, cnJvMeiVLo.Ofupf)
                        if (fileName.startsWith("TranslateTool_")) {
                            // Each matching preference set is reopened by its rebuilt name
                            // "TranslateTool_$suffix" and cleared before its file is deleted.
                            val suffix = fileName.replace("TranslateTool_", cnJvMeiVLo.Ofupf)
                            activity.getSharedPreferences("TranslateTool_$suffix", Context.MODE_PRIVATE)
                                .edit().clear().commit()
                        }
                        // The delete test uses the raw file.name, not the rewritten fileName.
                        if (file.name.startsWith("TranslateTool_")
                            || file.name == "TranslateTool"
                        ) {
                            file.delete()
                        }
                    }
                }
                val translationsFolder = File(activity.filesDir, "TranslateTool")
                if (translationsFolder.exists()) {
                    DialogUtils.deleteDirectory(translationsFolder)
                }
                val intent = Intent(activity, ActivityTranslatorMain::class.java)
                // NEW_TASK with CLEAR_TASK drops the existing back stack, so the translator main
                // screen starts as the only activity and Back cannot return to a screen holding
                // wiped data.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }

            MODE_RIAVVIA -> {
                val backupInfo = target as BackupInfo
                val context    = backupInfo.context
                val packageManager = context.packageManager
                val packageName    = context.packageName
                try {
                    // The package's own launch intent; flags are set only when one is returned.
                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                    if (intent != null) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.applicationContext.startActivity(intent)
                    // Killing the process after queuing the launch makes the app start again in a
                    // fresh process that reads the restored files; any exception is swallowed and
                    // the dialog simply closes.
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                } catch (_: Exception) {}
            }

            MODE_BILLING -> {
                val activity = target as ActivityMain
                activity.startActivity(Intent(activity, ActivityBilling::class.java))
            }

            MODE_CHIUDI_ACTIVITY -> {
                val loadTranslator = target as ChatController
                // Both the reference and the activity it yields are checked for null before
                // finish().
                if (loadTranslator.activityRef != null) {
                    val activity = loadTranslator.activityRef!!.get()
                    activity?.finish()
                }
            }

            MODE_ELIMINA_ZONA -> {
                val fragment = target as FragmentZoneIlluminazioneInterni
                // which is the clicked row position in fragment.zone; that entry's id selects the
                // database row.
                val idLampada = fragment.zone[which]!!.id
                // Opens "db_lux_personalizzati" at version 1, deletes the row whose _id equals the
                // zone id, then closes it.
                val db: SQLiteDatabase = LuxDatabaseHelper(fragment.requireContext(), "db_lux_personalizzati", null, 1).writableDatabase
                db.delete("lux_personalizzati", "_id=$idLampada", null)
                db.close()
                // The list is trimmed only after the row delete; the adapter is given the same
                // list and redrawn.
                fragment.zone.removeAt(which)
                fragment.zoneAdapter?.also { adapter ->
                    adapter.zones = fragment.zone
                    adapter.notifyDataSetChanged()
                }
                (fragment.binding!!.second as android.widget.ListView).setSelection((fragment.zoneAdapter?.zones?.size ?: 0) - 1)
                // Asks the host activity to rebuild its options menu after the list change.
                fragment.activity?.invalidateOptionsMenu()
            }

            MODE_LICENZA_FINISH -> {
                val activity = target as ActivityLicenza
                activity.finish()
            }

            MODE_REFRESH_SUMMARY -> {
                // target = ListPreference instance
                // which  = clicked item index
                val lp      = target as ListPreference
                // The index is stored before selectedValue is read, so the value read belongs to
                // the clicked entry.
                lp.selectedIndex = which
                val value   = lp.selectedValue
                val editor  = lp.prefs.edit()
                // The runtime type picks the editor setter; Double is narrowed to Float because
                // SharedPreferences has no double setter, e.g. 0.1 is stored as 0.1f, and any
                // other type is stored as its toString().
                when (value) {
                    is Int     -> editor.putInt(lp.keyPreference, value)
                    is Float,
                    is Double  -> editor.putFloat(lp.keyPreference, (value as Number).toFloat())
                    is Long    -> editor.putLong(lp.keyPreference, value)
                    is Boolean -> editor.putBoolean(lp.keyPreference, value)
                    else       -> editor.putString(lp.keyPreference, value.toString())
                }
                editor.commit()
                // The summary is redrawn only when valueSet is true; listeners are notified and
                // the dialog dismissed either way.
                if (lp.valueSet) lp.refreshSummary()
                lp.notifyPreferenceChanged()
                dialog.dismiss()
            }

            else -> {
                (target as ActivityHolder).activity.finish()
            }
        }
    }
}
