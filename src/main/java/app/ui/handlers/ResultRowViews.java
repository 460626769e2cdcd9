/*
 * Groups the two image views and two text views of one result row so they travel together, all
 * fixed at construction; the constructor takes both images before both texts.
 */
package app.ui.handlers;

import android.widget.ImageView;
import android.widget.TextView;

public final class ResultRowViews {
    public final ImageView secondImage;
    public final ImageView firstImage;
    public final TextView firstText;
    public final TextView secondText;

    public ResultRowViews(ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
