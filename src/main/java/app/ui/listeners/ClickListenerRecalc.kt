/*
 * The case index is fixed when the button is set up. Each click calls the matching page method: 0
 * means area, and any other value, such as 1 or 5, means angle and height.
 */
package app.ui.listeners

import android.view.View
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenLuxBase

/**
 * Click listener of the two calculate buttons of the lumen/lux pages: case 0 runs the calculation
 * from the area, any other case the one from beam angle and height.
 */
class ClickListenerRecalc(val fragment: FragmentLumenLuxBase, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.calculateLumenToArea()
            else -> fragment.checkSecondInput()
        }
    }
}
