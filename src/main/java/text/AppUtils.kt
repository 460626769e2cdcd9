package text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Text helpers. */
object AppUtils {
    /** The styled text of an HTML fragment (sub, small, b, ...), as a TextView shows it. */
    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
