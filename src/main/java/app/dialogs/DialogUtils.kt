/*
 * Builds the Pro-badged label with spans and shows a one-button alert; the caller supplies the
 * context or the activity.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import it.Bratatix.calcoliilluminotecnici.R

/** Dialog and label helpers of the lists and the translator. */
object DialogUtils {

    /**
     * [text] marked as a Pro entry: followed by the bold "Pro" badge in the accent colour (shown to
     * users who have not bought Pro).
     */
    @JvmStatic
    fun highlight(context: Context, text: CharSequence): CharSequence {
        // Two spaces separate the text from the badge, and start marks where the badge begins, so
        // the spans cover only the badge.
        val builder = SpannableStringBuilder(text).append("  ")
        val start = builder.length
        builder.append(context.getString(R.string.pro))
        // EXCLUSIVE_EXCLUSIVE keeps the styles from spreading onto text inserted later at either
        // end.
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
            start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    /** A plain message dialog with an OK button. */
    @JvmStatic
    fun showAlert(activity: Activity, titleRes: Int, messageRes: Int) {
        // A finishing activity gets no dialog, because the dialog would belong to a window that is
        // going away.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
