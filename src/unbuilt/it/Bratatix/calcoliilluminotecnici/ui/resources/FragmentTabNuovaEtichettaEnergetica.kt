/*
 * Hosts two tabs for the energy label: the first tab holds FragmentNuovaEtichettaEnergetica,
 * titled "con_qr", and the second holds FragmentVecchiaEtichettaEnergetica, titled
 * "solo_classi_energetiche". Any position other than 0 or 1 throws IllegalArgumentException.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentTab

class FragmentTabNuovaEtichettaEnergetica : GeneralFragmentTab() {

    /**
     * Must equal the number of branches handled in both createFragment and getTabTitle.
     */
    override fun getTabCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> createTabFragment(FragmentNuovaEtichettaEnergetica::class.java)
            1 -> createTabFragment(FragmentVecchiaEtichettaEnergetica::class.java)
            else -> throw IllegalArgumentException("Posizione tab non gestita: $position")
        }
    }

    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.con_qr)
            1 -> getString(R.string.solo_classi_energetiche)
            else -> throw IllegalArgumentException("Posizione tab non gestita: $position")
        }
    }
}
