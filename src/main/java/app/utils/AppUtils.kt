package app.utils

import android.content.Context
import android.widget.Toast
import utils.AndroidUtils

/** Text and message helpers of the lists and the exporters. */
object AppUtils {

    /** The string [resId] as a one-line label (see AndroidUtils.formatName). */
    @JvmStatic
    fun getLabel(context: Context, resId: Int): String = AndroidUtils.formatName(context.getString(resId))

    /** The string [resId]. */
    @JvmStatic
    fun stringFor(context: Context, resId: Int): String = context.getString(resId)

    /** A toast with [text], not yet shown. */
    @JvmStatic
    fun makeToast(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)

    /** Prepares the fragment's input fields (decimal keys, Next/Done chain): utils.AppUtils.setupEditTexts. */
    @JvmStatic
    fun setupInputs(fragment: androidx.fragment.app.Fragment, vararg editTexts: android.widget.EditText) =
        utils.AppUtils.setupEditTexts(fragment, *editTexts)
}
