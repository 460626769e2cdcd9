/*
 * Immutable pairing of one image view and one text view for a single row.
 */
package app.lighting;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextPair {
    public final ImageView image;
    public final TextView text;

    public ImageTextPair(ImageView image, TextView text) {
        super();
        this.image = image;
        this.text = text;
    }
}
