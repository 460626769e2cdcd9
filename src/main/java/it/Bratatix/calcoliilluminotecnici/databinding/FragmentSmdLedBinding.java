/*
 * Holds the views of the fragment_smd_led layout: its root and one GridView. inflate creates the
 * layout and hands it to bind. bind requires the GridView and throws when it is absent.
 */
package it.Bratatix.calcoliilluminotecnici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_smd_led.xml. */
public final class FragmentSmdLedBinding implements ViewBinding {
    /**
     * Typed as a plain View, so the root is stored without a cast and any root type is accepted.
     */
    @NonNull private final View rootView;
    @NonNull public final GridView gridview;

    private FragmentSmdLedBinding(@NonNull View rootView, @NonNull GridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmdLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; the parent only supplies layout parameters. The next line
        // attaches the view only on request.
        View root = inflater.inflate(R.layout.fragment_smd_led, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentSmdLedBinding bind(@NonNull View rootView) {
        // Searches beneath the root for the id. When gridview is absent, the exception names it by
        // resource name and no binding is made.
        GridView gridview = ViewBindings.findChildViewById(rootView, R.id.gridview);
        if (gridview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gridview));
        }
        return new FragmentSmdLedBinding(rootView, gridview);
    }
}
