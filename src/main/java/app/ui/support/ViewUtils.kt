package app.ui.support

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Utility condivise per operazioni su View e Dialog.
 * Funzioni senza stato, tutte accessibili tramite ViewUtils.xxx()
 */
abstract class ViewUtils {

    companion object {

        /** Risolve un attributo tema (es. android.R.attr.textColorPrimary) nel colore reale. */
        @ColorInt
        fun resolveThemeColor(context: Context, @AttrRes attrResId: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attrResId, typedValue, true)
            // A non-zero resourceId means the attribute refers to a colour resource, which must be
            // loaded; otherwise data already holds the ARGB value.
            return if (typedValue.resourceId != 0)
                ContextCompat.getColor(context, typedValue.resourceId)
            else
                typedValue.data
        }

        /**
         * Collega currentEditText a nextEditText tramite IME o imposta l'ultimo campo
         * con IME_ACTION_DONE (VALORE INT=6).
         */
        fun setupImeNavigation(currentEditText: EditText, nextEditText: EditText?) {
            // A field with a successor moves focus to it through the listener; the last field gets
            // the Done action instead, closing the input chain.
            if (nextEditText != null) {
                currentEditText.setOnEditorActionListener(EditorActionListener(nextEditText))
            } else {
                currentEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }

        /** Mostra un AlertDialog standard. Ignora eventuali eccezioni. */
        fun showAlertDialog(
            context: Context?,
            title: String?,
            message: String
        ) {
            // A null context, or an activity that is finishing or destroyed, cannot host a dialog,
            // and showing one would throw a window token error.
            if (context == null) return
            if (context is Activity) if (context.isFinishing || context.isDestroyed) return
            // Any failure while building or showing the dialog is swallowed, so a missing dialog
            // never crashes the caller.
            try {
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show()
            } catch (_: Exception) {
            }
        }
    }
}
