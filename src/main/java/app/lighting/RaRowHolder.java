/*
 * Keeps the three text views and the divider of a colour rendering row in final fields, set once.
 */
package app.lighting;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of a colour rendering (Ra) table row.
 */
public final class RaRowHolder {
    public final TextView raView;
    public final TextView cieView;
    public final TextView descriptionView;
    public final View divider;

    /**
     * Parameters go to the fields in declaration order, so the caller's argument order must match.
     */
    public RaRowHolder(TextView raView, TextView cieView, TextView descriptionView, View divider) {
        this.raView = raView;
        this.cieView = cieView;
        this.descriptionView = descriptionView;
        this.divider = divider;
    }
}
