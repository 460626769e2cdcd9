/*
 * Static list of wiring diagrams. LampKind constants point at these directly and several kinds
 * share one scheme, so editing a title or drawing here changes it for every lamp type that lists
 * it.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Wiring schemes of the lamp types: each pairs a title with the drawing of the connection. The
 * scheme page receives them by enum name.
 */
public enum Scheme {
    /**
     * Shared by BULBO, ALOGENA and LUCE_MISCELATA; renaming a constant changes the name handed to
     * the scheme page.
     */
    COLLEGAMENTO_DIRETTO(R.string.schema_collegamento_diretto, R.drawable.schema_collegamento_diretto),
    TRASFORMATORE(R.string.schema_trasformatore, R.drawable.schema_trasformatore),
    ALIMENTATORE_INTEGRATO(R.string.schema_alimentatore_integrato, R.drawable.schema_alimentatore_integrato),
    REATTORE_STARTER(R.string.schema_reattore_starter, R.drawable.schema_reattore_starter),
    REATTORE_ELETTRONICO(R.string.schema_reattore_elettronico, R.drawable.schema_reattore_elettronico),
    INVERTER(R.string.schema_inverter, R.drawable.schema_inverter),
    DRIVER_LED(R.string.schema_driver_led, R.drawable.schema_driver_led),
    ACCENDITORE(R.string.schema_accenditore, R.drawable.schema_accenditore),
    REATTORE(R.string.schema_reattore, R.drawable.schema_reattore),
    /**
     * Shared by ALOGENURI_METALLICI and SODIO_ALTA_PRESSIONE.
     */
    REATTORE_ACCENDITORE(R.string.schema_reattore_accenditore, R.drawable.schema_reattore_accenditore),
    AUTOTRASFORMATORE(R.string.schema_autotrasformatore, R.drawable.schema_autotrasformatore),
    GENERATORE_INDUZIONE(R.string.schema_generatore_induzione, R.drawable.schema_generatore_induzione);

    /** Title of the scheme. */
    public final int titleResId;

    /** Drawing of the connection. */
    public final int drawableResId;

    Scheme(int titleResId, int drawableResId) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
    }
}
