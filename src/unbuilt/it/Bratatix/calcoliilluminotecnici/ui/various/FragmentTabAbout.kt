/*
 * Supplies a three-page tab screen whose titles and pages come from two parallel position
 * switches, so positions 0, 1 and 2 must map to the same page in both.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliilluminotecnici.R

class FragmentTabAbout : GeneralFragmentTab() {

    /**
     * Must equal the number of positions handled below; any position from 3 upward throws.
     */
    override val tabCount: Int = 3

    override fun getTabTitle(position: Int): String = when (position) {
        0 -> getString(R.string.about)
        1 -> getString(R.string.crediti)
        2 -> getString(R.string.traduzioni)
        else -> throw IllegalArgumentException("Posizione tab non valida: $position")
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: GeneralFragment = when (position) {
            0 -> FragmentAbout()
            1 -> FragmentCrediti()
            2 -> FragmentTraduzioni()
            else -> throw IllegalArgumentException("Posizione tab non valida: $position")
        }
        return fragment
    }
}
