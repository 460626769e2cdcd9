/*
 * Converts an illuminance given in any one unit into every other unit through the base field
 * value, which is on the lux scale since meterCandle and lumenM2 use factor 1. The caller sets one
 * field and calls fillMissingUnits, which fills each remaining unit as value times its factor.
 */
package lighting;

public final class IlluminanceValues {
    public double cmCandle;
    public double phot;
    public double footCandle;
    public double lumenIn2;
    public double value;
    public double meterCandle;
    public double nox;
    public double lumenM2;
    public double lumenCm2;
    public double lumenFt2;

    public final void fillMissingUnits() {
        // The first non-zero unit sets the base value; if all are zero the previous base value is kept
        if (this.meterCandle != 0.0d) {
            this.value = this.meterCandle / 1.0d;
        } else if (this.cmCandle != 0.0d) {
            // A unit earlier in this chain wins, and a later inconsistent non-zero unit is left
            // exactly as given.
            this.value = this.cmCandle / 0.0001d;
        } else if (this.footCandle != 0.0d) {
            this.value = this.footCandle / 0.09290304d;
        } else if (this.phot != 0.0d) {
            this.value = this.phot / 0.0001d;
        } else if (this.nox != 0.0d) {
            this.value = this.nox / 1000.0d;
        } else if (this.lumenM2 != 0.0d) {
            this.value = this.lumenM2 / 1.0d;
        } else if (this.lumenCm2 != 0.0d) {
            this.value = this.lumenCm2 / 0.0001d;
        } else if (this.lumenFt2 != 0.0d) {
            this.value = this.lumenFt2 / 0.09290304d;
        } else if (this.lumenIn2 != 0.0d) {
            // Example: lumenIn2 0.00129032 gives value 2.
            this.value = this.lumenIn2 / 0.00064516d;
        }
        // Only fields that are exactly zero are filled; non-zero inputs keep their given values.
        // Example: footCandle 0.18580608 gives value 2, so meterCandle becomes 2 and lumenIn2
        // 0.00129032.
        if (this.meterCandle == 0.0d) {
            this.meterCandle = this.value * 1.0d;
        }
        if (this.cmCandle == 0.0d) {
            this.cmCandle = this.value * 0.0001d;
        }
        if (this.footCandle == 0.0d) {
            this.footCandle = this.value * 0.09290304d;
        }
        if (this.phot == 0.0d) {
            this.phot = this.value * 0.0001d;
        }
        if (this.nox == 0.0d) {
            this.nox = this.value * 1000.0d;
        }
        if (this.lumenM2 == 0.0d) {
            this.lumenM2 = this.value * 1.0d;
        }
        if (this.lumenCm2 == 0.0d) {
            this.lumenCm2 = this.value * 0.0001d;
        }
        if (this.lumenFt2 == 0.0d) {
            this.lumenFt2 = this.value * 0.09290304d;
        }
        if (this.lumenIn2 == 0.0d) {
            this.lumenIn2 = this.value * 0.00064516d;
        }
    }
}
