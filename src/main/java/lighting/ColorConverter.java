/*
 * Converts an 8-bit RGB colour to CMYK: key is one minus the brightest channel, and each ink is
 * that channel's shortfall divided by 1 − key; pure red (255,0,0) gives (0,1,1,0).
 */
package lighting;

import app.ui3.RgbColor;

public final class ColorConverter {
    public static CmykColor rgbToCmyk(RgbColor rgbColor) {
        int red = rgbColor.red;
        int green = rgbColor.green;
        int blue = rgbColor.blue;

        // Pure black would make 1 − k zero in the divisions below.
        if (red == 0 && green == 0 && blue == 0) {
            return new CmykColor(0, 0, 0, 1);
        }

        double r = red / 255.0;
        double g = green / 255.0;
        double b = blue / 255.0;

        double k = (double) 1 - Math.max(r, Math.max(g, b));
        double c = (1 - r - k) / (1 - k);
        double m = (1 - g - k) / (1 - k);
        double y = (1 - b - k) / (1 - k);

        return new CmykColor(c, m, y, k);
    }
}
