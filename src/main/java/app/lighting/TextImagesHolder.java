/*
 * Holds one text view and two image views, first and second in constructor order, fixed after
 * construction.
 */
package app.lighting;

import android.widget.ImageView;
import android.widget.TextView;

public final class TextImagesHolder {
    public final TextView text;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public TextImagesHolder(TextView text, ImageView firstImage, ImageView secondImage) {
        super();
        this.text = text;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
