/*
 * Installs a new ArrayAdapter on the spinner on every call. The closed spinner uses the platform's
 * simple item layout and the open list uses its dropdown layout.
 */
package app.utils

import android.widget.ArrayAdapter
import android.widget.Spinner

/** Spinner helper of the translator tool. */
object ViewUtils {
    /** Shows [items] in [spinner] (an empty list empties it). */
    @JvmStatic
    fun setSpinnerItems(spinner: Spinner, items: List<CharSequence?>) {
        val adapter = ArrayAdapter<CharSequence?>(spinner.context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }
}
