/*
 * Holds two text views, a label and a name, plus one image view; all three are fixed once
 * constructed.
 */
package app.lighting;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageViews {
    public final TextView label;
    public final TextView name;
    public final ImageView image;

    public TextImageViews(TextView label, TextView name, ImageView image) {
        super();
        this.label = label;
        this.name = name;
        this.image = image;
    }
}
