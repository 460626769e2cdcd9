/*
 * open and openLink both build an ACTION_VIEW intent for the link and start it from context.
 */
package app.ui.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Opens web pages in the browser from [context]; without a browser a short message says so. */
class PageOpener(private val context: Context) {
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException when no app handles the link; catching it
        // shows the toast and keeps the app running.
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show()
        }
    }

    /** Same as [open]. */
    fun openLink(url: String) = open(url)
}
