/*
 * A click listener that reads the clicked view's text and hands it to a browser as an address.
 */
package handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

/**
 * Opens in the browser the address that the clicked link view shows (https is assumed when the
 * text has no scheme). [kind] tells the link apart where several share the class.
 */
class LinkClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A view that is not a TextView, or one with blank text, yields an empty string, and the
        // click is then ignored.
        val text = (v as? TextView)?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        val url = if (text.contains("://")) text else "https://$text"
        // When no app can open the address, the exception is caught and nothing happens.
        try {
            v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
        }
    }
}
