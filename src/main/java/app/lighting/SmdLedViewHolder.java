/*
 * Keeps the six text views of an SMD LED row in final fields, so one object carries the whole row.
 */
package app.lighting;

import android.widget.TextView;

/**
 * Holds the text views of an SMD LED row.
 */
public final class SmdLedViewHolder {
    public final TextView name;
    public final TextView dimensions;
    public final TextView surface;
    public final TextView power;
    public final TextView flux;
    public final TextView efficacy;

    /**
     * Six parameters of the same type: swapping two arguments still compiles but fills the wrong
     * column.
     */
    public SmdLedViewHolder(TextView name, TextView dimensions, TextView surface, TextView power,
                            TextView flux, TextView efficacy) {
        this.name = name;
        this.dimensions = dimensions;
        this.surface = surface;
        this.power = power;
        this.flux = flux;
        this.efficacy = efficacy;
    }
}
