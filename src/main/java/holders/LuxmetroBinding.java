/*
 * Ties the views of the luxmetro layout to typed fields. inflate builds the layout and hands it to
 * bind, which looks up each required view with req and builds the instance in one constructor
 * call. A binding therefore exists only when all eight child views were found, and every field is
 * final and set once.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout luxmetro.xml. */
public final class LuxmetroBinding implements ViewBinding {
    /**
     * bind casts its argument to ScrollView; a root of a different class fails with
     * ClassCastException.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final SeekBar calibrazioneSeekBar;
    @NonNull public final TextView calibrazioneTexview;
    @NonNull public final TextView luxTextview;
    @NonNull public final TextView minMaxTextView;
    @NonNull public final Button resetButton;
    @NonNull public final Spinner umisuraSpinner;
    @NonNull public final TextView umisuraTextView;
    @NonNull public final TextView valoreCalibrazioneTexview;

    private LuxmetroBinding(@NonNull ScrollView rootView,
            @NonNull SeekBar calibrazioneSeekBar,
            @NonNull TextView calibrazioneTexview,
            @NonNull TextView luxTextview,
            @NonNull TextView minMaxTextView,
            @NonNull Button resetButton,
            @NonNull Spinner umisuraSpinner,
            @NonNull TextView umisuraTextView,
            @NonNull TextView valoreCalibrazioneTexview) {
        this.rootView = rootView;
        this.calibrazioneSeekBar = calibrazioneSeekBar;
        this.calibrazioneTexview = calibrazioneTexview;
        this.luxTextview = luxTextview;
        this.minMaxTextView = minMaxTextView;
        this.resetButton = resetButton;
        this.umisuraSpinner = umisuraSpinner;
        this.umisuraTextView = umisuraTextView;
        this.valoreCalibrazioneTexview = valoreCalibrazioneTexview;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * With no parent, the root gets no container layout parameters and stays unattached.
     */
    @NonNull public static LuxmetroBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static LuxmetroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; the next line attaches it when asked,
        // after parent has supplied the layout parameters.
        View root = inflater.inflate(R.layout.luxmetro, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static LuxmetroBinding bind(@NonNull View rootView) {
        // The root goes in only as rootView; every other field is a view found below it.
        return new LuxmetroBinding(
                (ScrollView) rootView,
                req(rootView, R.id.calibrazione_seek_bar),
                req(rootView, R.id.calibrazione_texview),
                req(rootView, R.id.lux_textview),
                req(rootView, R.id.min_max_text_view),
                req(rootView, R.id.reset_button),
                req(rootView, R.id.umisura_spinner),
                req(rootView, R.id.umisura_text_view),
                req(rootView, R.id.valore_calibrazione_texview));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // Searches only the views below the root; the root itself never matches.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Thrown as NullPointerException with the view's full resource name, so a layout that
            // lacks a view fails at bind time rather than on first use.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // No cast is needed here, but a view whose class differs from its field fails with
        // ClassCastException in bind.
        return view;
    }
}
