/*
 * Holds a lamp's power as text, its capacitance and an optional voltage, and formats them as
 * localized labels with units taken from string resources.
 */
package lighting

import android.content.Context
import app.reflect.NumberFormatter
import it.Bratatix.calcoliilluminotecnici.R

class LampItem(
    val potenza: String,
    val capacitance: Double,
    val volts: Int?
) {

    /**
     * Lets callers pass the power as a number; it is stored as its decimal text, so 60 becomes
     * "60".
     */
    constructor(power: Int, capacitance: Double, volts: Int?) : this(
        power.toString(),
        capacitance,
        volts
    )


    /** Restituisce il testo corretto sia per la potenza senza tensione sia per la potenza con tensione  */
    fun formatPower(context: Context): String {
        // With volts 230 and power "60" the result reads "60 W (230V)" (unit text from resources);
        // with no volts, only "60 W".
        return if (volts == null)
            String.format("%s %s", potenza, context.getString(R.string.unit_watt))
        else
            String.format(
                "%s %s (%s%s)",
                potenza,
                context.getString(R.string.unit_watt),
                volts,
                context.getString(R.string.unit_volt)
            )
    }

    fun formatCapacitance(context: Context): String {
        return String.format(
            "%s %s",
            NumberFormatter.format(16, capacitance),
            context.getString(R.string.unit_microfarad)
        )
    }
}
