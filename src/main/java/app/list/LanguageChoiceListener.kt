/*
 * Keeps state.checked in step with the dialog: the tick at index which sets the same index of the
 * array.
 */
package app.list

import android.content.DialogInterface

/** Records a tick in the language choice dialog of the export in [state]. */
class LanguageChoiceListener(private val state: MultiLanguageState) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        state.checked[which] = isChecked
    }
}
