/*
 * Builds a plain-text report section about this app and about other packages, as one "key: value"
 * line per entry, each ending in CRLF. getValue fills an insertion-ordered map in a fixed order:
 * package, tier, version and install data for this app, then language, release type and flavor,
 * then a per-package block for each installed name in settings.names, and last every entry of
 * settings.entries. The map is written out only after all of it is filled. Nothing is cached, so
 * each call queries the package manager and preferences again.
 */
package app.export

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager
import app.support.ColumnWidths
import com.google.android.gms.ads.internal.overlay.vWeJ.FuichZUQZ
import it.lannono.debugutils.ActivityInfoDevice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppInfoBuilder(
        private val activity: ActivityInfoDevice,
        private val settings: ExportedSettings
) : NamedValue {
    /**
     * Built from the same activity; it supplies version names and its own packageManager, which is
     * cast to PackageManager wherever a build number is read.
     */
    private val packageHelper: ColumnWidths = ColumnWidths(activity)

    override fun getName(): String = "Application info:"

    override fun getValue(): String = buildString {
            val context: Context = activity
            val packageManager = context.packageManager
            val appPackage = context.packageName

            // linkedMapOf keeps insertion order, so report lines follow the order keys were first
            // put; a later put with an existing key replaces the value but keeps the original
            // position.
            val map = linkedMapOf<String, String>()
            map["App package name"] = appPackage
            map["App type"] = if (settings.enabled) "Pro" else "Free"

            // All of these lookups share one try, so a failure part way leaves the remaining
            // version, date and installer keys out of the report rather than writing placeholders.
            try {
                map[FuichZUQZ.SrvcdLXcl] = packageHelper.getVersionName(appPackage)
                // getLongVersionCode merges the major and minor version codes into a Long, which
                // is narrowed to Int before being shown.
                map["App build"] = PackageInfoCompat.getLongVersionCode(
                    (packageHelper.packageManager as PackageManager).getPackageInfo(appPackage, 0)
                ).toInt().toString()

                val date1 = packageManager.getPackageInfo(appPackage, 0).firstInstallTime
                map["App installation date"] = formatDate(date1)
                val date2 = packageManager.getPackageInfo(appPackage, 0).lastUpdateTime
                map["App last update"] = formatDate(date2)
                map["App installer"] = settings.subtitle ?: "Null"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // toString on a null result gives the text null, so a missing language preference
            // still produces a line.
            map["App language"] = PreferenceManager.getDefaultSharedPreferences(context).getString("language", null).toString()
            map["Release type"] = if (settings.visible) "release" else "debug"
            map["Flavor"] = settings.title ?: "Null"

            @Suppress("LocalVariableName") val APPS_MAIN_NAME = settings.names
            val PREFIX_KEYS = "Key "
            if (APPS_MAIN_NAME != null) {
                // Indices are used so the same position can pick the matching installer out of
                // settings.values.
                for (i in APPS_MAIN_NAME.indices) {
                    val name = APPS_MAIN_NAME[i]

                    // Presence probe: a package that is not installed is skipped silently, and any
                    // other failure is logged and skipped too.
                    try {
                        (packageHelper.packageManager as PackageManager).getPackageInfo(name, PackageManager.GET_ACTIVITIES)
                    } catch (e: PackageManager.NameNotFoundException) {
                        continue
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continue
                    }

                    try {
                        // Every installed package writes these same six keys, so each one
                        // overwrites the previous package's values; the last installed package's
                        // block is what gets written, at the position where the first was
                        // inserted.
                        map[PREFIX_KEYS + "package name"] = name
                        map[PREFIX_KEYS + "version"] = packageHelper.getVersionName(name)
                        map[PREFIX_KEYS + "build"] = PackageInfoCompat.getLongVersionCode(
                            (packageHelper.packageManager as PackageManager).getPackageInfo(name, 0)
                        ).toInt().toString()

                        val date1 = packageManager.getPackageInfo(name, 0).firstInstallTime
                        map[PREFIX_KEYS + "installation date"] = formatDate(date1).toString()
                        val date2 = packageManager.getPackageInfo(name, 0).lastUpdateTime
                        map[PREFIX_KEYS + "last update"] = formatDate(date2).toString()
                        // If values is null or holds null at this index, the text Null is written.
                        map[PREFIX_KEYS + "installer"] = settings.values?.get(i) ?: "Null"
                    }  catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            // Extra entries go in last; one whose key matches an earlier key replaces that value
            // in place. The cast is unchecked, so values are not checked to be Strings here.
            @Suppress("UNCHECKED_CAST")
            map.putAll(settings.entries as Map<String, String>)

            for ((key, value) in map.entries) {
                append(String.format("%s: %s", key, value))
                append("\r\n")
            }
        }

    companion object {
        /**
         * A new formatter is made per call with a fixed English locale and the default time zone,
         * e.g. epoch millis 0 formats as 01/01/1970 under UTC.
         */
        private fun formatDate(date: Long): String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date(date))
    }

}
