/*
 * Fills the three hooks of FragmentEtichettaEnergeticaBase with EnergyClass.oldLabelClasses, the
 * old_eu_energetic_label drawable and the vecchia_etichetta title, so the base class shows this
 * label variant.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.List;

import lighting.EnergyClass;

public final class FragmentVecchiaEtichettaEnergetica extends FragmentEtichettaEnergeticaBase {
    @Override // it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentEtichettaEnergeticaBase
    public final List getEnergyClasses() {
        // Returns the static field of EnergyClass as it is, so every instance shares that one list
        // object.
        return EnergyClass.oldLabelClasses;
    }

    @Override // it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentEtichettaEnergeticaBase
    public final int getLabelImageResId() {
        return R.drawable.old_eu_energetic_label;
    }

    @Override // it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentEtichettaEnergeticaBase
    public final int getTitleResId() {
        return R.string.vecchia_etichetta;
    }
}
