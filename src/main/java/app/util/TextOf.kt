package app.util

import android.view.View
import android.widget.Spinner
import android.widget.TextView

/**
 * The text a form view shows, for a PDF cell: a TextView's (or EditText's) text, a spinner's
 * selected entry; null for other views or no view.
 */
fun View?.textOf(): CharSequence? = when (this) {
    is TextView -> text
    is Spinner -> selectedItem?.toString()
    else -> null
}
