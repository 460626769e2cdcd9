/*
 * Reads the window's rounded corners and their radius. Positions 0 and 1 are the platform's
 * top-left and top-right position constants.
 */
package app.window;

import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Small wrappers around the rounded-corner APIs of {@code WindowInsets}.
 */
public abstract class RoundedCornerAccess {
    public static RoundedCorner topRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static RoundedCorner topLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static int radiusOf(RoundedCorner roundedCorner) {
        return roundedCorner.getRadius();
    }
}
