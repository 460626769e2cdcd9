package views

import android.widget.TextView

/** Helpers that read what result views show. */
object DialogUtils {
    /** The text a result view shows (as shown, with its styling). */
    @JvmStatic
    fun getResultText(view: TextView): CharSequence = view.text ?: ""
}
