/*
 * Binds the converter screen: one value field, a distance field with its unit spinner, labels, the
 * calculate button and the result text. inflate builds the layout and hands its root to bind,
 * which looks up each child by id and throws on the first one missing. The root serves both as
 * getRoot and as scrollContainer.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout activity_translator.xml (the lux/candela converters). */
public final class ActivityTranslatorBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText distanzaEdittext;
    @NonNull public final TextView distanzaTextview;
    @NonNull public final EditText inputEdittext;
    @NonNull public final TextView labelTextview;
    @NonNull public final TextView labelUmisuraTextview;
    @NonNull public final TextView risultatoTextview;
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final Spinner umisuraDistanzaSpinner;

    private ActivityTranslatorBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton, @NonNull EditText distanzaEdittext, @NonNull TextView distanzaTextview, @NonNull EditText inputEdittext, @NonNull TextView labelTextview, @NonNull TextView labelUmisuraTextview, @NonNull TextView risultatoTextview, @NonNull ScrollView scrollContainer, @NonNull Spinner umisuraDistanzaSpinner) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.distanzaEdittext = distanzaEdittext;
        this.distanzaTextview = distanzaTextview;
        this.inputEdittext = inputEdittext;
        this.labelTextview = labelTextview;
        this.labelUmisuraTextview = labelUmisuraTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollContainer = scrollContainer;
        this.umisuraDistanzaSpinner = umisuraDistanzaSpinner;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * Inflates without attaching; the caller adds the returned root to a parent or window.
     */
    @NonNull public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params, since attaching is left to the
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_translator, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityTranslatorBinding bind(@NonNull View rootView) {
        // The root is cast once and passed again below as scrollContainer, so that field is the
        // same ScrollView getRoot returns. A root of another type throws ClassCastException.
        ScrollView root = (ScrollView) rootView;
        return new ActivityTranslatorBinding(root,
                req(rootView, R.id.calcola_button, "calcola_button"),
                req(rootView, R.id.distanza_edittext, "distanza_edittext"),
                req(rootView, R.id.distanza_textview, "distanza_textview"),
                req(rootView, R.id.input_edittext, "input_edittext"),
                req(rootView, R.id.label_textview, "label_textview"),
                req(rootView, R.id.label_umisura_textview, "label_umisura_textview"),
                req(rootView, R.id.risultato_textview, "risultato_textview"), root,
                req(rootView, R.id.umisura_distanza_spinner, "umisura_distanza_spinner"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id, String name) {
        // findChildViewById searches the root's children, not the root itself, so an id placed on
        // the root would not be found.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        // The unchecked cast to T takes effect where the value meets the constructor's typed
        // parameter; a view of the wrong class throws ClassCastException there.
        return view;
    }
}
