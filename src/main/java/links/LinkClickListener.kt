/*
 * Click handler that opens a web address, by default PRIVACY_POLICY_URL, in whatever app views it,
 * and falls back to a short toast.
 */
package links

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import utils.AppUtils

/** Opens the privacy policy page in the browser (a toast when there is none). */
class LinkClickListener(private val url: String = PRIVACY_POLICY_URL) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // startActivity throws when no app handles the view intent, so the toast appears
            // instead of a crash.
            AppUtils.makeToast(view.context, "Browser not found", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val PRIVACY_POLICY_URL = "https://privacy.example/privacy-policy/"
    }
}
