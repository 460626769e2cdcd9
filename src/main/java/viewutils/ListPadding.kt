/*
 * Gives any view a padding-only insets setup by passing itself to views.ViewUtils.applyPadding,
 * which replaces any insets listener the view already had.
 */
package viewutils

import android.view.View
import views.ViewUtils

/**
 * Pads a full-page list (or scroll view) by the system bar insets of [sides] (a views.ViewUtils
 * side mask), so its last rows can scroll clear of them; [keepInitial] as in ViewUtils.applyPadding.
 */
fun View.addListPadding(sides: Int, keepInitial: Boolean) {
    ViewUtils.applyPadding(this, sides, keepInitial)
}
