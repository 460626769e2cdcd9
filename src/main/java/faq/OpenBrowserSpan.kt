/*
 * Opens a fixed store web address in whatever app handles a view intent when its span is tapped.
 * It adapts the address to the app's first locale only if the address contains a given host. A
 * failure to start the activity shows a short toast instead of crashing.
 */
package faq

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import java.util.Locale
import utils.AppUtils

class OpenBrowserSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        var url = "https://consumer.huawei.com/en/mobileservices/appgallery/"

        // Sezione link italiano
        if (url.contains("https://www.devstudio.example")) {
            // Controlla la lingua dell'app
            val lingua: Locale
            // From API 24 the configuration holds a list of locales, and the first is the
            // preferred one. Older versions expose a single, deprecated locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                lingua = context.resources.configuration.locales.get(0)
            else
                @Suppress("DEPRECATION")
                lingua = context.resources.configuration.locale
            if (lingua.language == "it")
                url = url.replace("https://www.devstudio.example", "https://www.devstudio.example/it")
        }

        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // ActivityNotFoundException is caught before the broader Exception handler, so a missing
        // browser gets its own message.
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Nessun browser trovato
            AppUtils.makeToast(context, "Browser not found", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Errore durante l'apertura del browser
            AppUtils.makeToast(context, "Browser error", Toast.LENGTH_SHORT).show()
        }
    }
}
