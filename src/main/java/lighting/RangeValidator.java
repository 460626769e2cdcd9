package lighting;

import it.lannono.androidutils.exceptions.ParametroNonValidoException;

public final class RangeValidator {
    public double angle1;
    public double angle2;
    public double result;
    public double scale;
    public double spareField1;
    public double spareField2;

    /**
     * Bounds are inclusive; NaN passes because both comparisons are false.
     */
    public static void checkRange(double value, double min, double max, int errorResId) {
        if (value < min || value > max) {
            throw sneakyThrow(new ParametroNonValidoException(errorResId));
        }
    }

    public final double computeTanDifference() {
        double s = this.scale;
        if (s == 0.0 || this.angle1 == 0.0 || this.angle2 == 0.0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // acos needs inputs in [-1, 1]; outside that the result is NaN. Example: 0.5 gives pi/3,
        // whose tangent is about 1.732.
        double angle1Rad = Math.acos(this.angle1);
        double angle2Rad = Math.acos(this.angle2);
        this.result = (Math.tan(angle1Rad) - Math.tan(angle2Rad)) * s;
        return this.result;
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
