package app.ui2

import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.CompoundButton
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityEsportaListaCalcoli

class CheckedChangeListener(
    private val receiver: KeyEvent.Callback,
    private val methodIdentifier: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Identifier 0 ties the listener to the export screen. (The R8 build had also merged
        // Material's own Chip listener into this class; that library branch is not part of it here.)
        when (methodIdentifier) {
            0 -> {
                // The two checkboxes are usable only while the triggering button is checked.
                val activity = receiver as ActivityEsportaListaCalcoli
                (activity.binding.firstCheckBox as CheckBox).isEnabled = isChecked
                (activity.binding.secondCheckBox as CheckBox).isEnabled = isChecked
            }
        }
    }
}
