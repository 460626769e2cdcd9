package app.common

import android.widget.EditText

/**
 * The field's text, trimmed, as an integer; throws NumberFormatException when it is empty or not
 * a whole number.
 */
fun EditText.parseIntField(): Int = text.toString().trim().toInt()
