/*
 * Toast factory that leaves showing the toast to the caller.
 */
package toasts

import android.content.Context
import android.widget.Toast

/** Toast helper: builds the toast, the caller shows it. */
object ToastUtils {
    /**
     * Callable from Java as a static method.
     */
    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)
}
