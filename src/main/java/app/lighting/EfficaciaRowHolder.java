/*
 * Keeps the four views of one efficacy row together in final fields, assigned once by the
 * constructor.
 */
package app.lighting;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of a luminous efficacy table row.
 */
public final class EfficaciaRowHolder {
    public final TextView typeView;
    public final TextView efficacyView;
    public final TextView efficiencyView;
    /**
     * A plain View, not a TextView like the other fields.
     */
    public final View divider;

    public EfficaciaRowHolder(TextView typeView, TextView efficacyView, TextView efficiencyView, View divider) {
        this.typeView = typeView;
        this.efficacyView = efficacyView;
        this.efficiencyView = efficiencyView;
        this.divider = divider;
    }
}
