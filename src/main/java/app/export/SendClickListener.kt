/*
 * A single click listener serving two unrelated actions, chosen by the action code given at
 * construction. host, item and extra are untyped and are cast on click to the types the chosen
 * action expects. The bug-report action joins the device and app sections into one text and hands
 * it to a mail chooser; every other action code toggles an item's membership in the adapter's
 * selection set and updates its favorite icon to match.
 */
package app.export

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.list.CalculatorItem
import app.list.ModificaPreferitiAdapter
import app.list.OptionItem
import app.utils.AppUtils
import it.lannono.debugutils.ActivityInfoDevice
import java.util.Locale

class SendClickListener(
        private val host: Any,
        private val item: Any,
        private val extra: Any,
        private val action: Int
) : View.OnClickListener {

    @Suppress("NAME_SHADOWING")
    override fun onClick(v: View) {
        when (action) {
            // These casts throw ClassCastException at click time if the constructor arguments do
            // not match this action.
            actionSendBugReport -> {
                @Suppress("NAME_SHADOWING")
                val host = host as ActivityInfoDevice
                val item = item as GeneralInfoBuilder
                val extra = extra as AppInfoBuilder
                val sections = arrayOf<NamedValue>(item, extra)
                val builder = StringBuilder()
                // Each section is its name, a blank line, its value and then two blank lines, with
                // device info first.
                for (section in sections) {
                    builder.append(section.name)
                    builder.append("\r\n\r\n")
                    builder.append(section.value)
                    builder.append("\r\n\r\n\r\n")
                }
                val body = builder.toString()

                val intent = Intent(Intent.ACTION_SENDTO)
                // Subject and body are URI-encoded so CRLF line breaks and spaces survive in the
                // mailto query.
                intent.data = Uri.parse(String.format(Locale.ENGLISH, "mailto:%s?subject=%s&body=%s",
                    "info@devmail.example", Uri.encode("Device info"), Uri.encode(body)))
                // If no app handles the mailto intent, the exception is caught and a toast is
                // shown instead.
                try {
                    host.startActivity(Intent.createChooser(intent, "Send mail to developer"))
                } catch (e: ActivityNotFoundException) {
                    AppUtils.makeToast(host, "E-mail app not found!", 1).show()
                    e.printStackTrace()
                }
            }
            else -> {
                @Suppress("NAME_SHADOWING")
                val host = host as ModificaPreferitiAdapter
                val item = item as CalculatorItem
                val extra = extra as OptionItem
                val ids = host.selectedElements

                // The icon is set before the set changes, so it shows the new state: a selected
                // item is unmarked and removed, an unselected one is marked and added.
                if (ids.contains(item)) {
                    host.setFavoriteIcon(extra.favorite, false)
                    ids.remove(item)
                } else {
                    host.setFavoriteIcon(extra.favorite, true)
                    ids.add(item)
                }
            }
        }
    }

    companion object {
        /**
         * Any other action value takes the favorite-toggle branch.
         */
        const val actionSendBugReport = 0
    }

}
