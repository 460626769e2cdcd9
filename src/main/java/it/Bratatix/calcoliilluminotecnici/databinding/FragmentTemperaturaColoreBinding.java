/*
 * Wraps the fragment_temperatura_colore layout, whose only bound view is its ScrollView root. Both
 * inflate overloads end in bind, which only casts the root.
 */
package it.Bratatix.calcoliilluminotecnici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_temperatura_colore.xml. */
public final class FragmentTemperaturaColoreBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;

    private FragmentTemperaturaColoreBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemperaturaColoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without layout parameters from a
        // parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemperaturaColoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_temperatura_colore, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentTemperaturaColoreBinding bind(@NonNull View rootView) {
        // No children are looked up. A root that is not a ScrollView fails here with
        // ClassCastException.
        return new FragmentTemperaturaColoreBinding((ScrollView) rootView);
    }
}
