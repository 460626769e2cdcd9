/*
 * Fills the three hooks of FragmentEtichettaEnergeticaBase with EnergyClass.newLabelClasses, the
 * new_eu_energetic_label drawable and the nuova_etichetta title, so the base class shows this
 * label variant.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.List;

import lighting.EnergyClass;

public final class FragmentNuovaEtichettaEnergetica extends FragmentEtichettaEnergeticaBase {
    @Override // it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentEtichettaEnergeticaBase
    public final List getEnergyClasses() {
        // Returns the static field of EnergyClass as it is, so every instance shares that one list
        // object.
        return EnergyClass.newLabelClasses;
    }

    @Override // it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentEtichettaEnergeticaBase
    public final int getLabelImageResId() {
        return R.drawable.new_eu_energetic_label;
    }

    @Override // it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentEtichettaEnergeticaBase
    public final int getTitleResId() {
        return R.string.nuova_etichetta;
    }
}
