/*
 * Builds, once when the class is initialized, the fixed catalog of menu sections. Each section is
 * a Scheda with a key, a title string resource and a tab drawable. Each entry pairs a label, a
 * fragment class and an icon with a boolean flag, a string key and an optional formula fragment
 * class. The static block fills four sections entry by entry, then gathers them with an empty
 * fifth one into the public sections list. Calculators in the first two sections name formula
 * classes that reappear in the formula section, so the two halves have to be edited together.
 */
package app.menu;

import androidx.lifecycle.viewmodel.internal.strings.MiscStrings;

import util.ListUtils;

import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentCandelaToLumen;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentCandelaToLux;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentConfrontoPotenza;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentExposureToIlluminance;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentExposureToLuminance;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentIlluminanceConverter;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentIlluminanceToExposure;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentKelvinToRgb;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenToCandela;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenToLux;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenToWatt;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuminanceConverter;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuminanceToExposure;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxFootcandela;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxToCandela;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxToLumen;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxToWatt;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbCmyk;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbEsadecimale;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentWattToLumen;
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentWattToLux;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaAlimentatoreLed;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaCandelaLux;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaEffLuminosa;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaFlussoTotale;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaIlluminamentoExposure;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaIlluminamentoPavimento;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaLumenCandela;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaLumenLux;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaLumenWatt;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaLuminanzaExposure;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaLuxFootcandela;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaLuxWatt;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaPotenzaSpecifica;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaRifasamento;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaWattWatt;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentAlimentatoreStrisciaLed;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentCalcoloEfficaciaLuminosa;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentCodiceTubiFluorescenti;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentIlluminamentoPavimento;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentLuxmetro;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentPotenzaSpecifica;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentQuantitaCorpiIlluminanti;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRifasamentoLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRischioFotobiologico;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRisparmioLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAreeIlluminazioneInterni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAttacchiLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentCaratteristicheTipicheLed;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentDiagrammaKruithof;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentFormaLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentRa;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSimboli;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSmdLed;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSpettroVisibile;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTabNuovaEtichettaEnergetica;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTabellaEfficaciaLuminosa;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTabelleRifasamento;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTemperaturaColore;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTipiLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTubiFluorescenti;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentUgr;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentUnitaMisura;

import java.util.List;

import app.list.CalculatorItem;
import app.list.CatalogBase;
import app.list.Scheda;

/**
 * Declares only static members, so the catalog is shared by every caller and built once per class
 * loader, on first initialization. TypedEntry is used with no import and no qualifier, so it
 * resolves either from this package or as a member type inherited through CatalogBase.
 */
public final class MenuSections extends CatalogBase {
    /**
     * Static initializers and static blocks run in textual order, so this field is set before the
     * static block below runs. Nothing in that block reads it.
     */
    public static final SectionsCompanion Companion = new SectionsCompanion();
    /**
     * Declared final with no initializer, so the static block must assign it exactly once; the
     * language rejects any path that leaves it unassigned or assigns it twice. The reference is
     * fixed for the life of the class. Whether the list itself can be changed depends on what
     * ListUtils.listOf returns.
     */
    public static final List<Scheda> sections;

