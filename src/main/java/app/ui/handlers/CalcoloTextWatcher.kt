/*
 * Forwards each text edit to a calculation fragment and picks the fragment's update method by
 * kind; the before and after callbacks do nothing.
 */
package app.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentAlimentatoreStrisciaLed
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

class CalcoloTextWatcher(val fragment: GeneralFragmentCalcolo, val kind: Int): TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The cast follows kind. Kind 0 needs a FragmentAlimentatoreStrisciaLed and any other
        // value needs a FragmentFlussoTotale, or a ClassCastException is thrown.
        when (kind) {
            0 -> (fragment as FragmentAlimentatoreStrisciaLed).updateStripPower()
            else -> (fragment as FragmentFlussoTotale).calculateRoomIndex()
        }
    }
}
