/*
 * Receives results sent back to the total-flux screen. Kind 0 stores the chosen utilization-factor
 * index and refreshes the result; any other kind fills the illuminance field with the returned lux
 * text.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.support.moveCursorToEnd
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale

class FlussoTotaleResultListener(
    val fragment: FragmentFlussoTotale,
    val kind: Int
): FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                fragment.selectedIndex = result.getInt("INDICE_FATTORE_UTILIZZAZIONE")
                fragment.updateResult()
                fragment.binding!!.etCoeffUtilizzazione.requestFocus()
            }
            else -> {
                result.getString("LUX_SELEZIONATI").let { luxDaUsare ->
                    if (luxDaUsare == "-") {
                        fragment.binding!!.etIllummaninamento.setText(null)
                    } else {
                        fragment.binding!!.etIllummaninamento.setText(luxDaUsare)
                        fragment.binding!!.etIllummaninamento.moveCursorToEnd()
                        fragment.binding!!.etIllummaninamento.requestFocus()
                    }
                }
            }
        }
    }
}
