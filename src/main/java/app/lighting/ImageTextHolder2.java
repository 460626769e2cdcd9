/*
 * Groups one text view and one image view, taking the image first in its constructor.
 */
package app.lighting;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextHolder2 {

    public final TextView text;
    public final ImageView image;

    public ImageTextHolder2(ImageView image, TextView text) {
        super();
        this.text = text;
        this.image = image;
    }
}
