/*
 * Constants pair a name resource with a whole-number efficacy; items exposes them as a List, also
 * as a static field for Java callers.
 */
package lighting

import it.Bratatix.calcoliilluminotecnici.R

/**
 * Light source types offered by the light-source spinners, each with a typical luminous efficacy
 * (value, lm/W) that the calculators put into the efficacy field when the type is chosen.
 */
enum class ConversionItem(val titleRes: Int, val value: Int) {
    INCANDESCENZA(R.string.lampada_incandescenza, 12),
    ALOGENA(R.string.lampada_alogena, 18),
    FLUORESCENTE_COMPATTA(R.string.lampada_fluorescente_compatta, 60),
    FLUORESCENTE_LINEARE(R.string.lampada_fluorescente, 80),
    ALOGENURI_METALLICI(R.string.lampada_alogenuri_metallici, 90),
    SODIO_ALTA_PRESSIONE(R.string.lampada_sodio_alta_pressione, 110),
    LED(R.string.lampada_led, 100);

    /**
     * items keeps declaration order, not efficacy order (LED 100 follows SODIO_ALTA_PRESSIONE
     * 110), so moving a constant changes the spinner order.
     */
    companion object {
        /** The types in spinner order. */
        @JvmField
        val items: List<ConversionItem> = entries.toList()
    }
}
