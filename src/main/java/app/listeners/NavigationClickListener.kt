/*
 * Steps the translator one string forward or back on click, and at either end of the current file
 * moves the file spinner instead. Both directions save the current position first, and nothing
 * happens while no resources are loaded.
 */
package app.listeners

import android.view.View
import it.lannono.translatortool.activity.ActivityTranslatorTraduci

/**
 * Moves to the next (direction 0) or previous (any other direction) string,
 * switching to the adjacent file in the spinner at either end of the current one.
 */
class NavigationClickListener(val activity: ActivityTranslatorTraduci, val direction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (direction) {
            0 -> if (activity.translationResources != null) {
                activity.saveCurrentPosition(activity.currentIndex)

                // At the last string of the last spinner file the click only saves the position.
                if (activity.currentIndex < activity.translationResources!!.size() - 1) {
                    activity.showPosition(++activity.currentIndex)
                } else if (activity.binding.spinner.selectedItemPosition < activity.binding.spinner.adapter.count - 1) {
                    activity.binding.spinner.setSelection(activity.binding.spinner.selectedItemPosition + 1)
                }
            }

            else -> if (activity.translationResources != null) {
                activity.saveCurrentPosition(activity.currentIndex)
                // Going back from index 0 selects the previous spinner file and sets changed; the
                // forward branch leaves changed untouched.
                if (activity.currentIndex > 0) {
                    --activity.currentIndex
                    activity.showPosition(activity.currentIndex)
                } else if (activity.binding.spinner.selectedItemPosition > 0) {
                    activity.binding.spinner.setSelection(activity.binding.spinner.selectedItemPosition - 1)
                    activity.changed = true
                }
            }
        }
    }
}
