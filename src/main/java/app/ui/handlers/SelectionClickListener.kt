/*
 * Sends a list selection back to the screen that opened the list and then leaves the list. Kind 0
 * returns the clicked position as a utilization-factor index; any other kind returns the clicked
 * zone's lux as text from CustomLux.formatOrDash. Results go through the activity's fragment
 * manager under fixed request keys, so the receiver must listen there with the same keys.
 */
package app.ui.handlers

import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFattoreUtilizzazione
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import lighting.CustomLux

class SelectionClickListener(val fragment: GeneralFragment, val kind: Int): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                (fragment as FragmentFattoreUtilizzazione).run {
                    // The bundle name must match what the receiver reads, such as
                    // INDICE_FATTORE_UTILIZZAZIONE read by FlussoTotaleResultListener.
                    getActivityFragmentManager().setFragmentResult(
                        "REQUEST_KEY_FATTORE_UTILIZZAZIONE",
                        bundleOf("INDICE_FATTORE_UTILIZZAZIONE" to position)
                    )

                    // Torno indietro
                    getNavController().fragmentManager.popBackStack()
                }
            } else -> {
                (fragment as FragmentZoneIlluminazioneInterni).run {
                    val luxSelezionato = zone[position].lux
                    val readableLux = CustomLux.formatOrDash(luxSelezionato)

                    getActivityFragmentManager().setFragmentResult(
                        "REQUEST_KEY_LUX",
                        bundleOf("LUX_SELEZIONATI" to readableLux)
                    )

                    // Torno indietro
                    getNavController().fragmentManager.let { fragmentManager ->
                        if (fragmentManager.backStackEntryCount > 0)
                            // Popping inclusively to the first back-stack entry unwinds every
                            // added entry, not just this list; with an empty back stack nothing is
                            // popped.
                            fragmentManager.popBackStack(
                                fragmentManager.getBackStackEntryAt(0).id,
                                FragmentManager.POP_BACK_STACK_INCLUSIVE
                            )
                    }
                }
            }
        }
    }
}
