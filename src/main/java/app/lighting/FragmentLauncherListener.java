package app.lighting;

import android.view.View;

import androidx.core.os.BundleKt;

import app.ui.card.AppCardEntry;

import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSchemiLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTipiLampade;

import lighting.LampScheme;
import lighting.SchemeSet;

import java.util.ArrayList;

/**
 * Opens the scheme page for a scheme set when clicked.
 */
public final class FragmentLauncherListener implements View.OnClickListener {

    public final FragmentTipiLampade fragment;

    public final SchemeSet schemeSet;

    public final boolean hideResults;

    public FragmentLauncherListener(FragmentTipiLampade fragmentTipiLampade, SchemeSet schemeSet, boolean hideResults) {
        this.fragment = fragmentTipiLampade;
        this.schemeSet = schemeSet;
        this.hideResults = hideResults;
    }

    @Override
    public final void onClick(View view) {
        LampScheme[] schemes = this.schemeSet.schemes;
        // Enum names are passed instead of the enum values so the bundle holds plain strings in
        // set order.
        ArrayList arrayList = new ArrayList(schemes.length);
        for (LampScheme lampScheme : schemes) {
            arrayList.add(lampScheme.name());
        }
        // Only touches the companion; the page is built directly below.
        FragmentSchemiLampade.Companion.getClass();
        FragmentSchemiLampade fragmentSchemiLampade = new FragmentSchemiLampade();
        // Argument keys SCHEME_NAMES and HIDE_RESULTS must match what the target page reads.
        fragmentSchemiLampade.setArguments(BundleKt.bundleOf(new AppCardEntry("SCHEME_NAMES", arrayList), new AppCardEntry("HIDE_RESULTS", Boolean.valueOf(this.hideResults))));
        this.fragment.getNavController().navigateTo(fragmentSchemiLampade, true, true);
    }
}
