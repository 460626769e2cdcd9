package app.ui.handlers

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.support.moveCursorToEnd
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale

class FlussoTotaleResultListener(
    val fragment: FragmentFlussoTotale,
    val kind: Int
): FragmentResultListener {
    /**
     * Kind 0 handles the utilization factor index, any other value the lux text sent by
     * SelectionClickListener.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                // getInt returns 0 when the key is absent, which selects the first factor.
                fragment.indiceFattoreUtilizzazione = result.getInt("INDICE_FATTORE_UTILIZZAZIONE")
                fragment.updateUtilizationFactor()
                fragment.binding!!.nextInputEdittext.requestFocus()
            }
            else -> {
                result.getString("LUX_SELEZIONATI").let { luxDaUsare ->
                    if (luxDaUsare == "-") {
                        fragment.binding!!.luxEdittext.setText(null)
                    } else {
                        fragment.binding!!.luxEdittext.setText(luxDaUsare)
                        fragment.binding!!.luxEdittext.moveCursorToEnd()
                        fragment.binding!!.luxEdittext.requestFocus()
                    }
                }
            }
        }
    }
}
