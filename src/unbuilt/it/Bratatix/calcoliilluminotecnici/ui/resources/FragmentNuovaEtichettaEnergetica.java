/*
 * Overrides the three getters of FragmentEtichettaEnergeticaBase to return
 * EnergyLabels.newLabelRows plus fixed image and title resource IDs.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources;

import java.util.List;

import energy.EnergyLabels;

public final class FragmentNuovaEtichettaEnergetica extends FragmentEtichettaEnergeticaBase {
    @Override
    public final List getRows() {
        // Returns the static list itself, so every caller gets the same instance.
        return EnergyLabels.newLabelRows;
    }

    @Override
    public final int getImageResId() {
        return 2131165636;
    }

    @Override
    public final int getTitleResId() {
        return 2131886996;
    }
}
