package toast

import android.content.Context
import android.widget.Toast

/** Toast helper: builds the toast, the caller shows it. */
object ToastUtils {
    /** A toast of [message]; [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun showToast(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)
}
