/*
 * Converts dp to pixels for the billing views.
 */
package shared.modules.utils.ui;

import android.content.Context;
import android.util.TypedValue;

/** Display helpers used by the billing views. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Pixels for {@code dp} density-independent pixels on this display. */
    public static float dpToPx(Context context, int dp) {
        // Multiplies by the display density; e.g. 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
