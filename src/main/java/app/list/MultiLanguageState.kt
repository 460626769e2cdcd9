/*
 * Holds the export's language choice. checked and languages share their indexes, so checked[i]
 * tells whether languages[i] is chosen.
 */
package app.list

import android.app.Activity
import android.content.Context
import app.locale.LanguageItem

/**
 * Language choice of the calculation-list export: the [languages] offered and which of them are
 * chosen ([checked], same order; [selection] is the same array), on the screen [activity].
 */
class MultiLanguageState(
    @JvmField val activity: Activity,
    @JvmField val languages: List<LanguageItem>,
) {
    /**
     * Every entry starts false, so no language is chosen until the user ticks one.
     */
    @JvmField
    val checked: BooleanArray = BooleanArray(languages.size)

    /**
     * Returns the same array, so a write through either name is seen by both.
     */
    val selection: BooleanArray
        get() = checked

    val context: Context
        get() = activity
}
