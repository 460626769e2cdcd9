/*
 * Static rows of the LED colour table. The two format methods add unit names from string
 * resources, so only the units follow the device locale, while colorName is a literal that never
 * changes with it.
 */
package lighting;

import android.content.Context;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Typical characteristics of LEDs by colour: display colour, wavelength range (nm), forward
 * voltage range (V) and viewing angle (degrees). Ranges are display text; "-" marks a colour with
 * no single wavelength band.
 */
public enum LedColor {
    /**
     * Arguments in order: display colour, name, wavelength, voltage and viewing angle; INFRAROSSO
     * reads > 760 nm, < 1.63 V, 20 degrees.
     */
    INFRAROSSO("#7F0000", "Infrarosso", "> 760", "< 1.63", 20),
    ROSSO("#FF0000", "Rosso", "610 - 760", "1.63 - 2.03", 30),
    ARANCIONE("#FF8000", "Arancione", "590 - 610", "2.03 - 2.10", 30),
    GIALLO("#FFFF00", "Giallo", "570 - 590", "2.10 - 2.18", 30),
    VERDE("#00FF00", "Verde", "500 - 570", "1.9 - 4.0", 30),
    BLU("#0000FF", "Blu", "450 - 500", "2.48 - 3.7", 30),
    VIOLA("#8000FF", "Viola", "400 - 450", "2.76 - 4.0", 20),
    PORPORA("#800080", "Porpora", "-", "2.48 - 3.7", 30),
    ULTRAVIOLETTO("#C080FF", "Ultravioletto", "< 400", "3.1 - 4.4", 20),
    ROSA("#FF80C0", "Rosa", "-", "3.3", 30),
    BIANCO("#FFFFFF", "Bianco", "-", "2.8 - 4.2", 30);

    /** Colour shown beside the row, as "#RRGGBB". */
    public final String hexColor;
    public final String colorName;
    public final String wavelength;
    public final String voltage;
    public final int angle;

    LedColor(String hexColor, String colorName, String wavelength, String voltage, int angle) {
        this.hexColor = hexColor;
        this.colorName = colorName;
        this.wavelength = wavelength;
        this.voltage = voltage;
        this.angle = angle;
    }

    /** The wavelength range followed by the nanometre unit, or "-" when there is no band. */
    public String formatWavelength(Context context) {
        // Only the exact text "-" skips the unit; any other wavelength text gets the unit
        // appended.
        if (wavelength.equals("-")) return wavelength;
        // ROSSO gives "610 - 760", a space and the nanometre string.
        return String.format("%s %s", wavelength, context.getString(R.string.unit_nanometer));
    }

    /** The forward voltage range followed by the volt unit. */
    public String formatVoltage(Context context) {
        // No "-" check here: every constant has a voltage, and ROSA a single value, "3.3".
        return String.format("%s %s", voltage, context.getString(R.string.unit_volt));
    }
}