    static {
        // The main section receives eleven calculator entries. Each CalculatorItem takes, in
        // order: a label string resource, a fragment class, an icon drawable, a boolean flag, a
        // string key, and a formula fragment class that may be null.
        Scheda mainSection = new Scheda("main", R.string.principale, R.drawable.tab_main);
        // The flag is true for only three main entries: this one, illuminamento_pavimento and
        // potenza_specifica. Its last argument, FragmentFormulaFlussoTotale, is the same class as
        // the page of the first TypedEntry in the formula section, so both entries refer to one
        // formula fragment.
        mainSection.addElement(new CalculatorItem(R.string.illuminazione_interni, FragmentFlussoTotale.class, R.drawable.ico_flusso_totale, true, "ActivityIlluminazioneInterni", FragmentFormulaFlussoTotale.class));
        // Five of the eleven main entries pass null as the formula class: this one and those
        // labelled codice_colore_tubi_fr, luxmetro, risparmio_lampade and rischio_fotobiologico.
        // The last argument can therefore be null.
        mainSection.addElement(new CalculatorItem(R.string.quantita_corpi_illuminanti, FragmentQuantitaCorpiIlluminanti.class, R.drawable.ico_corpi_illuminanti, false, "ActivityQuantitaCorpiIlluminanti", null));
        mainSection.addElement(new CalculatorItem(R.string.calcolo_efficacia_luminosa, FragmentCalcoloEfficaciaLuminosa.class, R.drawable.ico_efficacia_luminosa, false, "ActivityEfficaciaLuminosa", FragmentFormulaEffLuminosa.class));
        mainSection.addElement(new CalculatorItem(R.string.codice_colore_tubi_fr, FragmentCodiceTubiFluorescenti.class, R.drawable.ico_codice_col_tubi_fl, false, "ActivityCodiceColoriTubiFr", null));
        mainSection.addElement(new CalculatorItem(R.string.rifasamento_lampade, FragmentRifasamentoLampade.class, R.drawable.ico_rifasamento, false, "ActivityRifasamentoLampade", FragmentFormulaRifasamento.class));
        mainSection.addElement(new CalculatorItem(R.string.luxmetro, FragmentLuxmetro.class, R.drawable.ico_luxmetro, false, "ActivityLuxMetro", null));
        mainSection.addElement(new CalculatorItem(R.string.alimentatore_led, FragmentAlimentatoreStrisciaLed.class, R.drawable.ico_alimentatore_led, false, "ActivityAlimentatoreLed", FragmentFormulaAlimentatoreLed.class));
        // The key comes from the constant MiscStrings.floorIlluminanceKey instead of a literal.
        // This makes it the only entry in the file whose key is not written out here; every other
        // key is a fixed string. Renaming a fragment class therefore never changes a key.
        mainSection.addElement(new CalculatorItem(R.string.illuminamento_pavimento, FragmentIlluminamentoPavimento.class, R.drawable.ico_illuminamento_pavimento, true, MiscStrings.floorIlluminanceKey, FragmentFormulaIlluminamentoPavimento.class));
        mainSection.addElement(new CalculatorItem(R.string.risparmio_lampade, FragmentRisparmioLampade.class, R.drawable.ico_risparmio_lampade, false, "ActivityRisparmioLampade", null));
        mainSection.addElement(new CalculatorItem(R.string.rischio_fotobiologico, FragmentRischioFotobiologico.class, R.drawable.ico_rischio_fotobiologico, false, "ActivityRischioFotobiologico", null));
        mainSection.addElement(new CalculatorItem(R.string.potenza_specifica, FragmentPotenzaSpecifica.class, R.drawable.ico_potenza_specifica, true, "ActivityPotenzaSpecifica", FragmentFormulaPotenzaSpecifica.class));

        // Twenty-one conversion entries follow. Each one except the final five names a formula
        // class.
        Scheda conversionSection = new Scheda("conversioni", R.string.conversioni, R.drawable.tab_conversioni);
        // The first ten conversions come in direction pairs, and each pair passes one shared
        // formula class. For example, this line and the next both pass FragmentFormulaLumenLux, so
        // five formula classes serve these ten entries.
        conversionSection.addElement(new CalculatorItem(R.string.lumen_to_lux, FragmentLumenToLux.class, R.drawable.ico_lumen_lux, false, "ActivityLumenToLux", FragmentFormulaLumenLux.class));
        conversionSection.addElement(new CalculatorItem(R.string.lux_to_lumen, FragmentLuxToLumen.class, R.drawable.ico_lux_lumen, false, "ActivityLuxToLumen", FragmentFormulaLumenLux.class));
        conversionSection.addElement(new CalculatorItem(R.string.lumen_to_watt, FragmentLumenToWatt.class, R.drawable.ico_lumen_watt, false, "ActivityLumenToWatt", FragmentFormulaLumenWatt.class));
        conversionSection.addElement(new CalculatorItem(R.string.watt_to_lumen, FragmentWattToLumen.class, R.drawable.ico_watt_lumen, false, "ActivityWattToLumen", FragmentFormulaLumenWatt.class));
        conversionSection.addElement(new CalculatorItem(R.string.lux_to_watt, FragmentLuxToWatt.class, R.drawable.ico_lux_watt, false, "ActivityLuxToWatt", FragmentFormulaLuxWatt.class));
        conversionSection.addElement(new CalculatorItem(R.string.watt_to_lux, FragmentWattToLux.class, R.drawable.ico_watt_lux, false, "ActivityWattToLux", FragmentFormulaLuxWatt.class));
        conversionSection.addElement(new CalculatorItem(R.string.lumen_to_candela, FragmentLumenToCandela.class, R.drawable.ico_lumen_candela, false, "ActivityLumenToCandela", FragmentFormulaLumenCandela.class));
        conversionSection.addElement(new CalculatorItem(R.string.candela_to_lumen, FragmentCandelaToLumen.class, R.drawable.ico_candela_lumen, false, "ActivityCandelaToLumen", FragmentFormulaLumenCandela.class));
        conversionSection.addElement(new CalculatorItem(R.string.lux_to_candela, FragmentLuxToCandela.class, R.drawable.ico_lux_candela, false, "ActivityLuxToCandela", FragmentFormulaCandelaLux.class));
        conversionSection.addElement(new CalculatorItem(R.string.candela_to_lux, FragmentCandelaToLux.class, R.drawable.ico_candela_lux, false, "ActivityCandelaToLux", FragmentFormulaCandelaLux.class));
        // This entry is unpaired: one fragment covers both lux and footcandle. The power
        // comparison on the next line is also unpaired, and each has a formula class of its own.
        conversionSection.addElement(new CalculatorItem(R.string.lux_footcandle, FragmentLuxFootcandela.class, R.drawable.ico_lux_footcandle, false, "ActivityLuxFootCandle", FragmentFormulaLuxFootcandela.class));
        conversionSection.addElement(new CalculatorItem(R.string.confronto_potenza, FragmentConfrontoPotenza.class, R.drawable.ico_watt_watt, false, "ActivityWattToWatt", FragmentFormulaWattWatt.class));
        // The flag is true for this entry and the next five, and false for every other conversion.
        // These four exposure entries again form two pairs, and each pair shares one formula
        // class.
        conversionSection.addElement(new CalculatorItem(R.string.luminance_to_exposure, FragmentLuminanceToExposure.class, R.drawable.ico_candelam2_exposure, true, "ActivityLuminanceToExposure", FragmentFormulaLuminanzaExposure.class));
        conversionSection.addElement(new CalculatorItem(R.string.exposure_to_luminance, FragmentExposureToLuminance.class, R.drawable.ico_exposure_candelam2, true, "ActivityExposureToLuminance", FragmentFormulaLuminanzaExposure.class));
        conversionSection.addElement(new CalculatorItem(R.string.illuminance_to_exposure, FragmentIlluminanceToExposure.class, R.drawable.ico_lux_exposure, true, "ActivityIlluminanceToExposure", FragmentFormulaIlluminamentoExposure.class));
        conversionSection.addElement(new CalculatorItem(R.string.exposure_to_illuminance, FragmentExposureToIlluminance.class, R.drawable.ico_exposure_lux, true, "ActivityExposureToIlluminance", FragmentFormulaIlluminamentoExposure.class));
        // From here to the end of the section the formula class is null. That covers the two unit
        // converters and the kelvin and RGB entries.
        conversionSection.addElement(new CalculatorItem(R.string.luminance_converter, FragmentLuminanceConverter.class, R.drawable.ico_conversione_luminanza, true, "ActivityLuminanceConverter", null));
        conversionSection.addElement(new CalculatorItem(R.string.illuminance_converter, FragmentIlluminanceConverter.class, R.drawable.ico_conversione_illuminamento, true, "ActivityIlluminationConverter", null));
        conversionSection.addElement(new CalculatorItem(R.string.kelving_to_rgb, FragmentKelvinToRgb.class, R.drawable.ico_kelvin_rgb, false, "ActivityKelvinToRgb", null));
        conversionSection.addElement(new CalculatorItem(R.string.conversione_rgb_esadecimale, FragmentRgbEsadecimale.class, R.drawable.ico_rgb_hex, false, "ActivityRgbHex", null));
        conversionSection.addElement(new CalculatorItem(R.string.conversione_rgb_cmyk, FragmentRgbCmyk.class, R.drawable.ico_rgb_cmyk, false, "ActivityRgbCmyk", null));

        // All seventeen resource entries pass null as the formula class, so none of them has a
        // counterpart in the formula section. The flag is true only for the entries labelled
        // tipi_di_lampade, attacchi_lampade, tubi_fluorescenti and carta_colori_led.
        Scheda resourceSection = new Scheda("risorse", R.string.risorse, R.drawable.tab_risorse);
        resourceSection.addElement(new CalculatorItem(R.string.requisiti_illuminazione_interni, FragmentAreeIlluminazioneInterni.class, R.drawable.ico_illuminazione_casa, false, "ActivityAreeIlluminazioneInterni", null));
        resourceSection.addElement(new CalculatorItem(R.string.tipi_di_lampade, FragmentTipiLampade.class, R.drawable.ico_tipi_lampade, true, "ActivityTipiLampade", null));
        resourceSection.addElement(new CalculatorItem(R.string.attacchi_lampade, FragmentAttacchiLampade.class, R.drawable.ico_portalampade, true, "ActivityAttacchiLampade", null));
        resourceSection.addElement(new CalculatorItem(R.string.forme_lampade, FragmentFormaLampade.class, R.drawable.ico_forme_lampade, false, "ActivityFormaLampade", null));
        resourceSection.addElement(new CalculatorItem(R.string.tubi_fluorescenti, FragmentTubiFluorescenti.class, R.drawable.ico_tubi_fluorescenti, true, "ActivityTubiFluorescenti", null));
        // Reuses R.drawable.ico_rifasamento, the same icon as the rifasamento_lampade entry in the
        // main section, so changing that drawable changes both entries.
        resourceSection.addElement(new CalculatorItem(R.string.tabelle_rifasamento, FragmentTabelleRifasamento.class, R.drawable.ico_rifasamento, false, "TabelleRifasamentoLampade", null));
        resourceSection.addElement(new CalculatorItem(R.string.tab_efficacia_luminosa, FragmentTabellaEfficaciaLuminosa.class, R.drawable.ico_eff_luminosa, false, "ActivityTabellaEfficaciaLuminosa", null));
        resourceSection.addElement(new CalculatorItem(R.string.temperatura_colore, FragmentTemperaturaColore.class, R.drawable.ico_temperatura_colore, false, "ActivityTemperaturaColore", null));
        resourceSection.addElement(new CalculatorItem(R.string.diagramma_kruithof, FragmentDiagrammaKruithof.class, R.drawable.ico_kruithof, false, "ActivityDiagrammaKruithof", null));
        resourceSection.addElement(new CalculatorItem(R.string.spettro_luminoso, FragmentSpettroVisibile.class, R.drawable.ico_spettro, false, "ActivitySpettroLuminoso", null));
        resourceSection.addElement(new CalculatorItem(R.string.carta_colori_led, FragmentCaratteristicheTipicheLed.class, R.drawable.ico_led, true, "ActivityCartaColoriLed", null));
        resourceSection.addElement(new CalculatorItem(R.string.smd_led, FragmentSmdLed.class, R.drawable.ico_smd_led, false, "ActivitySmdLed", null));
        resourceSection.addElement(new CalculatorItem(R.string.unita_di_misura, FragmentUnitaMisura.class, R.drawable.ico_unita_misura, false, "ActivityUnitaMisura", null));
        resourceSection.addElement(new CalculatorItem(R.string.simboli, FragmentSimboli.class, R.drawable.ico_simboli, false, "ActivitySimboli", null));
        resourceSection.addElement(new CalculatorItem(R.string.nuova_etichetta_energetica, FragmentTabNuovaEtichettaEnergetica.class, R.drawable.ico_etichetta_energetica, false, "NuovaEtichettaEnergetica", null));
        resourceSection.addElement(new CalculatorItem(R.string.unified_glare_rating, FragmentUgr.class, R.drawable.ico_ugr, false, "ActivityUgr", null));
        resourceSection.addElement(new CalculatorItem(R.string.cri_esteso, FragmentRa.class, R.drawable.ico_ra, false, "ActivityRa", null));

        // The formula section uses TypedEntry instead of CalculatorItem, with the same
        // six-argument shape. Its fifteen entries match, one to one, the fifteen distinct formula
        // classes named by the main and conversion sections. Each title reuses the label resource
        // of a calculator that points at that same formula class.
        Scheda formulaSection = new Scheda("formulario", R.string.formulario, R.drawable.tab_formulario);
        // Each TypedEntry passes the same class twice, as the fragment and as the last argument,
        // with R.drawable.ico_formula as icon and true as flag. Only the label and the key differ,
        // and here the key is an .html file name rather than an Activity-style name. A new formula
        // class used by a calculator has no entry here until one is added alongside it.
        formulaSection.addElement(new TypedEntry(R.string.illuminazione_interni, FragmentFormulaFlussoTotale.class, R.drawable.ico_formula, true, "flusso_totale.html", FragmentFormulaFlussoTotale.class));
        formulaSection.addElement(new TypedEntry(R.string.lumen_to_lux, FragmentFormulaLumenLux.class, R.drawable.ico_formula, true, "lumen_lux.html", FragmentFormulaLumenLux.class));
        formulaSection.addElement(new TypedEntry(R.string.lumen_to_watt, FragmentFormulaLumenWatt.class, R.drawable.ico_formula, true, "lumen_watt.html", FragmentFormulaLumenWatt.class));
        formulaSection.addElement(new TypedEntry(R.string.lux_to_watt, FragmentFormulaLuxWatt.class, R.drawable.ico_formula, true, "lux_watt.html", FragmentFormulaLuxWatt.class));
        formulaSection.addElement(new TypedEntry(R.string.lumen_to_candela, FragmentFormulaLumenCandela.class, R.drawable.ico_formula, true, "lumen_candela.html", FragmentFormulaLumenCandela.class));
        formulaSection.addElement(new TypedEntry(R.string.candela_to_lux, FragmentFormulaCandelaLux.class, R.drawable.ico_formula, true, "candela_lux.html", FragmentFormulaCandelaLux.class));
        formulaSection.addElement(new TypedEntry(R.string.lux_footcandle, FragmentFormulaLuxFootcandela.class, R.drawable.ico_formula, true, "lux_footcandela.html", FragmentFormulaLuxFootcandela.class));
        formulaSection.addElement(new TypedEntry(R.string.confronto_potenza, FragmentFormulaWattWatt.class, R.drawable.ico_formula, true, "watt_watt.html", FragmentFormulaWattWatt.class));
        formulaSection.addElement(new TypedEntry(R.string.luminance_to_exposure, FragmentFormulaLuminanzaExposure.class, R.drawable.ico_formula, true, "luminanza_exposure_value.html", FragmentFormulaLuminanzaExposure.class));
        // One TypedEntry serves both directions of a pair. This one stands for illuminance to
        // exposure and exposure to illuminance, which both name
        // FragmentFormulaIlluminamentoExposure. Only the first direction's label resource is
        // reused.
        formulaSection.addElement(new TypedEntry(R.string.illuminance_to_exposure, FragmentFormulaIlluminamentoExposure.class, R.drawable.ico_formula, true, "illuminamento_exposure_value.html", FragmentFormulaIlluminamentoExposure.class));
        formulaSection.addElement(new TypedEntry(R.string.calcolo_efficacia_luminosa, FragmentFormulaEffLuminosa.class, R.drawable.ico_formula, true, "eff_luminosa.html", FragmentFormulaEffLuminosa.class));
        formulaSection.addElement(new TypedEntry(R.string.rifasamento_lampade, FragmentFormulaRifasamento.class, R.drawable.ico_formula, true, "rifasamento.html", FragmentFormulaRifasamento.class));
        formulaSection.addElement(new TypedEntry(R.string.alimentatore_led, FragmentFormulaAlimentatoreLed.class, R.drawable.ico_formula, true, "alimentatore_led.html", FragmentFormulaAlimentatoreLed.class));
        formulaSection.addElement(new TypedEntry(R.string.illuminamento_pavimento, FragmentFormulaIlluminamentoPavimento.class, R.drawable.ico_formula, true, "illuminamento_al_pavimento.html", FragmentFormulaIlluminamentoPavimento.class));
        formulaSection.addElement(new TypedEntry(R.string.potenza_specifica, FragmentFormulaPotenzaSpecifica.class, R.drawable.ico_formula, true, "potenza_specifica.html", FragmentFormulaPotenzaSpecifica.class));

        // Five sections go to ListUtils.listOf in the order main, conversions, resources, formulas
        // and favourites. The last Scheda is created inline, and this block adds no elements to
        // it. Because sections is assigned only after every section is filled, it never refers to
        // a half-built one. If anything above throws, the first access fails with
        // ExceptionInInitializerError and later accesses raise NoClassDefFoundError, since the
        // class stays uninitialized.
        sections = ListUtils.listOf(new Scheda[]{mainSection, conversionSection, resourceSection, formulaSection, new Scheda("preferiti", R.string.preferiti, R.drawable.tab_preferiti)});
    }
}
