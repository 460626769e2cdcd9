/*
 * Click handler that opens a scheme list for one lamp kind. On each click it copies the names of
 * the kind's schemes into a list, puts that list and the hide-results flag in the arguments of a
 * new FragmentSchemiLampade, and asks the owning fragment's navigation controller to show it.
 * Nothing is cached between clicks, so every click builds a fresh fragment and a fresh list.
 */
package app.lighting;

import android.view.View;

import androidx.core.os.BundleKt;

import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSchemiLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTipiLampade;

import kotlin.Pair;

import lighting.LampKind;
import lighting.Scheme;

import java.util.ArrayList;

public final class FragmentLauncherListener implements View.OnClickListener {

    public final FragmentTipiLampade fragment;

    public final LampKind schemeSet;

    public final boolean hideResults;

    public FragmentLauncherListener(FragmentTipiLampade fragmentTipiLampade, LampKind schemeSet, boolean hideResults) {
        this.fragment = fragmentTipiLampade;
        this.schemeSet = schemeSet;
        this.hideResults = hideResults;
    }

    @Override
    public final void onClick(View view) {
        Scheme[] schemes = this.schemeSet.schemes;
        ArrayList arrayList = new ArrayList(schemes.length);
        // The list is sized to the scheme count and keeps array order; a kind with no schemes
        // yields an empty list rather than null.
        for (Scheme lampScheme : schemes) {
            arrayList.add(lampScheme.name());
        }
        FragmentSchemiLampade.Companion.getClass();
        FragmentSchemiLampade fragmentSchemiLampade = new FragmentSchemiLampade();
        // The values are stored under SCHEME_NAMES and HIDE_RESULTS; renaming either key changes
        // what the new fragment finds in its arguments.
        fragmentSchemiLampade.setArguments(BundleKt.bundleOf(new Pair<>("SCHEME_NAMES", arrayList), new Pair<>("HIDE_RESULTS", Boolean.valueOf(this.hideResults))));
        // Both true arguments are passed unchanged to the navigation controller for every click.
        this.fragment.getNavController().showFragment(fragmentSchemiLampade, true, true);
    }
}
