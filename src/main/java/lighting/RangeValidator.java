package lighting;

import it.lannono.androidutils.exceptions.ParametroNonValidoException;

/**
 * Range checks for the calculators' inputs, and the lamp power-factor correction: the reactive
 * power a capacitor must supply to bring a lamp of the given power from one power factor to
 * another (voltage and frequency are kept for the capacitance that follows from it).
 */
public final class RangeValidator {
    public double cosPhiIniziale;
    public double cosPhiFinale;
    public double potenzaReattiva;
    public double potenza;
    public double tensione;
    public double frequenza;

    /**
     * Bounds are inclusive; NaN passes because both comparisons are false.
     */
    public static void checkRange(double value, double min, double max, int errorResId) {
        if (value < min || value > max) {
            throw sneakyThrow(new ParametroNonValidoException(errorResId));
        }
    }

    public final double calcolaPotenzaReattiva() {
        double s = this.potenza;
        if (s == 0.0 || this.cosPhiIniziale == 0.0 || this.cosPhiFinale == 0.0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // acos needs inputs in [-1, 1]; outside that the result is NaN. Example: 0.5 gives pi/3,
        // whose tangent is about 1.732.
        double angle1Rad = Math.acos(this.cosPhiIniziale);
        double angle2Rad = Math.acos(this.cosPhiFinale);
        this.potenzaReattiva = (Math.tan(angle1Rad) - Math.tan(angle2Rad)) * s;
        return this.potenzaReattiva;
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
