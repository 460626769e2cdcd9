/*
 * Reference rows for the units page: each constant gives a symbol, a name resource, an SI flag and
 * one or more quantity resources, with the SI units declared first and the others after.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Units of measurement of photometry and lighting: symbol, name, the quantities measured in the
 * unit, and whether it belongs to the International System.
 */
public enum UnitOfMeasure {
    CANDELA("cd", R.string.candela, true, R.string.intensita_luminosa),
    LUMEN("lm", R.string.lumen, true, R.string.flusso_luminoso),
    LUX("lx", R.string.lux, true, R.string.illuminamento),
    CANDELA_METRO_QUADRO("cd/m²", R.string.candela_metro_quadro, true, R.string.luminanza),
    STERADIANTE("sr", R.string.steradiante, true, R.string.angolo_solido),
    KELVIN("K", R.string.unita_kelvin, true, R.string.temperatura_colore),
    /**
     * quantities is varargs, so a unit may measure several quantities; WATT lists power and
     * radiant flux.
     */
    WATT("W", R.string.watt, true, R.string.potenza, R.string.flusso_radiante),
    LUMEN_WATT("lm/W", R.string.lumen_watt, true, R.string.efficienza_luminosa),
    LUMEN_SECONDO("lm·s", R.string.lumen_secondo, true, R.string.energia_luminosa),
    LUX_SECONDO("lx·s", R.string.lux_secondo, true, R.string.esposizione_luminosa),
    NANOMETRO("nm", R.string.nanometro, true, R.string.lunghezza_onda),
    /**
     * Several non-SI units share R.string.luminanza with CANDELA_METRO_QUADRO; a nit is the same
     * size as one cd/m² but is still flagged non-SI here.
     */
    NIT("nt", R.string.nit, false, R.string.luminanza),
    FOOTCANDLE("fc", R.string.footcandle, false, R.string.illuminamento),
    PHOT("ph", R.string.phot, false, R.string.illuminamento),
    FOOTLAMBERT("fL", R.string.footlambert, false, R.string.luminanza),
    LAMBERT("L", R.string.lambert, false, R.string.luminanza),
    STILB("sb", R.string.stilb, false, R.string.luminanza),
    APOSTILB("asb", R.string.apostilb, false, R.string.luminanza);

    public final String symbol;
    public final int nameRes;
    /** True for the units of the International System (SI). */
    public final boolean isSiUnit;
    /** String resources of the quantities measured in this unit. */
    public final int[] quantities;

    /**
     * Every constant shown passes at least one quantity, so the array is never empty.
     */
    UnitOfMeasure(String symbol, int nameRes, boolean isSiUnit, int... quantities) {
        this.symbol = symbol;
        this.nameRes = nameRes;
        this.isSiUnit = isSiUnit;
        this.quantities = quantities;
    }
}
