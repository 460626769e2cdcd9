/*
 * Fragment extensions that Java sees as static methods of FragmentExtensions; each one forwards to
 * AppUtils or to the EditText setupEditText extension.
 */
@file:JvmName("FragmentExtensions")

package fragments

import android.widget.EditText
import androidx.fragment.app.Fragment
import utils.AppUtils
import views.setupEditText

/** Hides the soft keyboard and takes the focus away from the field that had it. */
fun Fragment.hideKeyboard() = AppUtils.hideKeyboard(this)

/** Shows the message in a dialog with an OK button. */
fun Fragment.showMessage(messageRes: Int) = AppUtils.showMessage(this, messageRes)

/**
 * Lets the fields take decimal numbers written with either separator, "," or ".", as the
 * calculators read both.
 */
fun Fragment.aggiungiSeparatoriDecimaliAEditText(vararg editTexts: EditText) {
    // Each field is set up on its own; passing no fields does nothing.
    for (editText in editTexts) editText.setupEditText()
}
