/*
 * Keeps the six views of a LED colour row in final fields assigned once by the constructor. The
 * constructor's parameters come in the same order as the fields.
 */
package app.lighting;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of a LED colours table row.
 */
public final class LedColorRowHolder {
    /**
     * A plain View rather than a TextView, like divider.
     */
    public final View colorView;
    public final TextView nameView;
    public final TextView wavelengthView;
    public final TextView voltageView;
    public final TextView angleView;
    public final View divider;

    public LedColorRowHolder(View colorView, TextView nameView, TextView wavelengthView,
                             TextView voltageView, TextView angleView, View divider) {
        this.colorView = colorView;
        this.nameView = nameView;
        this.wavelengthView = wavelengthView;
        this.voltageView = voltageView;
        this.angleView = angleView;
        this.divider = divider;
    }
}
