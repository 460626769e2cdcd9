/*
 * Converts a luminance between units through cd/m². The branch chain turns the given field into
 * cd/m², then each empty field is divided back out. Zero doubles as "empty", so before converting
 * a new value the other fields must be reset to zero, or convertAll() keeps them.
 */
package lighting;

/**
 * One luminance in the eight units of the luminance converter. The caller sets the field of the
 * unit it has; convertAll() takes the first non-zero field as the value (in cd/m²) and fills every
 * field that is still zero from it.
 */
public final class LuminanceValues {
    /** cd/m² in one unit of each field. */
    private static final double CD_CM2 = 10000.0d;
    /**
     * 1 ft² is 0.09290304 m², so 1 cd/ft² ≈ 10.764 cd/m²; 1 in² is 0.00064516 m², so 1 cd/in² ≈
     * 1550 cd/m².
     */
    private static final double CD_FT2 = 1.0d / 0.09290304d;
    private static final double CD_IN2 = 1.0d / 0.00064516d;
    private static final double STILB = 10000.0d;
    private static final double NIT = 1.0d;
    /**
     * A lambert is 1/π cd/cm², so 10000 / π ≈ 3183.1 cd/m²; a foot-lambert is 1/π cd/ft², ≈ 3.426
     * cd/m².
     */
    private static final double LAMBERT = 10000.0d / Math.PI;
    private static final double FOOT_LAMBERT = 1.0d / (Math.PI * 0.09290304d);

    public double cdM2;
    public double cdCm2;
    public double cdFt2;
    public double cdIn2;
    public double stilb;
    public double nit;
    public double lambert;
    public double footLambert;

    public final void convertAll() {
        // Example: 1 stilb is 10000 cd/m², so cdCm2 becomes 1 and lambert π.
        double value = 0.0d;
        // When several fields are set, the first in this order wins and the others are left as
        // given, not recomputed.
        if (this.cdM2 != 0.0d) {
            value = this.cdM2;
        } else if (this.cdCm2 != 0.0d) {
            value = this.cdCm2 * CD_CM2;
        } else if (this.cdFt2 != 0.0d) {
            value = this.cdFt2 * CD_FT2;
        } else if (this.cdIn2 != 0.0d) {
            value = this.cdIn2 * CD_IN2;
        } else if (this.stilb != 0.0d) {
            value = this.stilb * STILB;
        } else if (this.nit != 0.0d) {
            value = this.nit * NIT;
        } else if (this.lambert != 0.0d) {
            value = this.lambert * LAMBERT;
        } else if (this.footLambert != 0.0d) {
            value = this.footLambert * FOOT_LAMBERT;
        }
        // With all fields zero nothing changes; negative inputs count as set.
        if (this.cdM2 == 0.0d) {
            this.cdM2 = value;
        }
        if (this.cdCm2 == 0.0d) {
            this.cdCm2 = value / CD_CM2;
        }
        if (this.cdFt2 == 0.0d) {
            this.cdFt2 = value / CD_FT2;
        }
        if (this.cdIn2 == 0.0d) {
            this.cdIn2 = value / CD_IN2;
        }
        if (this.stilb == 0.0d) {
            this.stilb = value / STILB;
        }
        if (this.nit == 0.0d) {
            this.nit = value / NIT;
        }
        if (this.lambert == 0.0d) {
            this.lambert = value / LAMBERT;
        }
        if (this.footLambert == 0.0d) {
            this.footLambert = value / FOOT_LAMBERT;
        }
    }
}
