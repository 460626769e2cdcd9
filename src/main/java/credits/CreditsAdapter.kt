/*
 * Holds the credit rows in a list that starts empty and stays mutable, plus a flag that starts
 * true.
 */
package credits

import android.content.Context

/** The credit rows of the credits page; [showLinks] makes their addresses clickable. */
class CreditsAdapter(val context: Context) {
    val items: MutableList<CreditItem> = ArrayList()
    var showLinks: Boolean = true
}
