/*
 * Gives typed access to the views of the lux-to-watt layout. inflate creates the layout, and bind
 * resolves each child by id and passes all fifteen references to the private constructor. From
 * then on the binding only hands out the views. The root must be a ScrollView; it is cast, not
 * looked up, and the same object fills scrollContainer. Every listed view is required, so a layout
 * without one of them cannot be bound at all.
 */
package databinding;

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

/** View binding for layout fragment_lux_to_watt.xml. */
public final class FragmentLuxToWattBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final EditText areaEdittext;
    @NonNull public final TextView areaTextview;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText effLuminosaEdittext;
    @NonNull public final TextView effLuminosaTextview;
    @NonNull public final TextView labelTextview;
    @NonNull public final TextView labelUmisuraTextview;
    /**
     * Both spinner fields are typed Spinner, so the views with these ids must be Spinner
     * instances, or the cast at their argument in bind fails.
     */
    @NonNull public final Spinner lightSourceSpinner;
    @NonNull public final TextView lightSourceTextview;
    @NonNull public final EditText luxEdittext;
    @NonNull public final TextView risultatoTextview;
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final Spinner umisuraAreaSpinner;
    @NonNull public final TextView umisuraEffLuminosaTextview;

    private FragmentLuxToWattBinding(@NonNull ScrollView rootView, @NonNull EditText areaEdittext, @NonNull TextView areaTextview, @NonNull Button calcolaButton, @NonNull EditText effLuminosaEdittext, @NonNull TextView effLuminosaTextview, @NonNull TextView labelTextview, @NonNull TextView labelUmisuraTextview, @NonNull Spinner lightSourceSpinner, @NonNull TextView lightSourceTextview, @NonNull EditText luxEdittext, @NonNull TextView risultatoTextview, @NonNull ScrollView scrollContainer, @NonNull Spinner umisuraAreaSpinner, @NonNull TextView umisuraEffLuminosaTextview) {
        this.rootView = rootView;
        this.areaEdittext = areaEdittext;
        this.areaTextview = areaTextview;
        this.calcolaButton = calcolaButton;
        this.effLuminosaEdittext = effLuminosaEdittext;
        this.effLuminosaTextview = effLuminosaTextview;
        this.labelTextview = labelTextview;
        this.labelUmisuraTextview = labelUmisuraTextview;
        this.lightSourceSpinner = lightSourceSpinner;
        this.lightSourceTextview = lightSourceTextview;
        this.luxEdittext = luxEdittext;
        this.risultatoTextview = risultatoTextview;
        this.scrollContainer = scrollContainer;
        this.umisuraAreaSpinner = umisuraAreaSpinner;
        this.umisuraEffLuminosaTextview = umisuraEffLuminosaTextview;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * Shorthand for an unattached inflate with no parent, so the root gets no layout params from a
     * parent.
     */
    @NonNull public static FragmentLuxToWattBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Passing parent with attach set to false lets the inflater build layout params from it.
     * Attaching happens only afterwards, through addView, when attachToParent is true; that case
     * needs a non-null parent.
     */
    @NonNull public static FragmentLuxToWattBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lux_to_watt, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Arguments run left to right in constructor order. If both area_edittext and lux_edittext are
     * absent, the message names area_edittext, the earlier argument. Seven of the views are
     * TextView and three EditText, so swapping two of them compiles but binds the wrong view.
     */
    @NonNull public static FragmentLuxToWattBinding bind(@NonNull View rootView) {
        ScrollView root = (ScrollView) rootView;
        return new FragmentLuxToWattBinding(root,
                req(rootView, R.id.area_edittext, "area_edittext"),
                req(rootView, R.id.area_textview, "area_textview"),
                req(rootView, R.id.calcola_button, "calcola_button"),
                req(rootView, R.id.eff_luminosa_edittext, "eff_luminosa_edittext"),
                req(rootView, R.id.eff_luminosa_textview, "eff_luminosa_textview"),
                req(rootView, R.id.label_textview, "label_textview"),
                req(rootView, R.id.label_umisura_textview, "label_umisura_textview"),
                req(rootView, R.id.light_source_spinner, "light_source_spinner"),
                req(rootView, R.id.light_source_textview, "light_source_textview"),
                req(rootView, R.id.lux_edittext, "lux_edittext"),
                req(rootView, R.id.risultato_textview, "risultato_textview"), root,
                req(rootView, R.id.umisura_area_spinner, "umisura_area_spinner"),
                req(rootView, R.id.umisura_eff_luminosa_textview, "umisura_eff_luminosa_textview"));
    }

    /**
     * T comes from the constructor parameter each result is passed to. A view found under the
     * right id but of another class therefore fails with a ClassCastException in bind, and an
     * absent one fails here with a NullPointerException that carries name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id, String name) {
        // Searches only below root and never matches the root, so the root is handled by the cast
        // in bind.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
