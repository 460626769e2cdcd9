/*
 * Holds three text views and one image view for a single row, set once in the constructor.
 */
package app.lighting;

import android.widget.ImageView;
import android.widget.TextView;

public final class QuadTextHolder {
    public final TextView text;
    public final TextView text3;
    public final TextView text2;
    public final ImageView image;

    public QuadTextHolder(TextView text, TextView text2, TextView text3, ImageView image) {
        super();
        this.text = text;
        this.text3 = text2;
        this.text2 = text3;
        this.image = image;
    }
}
