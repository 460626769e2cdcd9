/*
 * Binds fragment_lumen_watt: a ScrollView root with lumenEdittext, effLuminosaEdittext,
 * lightSourceSpinner, their labels, a calculate button and a result text. Both inflate overloads
 * reach bind. bind casts the root once and looks up ten children by ID through req. The root also
 * fills scrollContainer, so eleven view fields come from ten lookups. A missing child aborts with
 * a NullPointerException before the constructor runs.
 */
package ui.holders;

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

/** View binding for layout fragment_lumen_watt.xml. */
public final class FragmentLumenWattBinding implements ViewBinding {
    /**
     * The cast root passed to bind; bind stores the same object in scrollContainer.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText effLuminosaEdittext;
    @NonNull public final TextView effLuminosaTextview;
    @NonNull public final TextView labelTextview;
    @NonNull public final TextView labelUmisuraTextview;
    @NonNull public final Spinner lightSourceSpinner;
    @NonNull public final TextView lightSourceTextview;
    @NonNull public final EditText lumenEdittext;
    @NonNull public final TextView risultatoTextview;
    /**
     * The same object as rootView. bind passes the root for this argument instead of looking up a
     * child.
     */
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final TextView umisuraEffLuminosaTextview;

    private FragmentLumenWattBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton, @NonNull EditText effLuminosaEdittext, @NonNull TextView effLuminosaTextview, @NonNull TextView labelTextview, @NonNull TextView labelUmisuraTextview, @NonNull Spinner lightSourceSpinner, @NonNull TextView lightSourceTextview, @NonNull EditText lumenEdittext, @NonNull TextView risultatoTextview, @NonNull ScrollView scrollContainer, @NonNull TextView umisuraEffLuminosaTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.effLuminosaEdittext = effLuminosaEdittext;
        this.effLuminosaTextview = effLuminosaTextview;
        this.labelTextview = labelTextview;
        this.labelUmisuraTextview = labelUmisuraTextview;
        this.lightSourceSpinner = lightSourceSpinner;
        this.lightSourceTextview = lightSourceTextview;
        this.lumenEdittext = lumenEdittext;
        this.risultatoTextview = risultatoTextview;
        this.scrollContainer = scrollContainer;
        this.umisuraEffLuminosaTextview = umisuraEffLuminosaTextview;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * Delegates with no parent and no attaching, so the returned binding's root is unattached.
     */
    @NonNull public static FragmentLumenWattBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static FragmentLumenWattBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout's ScrollView and not the parent.
        // addView below attaches it only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lumen_watt, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static FragmentLumenWattBinding bind(@NonNull View rootView) {
        // Cast once and reused for both the rootView and scrollContainer arguments. A
        // non-ScrollView root fails here, before any lookup.
        ScrollView root = (ScrollView) rootView;
        // The argument order must match the constructor. The eleventh argument is the cast root,
        // placed between risultato_textview and umisura_eff_luminosa_textview to line up with
        // scrollContainer.
        return new FragmentLumenWattBinding(root,
                req(rootView, R.id.calcola_button, "calcola_button"),
                req(rootView, R.id.eff_luminosa_edittext, "eff_luminosa_edittext"),
                req(rootView, R.id.eff_luminosa_textview, "eff_luminosa_textview"),
                req(rootView, R.id.label_textview, "label_textview"),
                req(rootView, R.id.label_umisura_textview, "label_umisura_textview"),
                req(rootView, R.id.light_source_spinner, "light_source_spinner"),
                req(rootView, R.id.light_source_textview, "light_source_textview"),
                req(rootView, R.id.lumen_edittext, "lumen_edittext"),
                req(rootView, R.id.risultato_textview, "risultato_textview"), root,
                req(rootView, R.id.umisura_eff_luminosa_textview, "umisura_eff_luminosa_textview"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        // Names here are resource-style, for example "Missing required view with ID:
        // lumen_edittext", not the field names the other bindings report.
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
