/*
 * Reads the layout direction from a context's resource configuration rather than from any view.
 */
package utils;

import android.content.Context;
import android.view.View;

/** Layout helpers shared by the settings rows. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** True when the context's configuration lays text out right to left (Arabic, Hebrew, ...). */
    public static boolean isRightToLeft(Context context) {
        // Any other direction, left to right included, gives false.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
