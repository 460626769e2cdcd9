/*
 * Reacts to spinner choices on the light-fitting quantity screen. Kind 0 enables or disables the
 * source and effLuminosa inputs by the chosen type and rewires IME navigation from
 * potenzaLampadaEdittext; any other kind fills effLuminosaEdittext with the ConversionItem value
 * of the selected source.
 */
package app.ui.handlers

import app.ui.support.moveCursorToEnd
import app.ui.support.ViewUtils.Companion.setupImeNavigation
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentQuantitaCorpiIlluminanti
import lighting.ConversionItem

class QuantitaCorpiChangeListener(
    val fragment: FragmentQuantitaCorpiIlluminanti,
    val kind: Int
): (Int) -> Unit {
    override fun invoke(tipoSceltoTmp: Int) {
        val tipoScelto = tipoSceltoTmp

        when(kind) {
            0 -> {
                // Type 0 enables the spinner and effLuminosa views and every other type disables
                // them; only types 0 and 1 change the IME navigation below.
                fragment.binding!!.lightSourceSpinner.isEnabled = tipoScelto == 0
                fragment.binding!!.effLuminosaEdittext.isEnabled = tipoScelto == 0
                fragment.binding!!.effLuminosaTextview.isEnabled = tipoScelto == 0

                when(tipoScelto) {
                    0 -> setupImeNavigation(fragment.binding!!.potenzaLampadaEdittext, fragment.binding!!.effLuminosaEdittext)
                    1 -> setupImeNavigation(fragment.binding!!.potenzaLampadaEdittext, fragment.binding!!.lampadePerApparecchioEditText)
                }
            }
            else -> {
                // The spinner position indexes ConversionItem.entries directly, so the spinner
                // items must follow the enum's order or this picks the wrong value or goes out of
                // bounds.
                val valoreDefaultIntensitaLuminosa = ConversionItem.entries[
                    fragment.binding!!.lightSourceSpinner.selectedItemPosition
                ].value.toString()
                fragment.binding!!.effLuminosaEdittext.setText(valoreDefaultIntensitaLuminosa)
                fragment.binding!!.effLuminosaEdittext.moveCursorToEnd()
            }
        }
    }
}
