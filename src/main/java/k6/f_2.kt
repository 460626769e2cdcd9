/*
 * Shows a dismissible alert built from two string resources, with a single OK button whose null
 * listener just closes it.
 */
package k6

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Dialog helper (minified name): a message dialog with a title and an OK button. */
object f_2 {
    /** Shows the dialog with the [titleRes] title and the [messageRes] message. */
    @JvmStatic
    fun y(context: Context, titleRes: Int, messageRes: Int) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }
}
