/*
 * Builds an AlertDialog whose body is a WebView showing the app's raw changelog resource, rendered
 * line by line into HTML styled with colors taken from the current theme. createDialog reads the
 * file once per call: "$version" and "$date" lines become centered headings, "*" lines become list
 * items, and any other line closes an open list. In compact mode only the entries up to the first
 * such other line after a version are shown, and the dialog gets a second button; in full mode the
 * whole file is rendered. Any failure yields null instead of a dialog.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.misc.CerWuFo
import android.util.Log
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import app.ui.support.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ChangelogDialog(val context: Context) {
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Resolved once at construction, so the three CSS colors follow the theme in effect then; a
     * later theme change needs a new instance.
     */
    val listColor = ColorFactory.fromColorInt(ViewUtils.resolveThemeColor(context, R.attr.colorChangelogList)).rgbString()
    val dateColor = ColorFactory.fromColorInt(ViewUtils.resolveThemeColor(context, R.attr.colorChangelogDate)).rgbString()
    val versionColor = ColorFactory.fromColorInt(ViewUtils.resolveThemeColor(context, R.attr.colorChangelogVersion)).rgbString()

    fun createDialog(fullScreen: Boolean): AlertDialog? {
        // Returns null rather than building a dialog for an Activity that is finishing or
        // destroyed, so callers must handle a null result.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return null
        }

        val htmlBuilder = StringBuilder(
            """
            <!DOCTYPE html>
            <html>
            <head>
            <style type="text/css">
            a { color:$versionColor; }
            .version {
            color:$versionColor;
            text-align:center;
            font-weight:bold;
            margin-top:2em;
            font-size:1.1em;
            }
            .date {
            color:$dateColor;
            text-align:center;
            font-size:0.8em;
            }
            li {
            font-size:0.9em;
            color:$listColor;
            margin-left:-1.3em;
            }
            </style>
            </head>
            <body>
            
            """.trimIndent()
        )

        // use on the stream, reader and buffered reader closes all three even when the loop breaks
        // early or the method returns null from the date branch.
        context.resources.openRawResource(R.raw.changelog).use { inputStream ->
            InputStreamReader(inputStream, "UTF-8").use { inputStreamReader ->
                BufferedReader(inputStreamReader).use { bufferedReader ->
                    var isUlOpen = false
                    // Becomes true once any version heading has been written; it only matters for
                    // the compact-mode stop below.
                    var firstVersion = false
                    var rawLine: String?
                    while (bufferedReader.readLine().also { rawLine = it } != null) {
                        // Trimming lets indented lines still match the markers; the later replace
                        // calls strip every occurrence of the marker, not just the leading one.
                        val line = rawLine!!.trim()
                        if (line.startsWith("\$version")) {
                            htmlBuilder.append("<div class=\"version\">")
                                .append("v").append(line.replace("\$version", "").trim())
                                .append("</div>\n")
                            firstVersion = true
                        } else if (line.startsWith("\$date")) {
                            val date = line.replace("\$date", "").trim()
                            val localizedDate: String
                            try {
                                // The file must hold dates as dd/MM/yyyy; they are parsed with an
                                // Italian locale and re-rendered in the device locale's long
                                // style.
                                val parsedDate =
                                    SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN).parse(date)
                                        ?: throw Exception("Data non valida: $date")

                                localizedDate = DateFormat
                                    .getDateInstance(DateFormat.LONG, Locale.getDefault())
                                    .format(parsedDate)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.e(
                                    "Changelog",
                                    "Errore nella formattazione della data: " +
                                            line.replace("\$date", "").trim()
                                )
                                // An unparsable date aborts the whole changelog
                                return null
                            }

                            htmlBuilder.append("<div class=\"date\">")
                                .append(localizedDate).append("</div>\n")
                        } else if (line.startsWith("*")) {
                            // Only the first bullet of a consecutive run opens the list, so a run
                            // of three "*" lines yields one opener and three li elements.
                            if (!isUlOpen) {
                                isUlOpen = true
                                htmlBuilder.append(CerWuFo.jvkc)
                            }
                            // substring(1) drops the leading asterisk, so "* Fixed crash" becomes
                            // an item reading "Fixed crash".
                            htmlBuilder.append("<li>")
                                .append(line.substring(1).trim())
                                .append("</li>\n")
                        } else {
                            if (isUlOpen) {
                                isUlOpen = false
                                htmlBuilder.append("</ul>\n")
                            }
                            // In compact mode, for lines "$version 3.0", "* Fix", "" the blank
                            // line closes the list and stops reading, so only the newest block
                            // appears; other lines before the first version are skipped without
                            // output.
                            if (!fullScreen && firstVersion) break
                        }
                    }
                    // Runs after the loop, whether it ended at end of file or by the compact-mode
                    // break.
                    htmlBuilder.append("</body>\n</html>")
                }
            }
        }

        var htmlData = htmlBuilder.toString()
        // Escape '#' in the HTML passed to the WebView
        htmlData = htmlData.replace("#", "&num;")

        // Any exception while creating the WebView or the dialog is printed and turns into the
        // null returned at the end.
        try {
            val container = LinearLayout(context)
            val webView = WebView(context)
            container.addView(webView)
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.loadDataWithBaseURL(CerWuFo.osz, htmlData, "text/html", "utf-8", null)
            webView.isLongClickable = true
            webView.setOnLongClickListener(ConsumeLongClickListener())

            val dialogTitle: String =
                if (fullScreen)
                    context.getString(R.string.changelog_full_title)
                else
                    context.getString(R.string.changelog_title)
            val builder = AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setView(container)
                .setCancelable(true)
                .setPositiveButton(context.getString(android.R.string.ok), DialogClickListener(this, 0))

            // Only the compact dialog gets this button; both listeners receive this instance and
            // differ only by the code 0 or 1.
            if (!fullScreen) {
                builder.setNegativeButton(R.string.changelog_show_full, DialogClickListener(this, 1))
            }
            return builder.create()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the installed versionName, or an empty string when the package lookup fails or no
     * version name is set.
     */
    fun getVersionName(): String {
        val packageManager = context.packageManager
        var packageName = ""
        try {
            val info = packageManager.getPackageInfo(context.packageName, 0)
            packageName = info.versionName ?: ""
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return packageName
    }

    companion object
}
