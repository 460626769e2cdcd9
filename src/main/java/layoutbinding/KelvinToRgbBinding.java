/*
 * Gives typed access to the views of the kelvin_to_rgb layout. inflate() builds the view tree and
 * hands its root to bind(), which looks up each required child by id once and keeps it in a public
 * final field. The root must be a ScrollView and every listed id must exist under it, or bind()
 * throws. After that the fields never change, so callers read them directly instead of searching
 * the tree again.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout kelvin_to_rgb.xml. */
public final class KelvinToRgbBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final TextView algorithmTextView;
    @NonNull public final View colorView;
    @NonNull public final TextView hexTextView;
    @NonNull public final TextView kelvinTextView;
    @NonNull public final TextView rgbTextView;
    @NonNull public final SeekBar seekbar;
    @NonNull public final TextView sourceTextView;

    private KelvinToRgbBinding(@NonNull ScrollView rootView, @NonNull TextView algorithmTextView, @NonNull View colorView, @NonNull TextView hexTextView, @NonNull TextView kelvinTextView, @NonNull TextView rgbTextView, @NonNull SeekBar seekbar, @NonNull TextView sourceTextView) {
        this.rootView = rootView;
        this.algorithmTextView = algorithmTextView;
        this.colorView = colorView;
        this.hexTextView = hexTextView;
        this.kelvinTextView = kelvinTextView;
        this.rgbTextView = rgbTextView;
        this.seekbar = seekbar;
        this.sourceTextView = sourceTextView;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static KelvinToRgbBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static KelvinToRgbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, while
        // parent still supplies the layout parameters; attaching is done on the next line.
        View root = inflater.inflate(R.layout.kelvin_to_rgb, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static KelvinToRgbBinding bind(@NonNull View rootView) {
        ScrollView root = (ScrollView) rootView;
        // The found views go to the constructor in its parameter order, so adding a view means
        // adding it in both places.
        return new KelvinToRgbBinding(root,
                req(rootView, R.id.algorithm_text_view, "algorithm_text_view"),
                req(rootView, R.id.color_view, "color_view"),
                req(rootView, R.id.hex_text_view, "hex_text_view"),
                req(rootView, R.id.kelvin_text_view, "kelvin_text_view"),
                req(rootView, R.id.rgb_text_view, "rgb_text_view"),
                req(rootView, R.id.seekbar, "seekbar"),
                req(rootView, R.id.source_text_view, "source_text_view"));
    }

    /**
     * T is inferred from the constructor parameter each req call fills, so a view of another class
     * fails with ClassCastException inside bind().
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
