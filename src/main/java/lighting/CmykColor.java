/*
 * Holds four CMYK components in the range 0 to 1, each checked once at construction; rgbToCmyk
 * here only forwards to ColorConverter, which builds its result through the same constructor.
 */
package lighting;

import com.google.android.material.motion.htCL.gBMQuIBPQpL;

public final class CmykColor {

    public static final ColorConverter Companion = new ColorConverter();

    /**
     * Same as {@link ColorConverter#rgbToCmyk}, reachable from the CMYK type itself.
     */
    public static CmykColor rgbToCmyk(app.ui3.RgbColor rgbColor) {
        return ColorConverter.rgbToCmyk(rgbColor);
    }

    /**
     * The -1 defaults never survive construction, because the constructor either assigns all four
     * fields or throws; the fields stay public and writable, so later writes bypass the range
     * check.
     */
    public double cyan = -1;

    public double key = -1;

    public double magenta = -1;

    public double yellow = -1;

    public CmykColor(double cyan, double magenta, double yellow, double key) {
        super();
        if (cyan < 0 || cyan > 1) {
            throw new IllegalArgumentException("Invalid cyan value: " + cyan);
        } else {
            this.cyan = cyan;
        }

        if (magenta < 0 || magenta > 1) {
            throw new IllegalArgumentException("Invalid magenta value: " + magenta);
        } else {
            this.magenta = magenta;
        }

        if (yellow < 0 || yellow > 1) {
            throw new IllegalArgumentException("Invalid yellow value: " + yellow);
        } else {
            this.yellow = yellow;
        }

        if (key < 0 || key > 1) {
            // The message prefix comes from a shared string constant, not from a literal as in the
            // other three checks.
            throw new IllegalArgumentException(gBMQuIBPQpL.Pmn + key);
        } else {
            this.key = key;
        }
    }
}
