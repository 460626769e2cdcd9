package app.ui.handlers

import app.ui.support.moveCursorToEnd
import app.ui.tools.setupImeNavigation
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentQuantitaCorpiIlluminanti
import lighting.ConversionItem

class QuantitaCorpiChangeListener(
    val fragment: FragmentQuantitaCorpiIlluminanti,
    val kind: Int
): (Int) -> Unit {
    /**
     * Kind 0 reacts to the calculation mode, any other value to a lamp type change.
     */
    override fun invoke(tipoSceltoTmp: Int) {
        val tipoScelto = tipoSceltoTmp

        when(kind) {
            0 -> {
                // Intensity inputs are active only in mode 0; mode 1 uses the second mode field
                // instead.
                fragment.binding!!.lampTypeSpinner.isEnabled = tipoScelto == 0
                fragment.binding!!.intensityEdittext.isEnabled = tipoScelto == 0
                fragment.binding!!.intensitySelector.isEnabled = tipoScelto == 0

                // The IME next action is rewired so the keyboard skips the disabled intensity
                // field in mode 1.
                when(tipoScelto) {
                    0 -> setupImeNavigation(fragment.binding!!.precedingEdittext, fragment.binding!!.intensityEdittext)
                    1 -> setupImeNavigation(fragment.binding!!.precedingEdittext, fragment.binding!!.secondModeEdittext)
                }
            }
            else -> {
                // The spinner position indexes ConversionItem.entries, so the spinner entries must
                // keep the enum order.
                val valoreDefaultIntensitaLuminosa = ConversionItem.entries[
                    fragment.binding!!.lampTypeSpinner.selectedItemPosition
                ].defaultValue.toString()
                fragment.binding!!.intensityEdittext.setText(valoreDefaultIntensitaLuminosa)
                fragment.binding!!.intensityEdittext.moveCursorToEnd()
            }
        }
    }
}
