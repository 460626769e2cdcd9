/*
 * Groups LampKind constants into families: each category holds a title resource and the kinds
 * passed after it, so membership is fixed here rather than stored on LampKind.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Families of lamp types shown as cards on the lamp types page, each with its types in display
 * order.
 */
public enum LampCategory {
    INCANDESCENZA(R.string.lampade_incandescenza, LampKind.BULBO, LampKind.ALOGENA),
    FLUORESCENZA(R.string.lampade_fluorescenza, LampKind.FLUORESCENTE_COMPATTA, LampKind.TUBO_FLUORESCENTE, LampKind.CATODO_FREDDO),
    STATO_SOLIDO(R.string.lampade_stato_solido, LampKind.LED),
    SCARICA(R.string.lampade_scarica, LampKind.XENO, LampKind.VAPORI_MERCURIO, LampKind.LUCE_MISCELATA,
            LampKind.ALOGENURI_METALLICI, LampKind.SODIO_ALTA_PRESSIONE, LampKind.SODIO_BASSA_PRESSIONE),
    INDUZIONE(R.string.lampade_induzione, LampKind.INDUZIONE);

    public final int titleResId;
    public final LampKind[] types;

    /**
     * Varargs let each constant list any number of kinds; SCARICA lists six, STATO_SOLIDO and
     * INDUZIONE one each.
     */
    LampCategory(int titleResId, LampKind... types) {
        this.titleResId = titleResId;
        this.types = types;
    }
}
