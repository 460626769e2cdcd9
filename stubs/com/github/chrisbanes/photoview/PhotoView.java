// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library), which is not served here;
// a plain image view with no pinch-zoom, holding only what the app's layouts and code use.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for PhotoView: shows its image like an ImageView, without zoom or pan. */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
