/*
 * Window, view and file helpers that pass on to ViewUtils, utils.DialogUtils and the Kotlin
 * standard library.
 */
package helpers

import android.view.View
import views.ViewUtils

/** Helpers for the pages' windows and views. */
object DialogUtils {
    /**
     * Keeps [view]'s content clear of the system bars at its sides: their insets are added to its
     * left and right padding.
     */
    @JvmStatic
    fun applyWindowInsets(view: View) {
        // Only the left and right sides are passed, so top and bottom bar insets are not applied
        // here.
        ViewUtils.applyPadding(view, ViewUtils.LEFT or ViewUtils.RIGHT, true)
    }

    /** Window settings of a screen after super.onCreate (see utils.DialogUtils.applyScreenSettings). */
    @JvmStatic
    fun configureActivity(activity: android.app.Activity) = utils.DialogUtils.applyScreenSettings(activity)

    /** Deletes [directory] with everything in it; true when it is gone. */
    @JvmStatic
    fun deleteDirectory(directory: java.io.File): Boolean = directory.deleteRecursively()
}
