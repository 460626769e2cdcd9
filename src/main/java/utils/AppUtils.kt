/*
 * Builds toasts and OK dialogs, reads string resources and HTML, prepares calculator input fields
 * and hides the keyboard for fragments. setupEditTexts first widens the decimal fields to accept
 * both separators, then chains all the given fields for keyboard navigation. The order of the
 * arguments is the order the Next key follows. The fragment-based helpers return quietly when the
 * fragment has no activity or context.
 */
package utils

import android.content.Context
import android.widget.Toast

/** App-wide helpers for messages and texts. */
object AppUtils {

    /** A toast with [text] for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG), not yet shown. */
    @JvmStatic
    fun makeToast(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)

    /**
     * Prepares a calculator's input fields: each takes decimals with "," or ".", and the
     * keyboard's Next action moves from one field to the following one (Done on the last).
     */
    @JvmStatic
    fun setupEditTexts(fragment: androidx.fragment.app.Fragment, vararg editTexts: android.widget.EditText) {
        for (editText in editTexts) {
            // Only fields whose input type carries the decimal flag get the wider key set; integer
            // fields keep their own listener.
            if (editText.inputType and android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL != 0) {
                editText.keyListener = android.text.method.DigitsKeyListener.getInstance("0123456789.,-")
            }
        }
        // Navigation covers every field passed, decimal or not.
        setImeNavigation(fragment, *editTexts)
    }

    /** Chains the fields with the keyboard's Next action; the last one gets Done. */
    @JvmStatic
    fun setImeNavigation(fragment: androidx.fragment.app.Fragment, vararg editTexts: android.widget.EditText) {
        // getOrNull gives null after the last field: with three fields, the third is paired with
        // null, which marks it as the last.
        editTexts.forEachIndexed { index, editText ->
            app.ui.support.ViewUtils.setupImeNavigation(editText, editTexts.getOrNull(index + 1))
        }
    }

    /** Hides the soft keyboard and clears the focus of the fragment's focused field. */
    @JvmStatic
    fun hideKeyboard(fragment: androidx.fragment.app.Fragment) {
        // A fragment that is not attached to an activity makes the call do nothing.
        val activity = fragment.activity ?: return
        // Without a focused view, the fragment's root view supplies the window token; with
        // neither, nothing happens.
        val focused = activity.currentFocus ?: fragment.view ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        // The keyboard is hidden only when the service is found, but the focus is cleared either
        // way.
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }

    /** The string resource as a page title. */
    @JvmStatic
    fun titleString(resId: Int, fragment: androidx.fragment.app.Fragment): String = fragment.getString(resId)

    /** Shows the message in a dialog with an OK button (nothing when the fragment is detached). */
    @JvmStatic
    fun showMessage(fragment: androidx.fragment.app.Fragment, messageRes: Int) {
        val context = fragment.context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The HTML text as styled text (links, bold, ...), in the compact form. */
    @JvmStatic
    fun fromHtml(html: String?): android.text.Spanned =
        androidx.core.text.HtmlCompat.fromHtml(html ?: "", androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT)

    /** A toast with [text] for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG), not yet shown. */
    @JvmStatic
    fun showToast(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)

    /** The text of string resource [resId]. */
    @JvmStatic
    fun resolveString(context: Context, resId: Int): String = context.getString(resId)

    /**
     * Reads a translator-tool strings file ("strings.xml.txt"): its entries, with the
     * translations already made from the same-named file of [translatedFolder] when given.
     * Null when the file cannot be read.
     */
    @JvmStatic
    fun loadTranslationResources(file: java.io.File, translatedFolder: java.io.File?): app.backup.TranslationResources? =
        app.backup.TranslationResources.fromFiles(file, translatedFolder)
}
