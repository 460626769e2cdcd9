/*
 * Java-callable setup helpers for the screens: toolbars, window settings, an OK dialog and field
 * labels. setupAsMenuItem and setupToolbarRes both end in setupToolbar, which chooses between the
 * layout's toolbar and the action bar the theme already gives. setupActivity and getStyledString
 * pass straight on to helpers in utils and extensions.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Toolbar, window and message-dialog helpers of the screens. */
object DialogUtils {

    /**
     * Makes [toolbar] the activity's action bar, with [title] and the up arrow. When the theme
     * already gives the window an action bar, that bar gets them and the layout's toolbar is hidden.
     */
    @JvmStatic
    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: String?) {
        // This is checked before anything else. When the theme gives an action bar,
        // setSupportActionBar is skipped and the toolbar is hidden, so the title and up arrow
        // below always land on whichever bar is active.
        if (activity.supportActionBar == null) activity.setSupportActionBar(toolbar)
        else toolbar.visibility = android.view.View.GONE
        activity.supportActionBar?.apply {
            // A null title keeps the bar's current title; through setupToolbarRes the title is
            // never null, because getString returns a String.
            if (title != null) this.title = title
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /** [setupToolbar] with the title from a string resource. */
    @JvmStatic
    fun setupToolbarRes(activity: AppCompatActivity, toolbar: Toolbar, titleRes: Int) =
        setupToolbar(activity, toolbar, activity.getString(titleRes))

    /**
     * For a screen whose theme gives no action bar: shows the layout's [toolbar] (hidden until
     * then) and makes it the action bar, with the [titleRes] title and the up arrow.
     */
    @JvmStatic
    fun setupAsMenuItem(activity: AppCompatActivity, toolbar: Toolbar, titleRes: Int) {
        // The toolbar is made visible before setupToolbar runs, so when the theme has its own
        // action bar the hiding in setupToolbar still wins.
        toolbar.visibility = android.view.View.VISIBLE
        setupToolbarRes(activity, toolbar, titleRes)
    }

    /** Window settings of a screen once its content is set (see utils.DialogUtils). */
    @JvmStatic
    fun setupActivity(activity: Activity) = utils.DialogUtils.applyScreenSettings(activity)

    /** A dialog with the [titleRes] title, the [messageRes] message and an OK button. */
    @JvmStatic
    fun showMessageDialog(activity: Activity, titleRes: Int, messageRes: Int) {
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }

    /** The string [resId] as a field label ending with a colon, e.g. "Luminanza:". */
    @JvmStatic
    fun getStyledString(context: android.content.Context, resId: Int): String =
        extensions.DialogUtils.getLabel(context, resId)
}
