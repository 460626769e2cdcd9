/*
 * Clickable span that acts on a stored URL when tapped. Kind 0 treats the target as a Context and
 * starts a view intent, inserting an Italian path segment after the site prefix for Italian users
 * and showing a toast when the launch fails; any other kind hands the URL to a StoreLinkOpener.
 */
package app.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import app.ui3.StoreLinkOpener
import utils.AppUtils
import com.google.firebase.sessions.api.pAsz.RCDAUlChQyFcR

class LinkSpan(@JvmField val targetContext: Any,
               @JvmField val url: String, @JvmField val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val context = targetContext as Context

                var urlToOpen = url
                if (urlToOpen.startsWith("https://www.appmaker.example")) {
                    // The locales list exists from API 24; older versions fall back to the single
                    // configuration locale.
                    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        context.resources.configuration.locales.get(0)
                    else context.resources.configuration.locale

                    if (locale.language == "it") {
                        // Example: the prefix followed by /help becomes the prefix followed by
                        // /it/help.
                        urlToOpen = urlToOpen.replace(
                            "https://www.appmaker.example",
                            "https://www.appmaker.example/it"
                        )
                    }
                }

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen))
                try {
                    context.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    AppUtils.makeToast(context, "Browser not found", Toast.LENGTH_SHORT).show()
                } catch (_: Exception) {
                    AppUtils.makeToast(context, RCDAUlChQyFcR.eKaHCMZ, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                (targetContext as StoreLinkOpener).openAppPage(url)
            }
        }
    }
}
