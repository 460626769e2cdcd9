/*
 * Holds the views of the fragment_show_image layout: a FrameLayout root and one PhotoView. inflate
 * creates the layout and passes it to bind. bind looks up the PhotoView and throws if it is
 * absent, so imageview is never null.
 */
package it.Bratatix.calcoliilluminotecnici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_show_image.xml. */
public final class FragmentShowImageBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final PhotoView imageview;

    private FragmentShowImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imageview) {
        this.rootView = rootView;
        this.imageview = imageview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is left to the addView on the
        // next line, which runs only when asked.
        View root = inflater.inflate(R.layout.fragment_show_image, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentShowImageBinding bind(@NonNull View rootView) {
        // Searches beneath the root for the id. A null result means the layout has no imageview,
        // and the error names the id by resource name.
        PhotoView imageview = ViewBindings.findChildViewById(rootView, R.id.imageview);
        if (imageview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageview));
        }
        // The cast requires a FrameLayout root and throws ClassCastException otherwise.
        return new FragmentShowImageBinding((FrameLayout) rootView, imageview);
    }
}
