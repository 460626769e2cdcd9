package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentTab

/**
 * Hosts two tabs, the new energy label at position 0 and the old one at position 1. Titles and
 * fragments are both chosen by position, and any other position throws IllegalArgumentException.
 * getTabCount must therefore match the branches of both when expressions.
 */
class FragmentTabNuovaEtichettaEnergetica : GeneralFragmentTab() {

    override fun getTabCount(): Int = 2

    override fun getTabTitle(position: Int) = when (position) {
        0 -> getString(R.string.nuova_etichetta)
        1 -> getString(R.string.vecchia_etichetta)
        else -> throw IllegalArgumentException("Posizione tab non gestita: $position")
    }

    override fun getTabFragment(position: Int): Fragment =
        when (position) {
            0 -> createTabFragment(FragmentNuovaEtichettaEnergetica::class.java)
            1 -> createTabFragment(FragmentVecchiaEtichettaEnergetica::class.java)
            else -> throw IllegalArgumentException("Posizione tab non gestita: $position")
        }
}
