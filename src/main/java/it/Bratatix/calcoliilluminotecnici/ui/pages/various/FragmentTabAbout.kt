/*
 * Defines a three-tab about section: positions 0, 1 and 2 map both to a title string and to a new
 * fragment, and any other position throws IllegalArgumentException. The count and both mappings
 * must be changed together.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import androidx.fragment.app.Fragment
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Sezione delle informazioni sull'applicazione, con info generali, crediti e traduzioni.
 */
class FragmentTabAbout : GeneralFragmentTab() {

    override fun getTabCount() = 3

    override fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.about)
            1 -> getString(R.string.crediti)
            2 -> getString(R.string.traduzioni)
            else -> throw IllegalArgumentException("Posizione tab non valida: $position")
        }
    }

    /**
     * Returns a new fragment instance on every call.
     */
    override fun getTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentAbout()
            1 -> FragmentCrediti()
            2 -> FragmentTraduzioni()
            else -> throw IllegalArgumentException("Posizione tab non valida: $position")
        }
    }
}
