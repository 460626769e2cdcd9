/*
 * Click handler that reads a credit's licence text from its raw resource and shows it in a dialog
 * with an OK button.
 */
package listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import credits.CreditItem
import credits.CreditsAdapter

/**
 * Click on the "License" label of a credit row (kind 2): shows the licence text of [item], read
 * from its raw resource, in a dialog titled with the component's name.
 */
class LicenseClickListener(
    private val kind: Int,
    private val adapter: CreditsAdapter,
    private val item: CreditItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = adapter.context
        // Reads the whole resource as UTF-8 text, and use closes the reader even when reading
        // fails.
        val text = context.resources.openRawResource(item.licenseRes)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
        // The OK button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(item.name)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }
}
