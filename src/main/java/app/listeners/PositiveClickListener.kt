/*
 * Finishes the activity it was given when the dialog's button is clicked; the button index is not
 * looked at.
 */
package app.listeners

import android.app.Activity
import android.content.DialogInterface

/** OK button of the translator's "translation sent" dialog (kind 2): closes the activity. */
class PositiveClickListener(private val activity: Activity, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
