/*
 * Static data for the lamp types page. Every constant fixes its name and picture resources, seven
 * text values and three string resources, then any number of Scheme constants. All figures are
 * strings shown as written, so ranges like "2700 - 6500" need no formatting and are never compared
 * as numbers here. LampCategory groups these constants, and Scheme supplies the wiring drawings.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Lamp types of the lamp types reference page, with their typical characteristics as display
 * text: colour temperature (K), life (h), colour rendering (Ra), luminous flux (lm), ignition and
 * re-ignition times (min, "0" for immediate), and the wiring schemes they need.
 */
public enum LampKind {
    /**
     * Arguments in order: name, image, sigle, colour temperature, life, Ra, flux, ignition,
     * re-ignition, then the dimmable, flicker and glare resources, and last the schemes; BULBO
     * thus reads 2700 K, 1000 h, Ra 100, 100 - 2000 lm, immediate start.
     */
    BULBO(R.string.bulbo, R.drawable.lampada_bulbo, "I", "2700", "1000", "100", "100 - 2000", "0", "0",
            R.string.si, R.string.basso, R.string.medio, Scheme.COLLEGAMENTO_DIRETTO),
    /**
     * Two schemes after the glare resource give ALOGENA two wiring options, kept in this order.
     */
    ALOGENA(R.string.alogena, R.drawable.lampada_alogena_tipo, "HS", "3000", "2000 - 4000", "100", "200 - 10000", "0", "0",
            R.string.si, R.string.basso, R.string.alto, Scheme.COLLEGAMENTO_DIRETTO, Scheme.TRASFORMATORE),
    FLUORESCENTE_COMPATTA(R.string.fluorescente_compatta, R.drawable.lampada_fluorescente_compatta_tipo, "FS", "2700 - 6500", "6000 - 15000", "80 - 90", "250 - 5000", "0", "0",
            R.string.no, R.string.basso, R.string.basso, Scheme.ALIMENTATORE_INTEGRATO, Scheme.REATTORE_STARTER),
    TUBO_FLUORESCENTE(R.string.tubo_fluorescente, R.drawable.lampada_tubo_fluorescente, "FD", "2700 - 6500", "10000 - 20000", "80 - 95", "1000 - 6000", "0", "0",
            R.string.solo_reattore_elettronico, R.string.medio, R.string.basso, Scheme.REATTORE_STARTER, Scheme.REATTORE_ELETTRONICO),
    CATODO_FREDDO(R.string.lampade_a_catodo_freddo, R.drawable.lampada_catodo_freddo, "FC", "2700 - 6500", "20000 - 50000", "80", "100 - 1500", "0", "0",
            R.string.si, R.string.basso, R.string.basso, Scheme.INVERTER),
    LED(R.string.led, R.drawable.lampada_led_tipo, "L", "2700 - 6500", "25000 - 50000", "80 - 95", "100 - 20000", "0", "0",
            R.string.si, R.string.dipende_driver, R.string.alto, Scheme.DRIVER_LED),
    XENO(R.string.xeno2, R.drawable.lampada_xeno, "X", "6000", "1000 - 3000", "95", "3000 - 200000", "0", "0",
            R.string.no, R.string.basso, R.string.alto, Scheme.ACCENDITORE),
    /**
     * Discharge lamps carry non-zero times; VAPORI_MERCURIO takes 4 min to ignite and 5 min to
     * re-ignite.
     */
    VAPORI_MERCURIO(R.string.vap_mercurio, R.drawable.lampada_vapori_mercurio, "QE", "3300 - 4200", "10000 - 24000", "40 - 50", "1800 - 58000", "4", "5",
            R.string.no, R.string.alto, R.string.alto, Scheme.REATTORE),
    LUCE_MISCELATA(R.string.a_luce_miscelata, R.drawable.lampada_luce_miscelata, "QB", "3600", "6000 - 10000", "60", "3000 - 14000", "2", "5",
            R.string.no, R.string.medio, R.string.alto, Scheme.COLLEGAMENTO_DIRETTO),
    /**
     * ALOGENURI_METALLICI shares REATTORE_ACCENDITORE with SODIO_ALTA_PRESSIONE; one Scheme
     * constant can serve several kinds.
     */
    ALOGENURI_METALLICI(R.string.al_metallici, R.drawable.lampada_alogenuri_metallici, "M", "3000 - 6000", "6000 - 20000", "65 - 95", "2000 - 200000", "3", "10",
            R.string.no, R.string.medio, R.string.alto, Scheme.REATTORE_ACCENDITORE),
    SODIO_ALTA_PRESSIONE(R.string.sodio_alta_press, R.drawable.lampada_sodio_alta_pressione, "S", "2000", "12000 - 32000", "20 - 25", "3000 - 130000", "5", "1",
            R.string.no, R.string.medio, R.string.alto, Scheme.REATTORE_ACCENDITORE),
    /**
     * A "-" stands for a figure with no value, here the colour rendering of SODIO_BASSA_PRESSIONE.
     */
    SODIO_BASSA_PRESSIONE(R.string.sodio_bassa_press, R.drawable.lampada_sodio_bassa_pressione, "LS", "1800", "16000 - 18000", "-", "1800 - 33000", "10", "0",
            R.string.no, R.string.medio, R.string.medio, Scheme.AUTOTRASFORMATORE),
    INDUZIONE(R.string.a_induzione, R.drawable.lampada_induzione, "QL", "2700 - 6500", "60000 - 100000", "80", "3000 - 12000", "0", "0",
            R.string.no, R.string.basso, R.string.basso, Scheme.GENERATORE_INDUZIONE);

    public final int nameResId;
    public final int imageResId;
    /** ILCOS code of the type, shown in brackets; null when there is none. */
    public final String sigle;
    public final String colorTemperature;
    public final String duration;
    public final String colorRendering;
    public final String luminousFlux;
    public final String ignitionTime;
    public final String reignitionTime;
    /**
     * Resource ids of answer text, not booleans: the tube's dimmable entry is
     * R.string.solo_reattore_elettronico instead of R.string.si or R.string.no.
     */
    public final int dimmableResId;
    public final int flickerResId;
    public final int glareResId;
    /** Wiring schemes of this lamp type, in the order the scheme page lists them. */
    public final Scheme[] schemes;

    /**
     * schemes is varargs and must come last, so each constant may pass one scheme or several; the
     * array holds them in the order written.
     */
    LampKind(int nameResId, int imageResId, String sigle, String colorTemperature, String duration,
             String colorRendering, String luminousFlux, String ignitionTime, String reignitionTime,
             int dimmableResId, int flickerResId, int glareResId, Scheme... schemes) {
        this.nameResId = nameResId;
        this.imageResId = imageResId;
        this.sigle = sigle;
        this.colorTemperature = colorTemperature;
        this.duration = duration;
        this.colorRendering = colorRendering;
        this.luminousFlux = luminousFlux;
        this.ignitionTime = ignitionTime;
        this.reignitionTime = reignitionTime;
        this.dimmableResId = dimmableResId;
        this.flickerResId = flickerResId;
        this.glareResId = glareResId;
        this.schemes = schemes;
    }
}
