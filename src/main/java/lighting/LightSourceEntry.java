/*
 * Static rows of the efficacy table. Both figures are stored as finished text, so changing
 * lumensPerWatt does not update efficiency, and the two must be edited together.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Rows of the luminous efficacy table: a light source, its typical efficacy (lm/W) and its
 * luminous efficiency, the efficacy as a share of the 683 lm/W maximum. Both are display text.
 */
public enum LightSourceEntry {
    CANDELA(R.string.sorgente_candela, "0.3", "0.04%"),
    INCANDESCENZA_40W(R.string.sorgente_incandescenza_40w, "12.6", "1.9%"),
    INCANDESCENZA_100W(R.string.sorgente_incandescenza_100w, "17.5", "2.6%"),
    ALOGENA(R.string.sorgente_alogena, "16 - 24", "2.3 - 3.5%"),
    XENO(R.string.sorgente_xeno, "30 - 50", "4.4 - 7.3%"),
    VAPORI_MERCURIO(R.string.sorgente_vapori_mercurio, "35 - 55", "5.1 - 8.1%"),
    FLUORESCENTE_COMPATTA(R.string.sorgente_fluorescente_compatta, "46 - 75", "6.7 - 11%"),
    /**
     * Efficiency is efficacy divided by 683: 60 / 683 = 0.0878, shown as 8.8%.
     */
    TUBO_FLUORESCENTE_T12(R.string.sorgente_tubo_fluorescente_t12, "60", "8.8%"),
    TUBO_FLUORESCENTE_T8(R.string.sorgente_tubo_fluorescente_t8, "80 - 100", "11.7 - 14.6%"),
    TUBO_FLUORESCENTE_T5(R.string.sorgente_tubo_fluorescente_t5, "70 - 104", "10.2 - 15.2%"),
    INDUZIONE(R.string.sorgente_induzione, "70 - 90", "10.2 - 13.2%"),
    ALOGENURI_METALLICI(R.string.sorgente_alogenuri_metallici, "65 - 115", "9.5 - 16.8%"),
    /**
     * For ranges each end is divided on its own: 80 / 683 = 11.7% and 200 / 683 = 29.3%.
     */
    LED_BIANCO(R.string.sorgente_led_bianco, "80 - 200", "11.7 - 29.3%"),
    SODIO_ALTA_PRESSIONE(R.string.sorgente_sodio_alta_pressione, "85 - 150", "12.4 - 22%"),
    SODIO_BASSA_PRESSIONE(R.string.sorgente_sodio_bassa_pressione, "100 - 200", "14.6 - 29.3%"),
    /**
     * MASSIMO_TEORICO is the 683 lm/W divisor itself, hence 100%.
     */
    MASSIMO_TEORICO(R.string.sorgente_massimo_teorico, "683", "100%");

    /**
     * String resource of the source name; the two figures below are literal text.
     */
    public final int nameRes;
    public final String lumensPerWatt;
    public final String efficiency;

    LightSourceEntry(int nameRes, String lumensPerWatt, String efficiency) {
        this.nameRes = nameRes;
        this.lumensPerWatt = lumensPerWatt;
        this.efficiency = efficiency;
    }
}
