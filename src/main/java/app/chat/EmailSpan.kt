/*
 * A ClickableSpan that starts an ACTION_SENDTO intent with a mailto address.
 */
package app.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

/**
 * Clickable mail address in a chat answer. When [allowLinks] is set (Pro users) a tap opens the
 * mail app with the address filled in; otherwise the tap does nothing.
 */
class EmailSpan(
    @JvmField val context: Context,
    @JvmField val email: String,
    @JvmField val allowLinks: Boolean,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (!allowLinks) return
        // SENDTO with a mailto URI targets mail apps only, with the address as the recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Without a mail app, startActivity throws; a short toast is shown in place of a
            // crash.
            Toast.makeText(context, "Email app not found", Toast.LENGTH_SHORT).show()
        }
    }
}
