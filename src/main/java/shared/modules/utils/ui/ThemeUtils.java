/*
 * Reads a colour from the current theme.
 */
package shared.modules.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;

/** Theme helpers used by the billing views. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The colour the current theme gives to attribute {@code attr} (0 when it has none). */
    public static int getAttributeColor(Context context, int attr) {
        // The array holds one attribute, so that attribute sits at index 0.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            // The array is recycled in finally, even when getColor throws.
            array.recycle();
        }
    }
}
