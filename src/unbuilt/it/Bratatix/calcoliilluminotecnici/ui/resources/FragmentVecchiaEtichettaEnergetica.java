/*
 * Overrides the three getters of FragmentEtichettaEnergeticaBase to return
 * EnergyLabels.oldLabelRows plus fixed image and title resource IDs.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources;

import java.util.List;

import energy.EnergyLabels;

public final class FragmentVecchiaEtichettaEnergetica extends FragmentEtichettaEnergeticaBase {
    @Override
    public final List getRows() {
        // Returns the static list itself, so every caller gets the same instance.
        return EnergyLabels.oldLabelRows;
    }

    @Override
    public final int getImageResId() {
        return 2131165652;
    }

    @Override
    public final int getTitleResId() {
        return 2131887450;
    }
}
