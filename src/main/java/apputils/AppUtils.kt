/*
 * These helpers read the fragment's context, activity or window at the moment of the call, so they
 * behave differently before the fragment is attached: some return quietly, and resolveString
 * throws through requireContext.
 */
package apputils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.support.ViewUtils

/** Helpers the calculation pages share for messages, texts and input fields. */
object AppUtils {

    /** Shows the string [resId] in a short toast, if the fragment is attached. */
    @JvmStatic
    fun showMessage(fragment: Fragment, resId: Int) {
        // A detached fragment has no context, so the message is dropped instead of shown.
        val context = fragment.context ?: return
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
    }

    /** The string [resId] in the fragment's (localized) context. */
    @JvmStatic
    fun resolveString(resId: Int, fragment: Fragment): String = fragment.requireContext().getString(resId)

    /** Hides the soft keyboard shown for the fragment's window, if any. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity ?: return
        // When no view has focus, the fragment's root still supplies the window token; with
        // neither there is nothing to hide.
        val view = activity.currentFocus ?: fragment.view ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Chains the fields in the order given: the keyboard's action moves to the next field and the
     * last one gets "Done".
     */
    @JvmStatic
    fun setupEditTexts(fragment: Fragment, vararg editTexts: EditText) {
        for (i in editTexts.indices) {
            // getOrNull gives null after the last field, so three fields chain 0 to 1, 1 to 2, and
            // 2 to null; an empty vararg makes no calls.
            ViewUtils.setupImeNavigation(editTexts[i], editTexts.getOrNull(i + 1))
        }
    }
}
