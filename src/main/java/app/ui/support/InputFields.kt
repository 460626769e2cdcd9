/*
 * These extension functions are compiled into the class InputFields for Java callers. readDouble
 * turns " 2,5 " into 2.5 and "1e3" into 1000.0. "NaN" parses but is rejected by isFinite.
 */
@file:JvmName("InputFields")

package app.ui.support

import android.widget.EditText
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

/**
 * Reading numbers typed in the calculators' fields: an empty field, or text that is no number
 * (such as a lone "." or "-"), throws NessunParametroException, the one exception that every
 * caller handles. Both "," and "." are accepted as decimal separator.
 */
@Throws(NessunParametroException::class)
fun EditText.readDouble(): Double =
    text?.toString()?.trim().orEmpty().replace(',', '.').toDoubleOrNull()?.takeIf { it.isFinite() }
        ?: throw NessunParametroException()

/**
 * Whole-number form of [readDouble]: a decimal value throws ParametroNonValidoException.
 */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.readInt(): Int {
    val text = text?.toString()?.trim().orEmpty()
    if (text.isEmpty()) throw NessunParametroException()
    // There is no comma replacement and no decimals, so "3.5" throws ParametroNonValidoException
    // with the text, as does "2147483648", which is past Int.
    return text.toIntOrNull() ?: throw ParametroNonValidoException(text)
}

/** Puts the cursor after the last character, e.g. after the text was set by code. */
fun EditText.moveCursorToEnd() {
    // When the text is null, the cursor goes to 0.
    setSelection(text?.length ?: 0)
}
