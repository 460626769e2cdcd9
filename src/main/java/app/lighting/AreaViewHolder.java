/*
 * Stores an area row's two views in final fields, set once in the constructor.
 */
package app.lighting;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the icon and the name of an interior area row.
 */
public final class AreaViewHolder {
    public final ImageView icon;
    public final TextView name;

    public AreaViewHolder(ImageView icon, TextView name) {
        this.icon = icon;
        this.name = name;
    }
}
