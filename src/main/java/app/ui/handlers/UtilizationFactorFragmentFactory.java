/*
 * Creates a FragmentFattoreUtilizzazione with three arguments: the double parameter is stored
 * under "INDICE_LOCALE", and the two int parameters, in their given order, under
 * "INDICE_RIFLESSIONE_SOFFITTO" and "INDICE_RIFLESSIONE_PARETI".
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;

import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFattoreUtilizzazione;

import kotlin.Pair;

public final class UtilizationFactorFragmentFactory {
    public static FragmentFattoreUtilizzazione createUtilizationFragment(int roomIndex, int reflectionFactor, double lumensReflected) {
        FragmentFattoreUtilizzazione frag = new FragmentFattoreUtilizzazione();
        frag.setArguments(BundleKt.bundleOf(
                new Pair<>("INDICE_LOCALE", (double) lumensReflected),
                new Pair<>("INDICE_RIFLESSIONE_SOFFITTO", (int) roomIndex),
                new Pair<>("INDICE_RIFLESSIONE_PARETI", (int) reflectionFactor)
        ));
        return frag;
    }
}
