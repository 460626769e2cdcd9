/*
 * Each constant bundles what one result card needs: name, picture, background and efficacy. Moving
 * another constant to the front changes which type the savings are measured against.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Lamp technologies compared by the lamp savings calculator, with a typical luminous efficacy
 * (lm/W). The first constant is the reference the savings are measured against.
 */
public enum LampType {
    INCANDESCENZA(R.string.lampada_incandescenza, 12, R.drawable.lampada_incandescenza, R.drawable.sfondo_lampada_incandescenza),
    ALOGENA(R.string.lampada_alogena, 18, R.drawable.lampada_alogena, R.drawable.sfondo_lampada_alogena),
    FLUORESCENTE_COMPATTA(R.string.lampada_fluorescente_compatta, 60, R.drawable.lampada_fluorescente_compatta, R.drawable.sfondo_lampada_fluorescente_compatta),
    LED(R.string.lampada_led, 100, R.drawable.lampada_led, R.drawable.sfondo_lampada_led);

    /** Name of the lamp type. */
    public final int nameRes;

    /** Typical luminous efficacy, lm/W. */
    public final double efficacy;

    /** Picture of the lamp. */
    public final int imageRes;

    /** Background of the lamp's result card. */
    public final int backgroundRes;

    LampType(int nameRes, double efficacy, int imageRes, int backgroundRes) {
        this.nameRes = nameRes;
        this.efficacy = efficacy;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
    }
}
