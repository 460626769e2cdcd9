/*
 * Gives typed access to the views of its layout, the largest binding here with twenty-nine
 * references. bind is the only way in: it takes an inflated root, looks each required id up by
 * position in the argument list and passes the results to the private constructor. The root is
 * cast to ScrollView and stored both as rootView and as scrollView. The first absent id aborts
 * binding with a NullPointerException that shows its resource name, so every field of a built
 * binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_quantita_corpi_illuminanti.xml. */
public final class FragmentQuantitaCorpiIlluminantiBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText effLuminosaEdittext;
    @NonNull public final TextView effLuminosaTextview;
    @NonNull public final TextView labelUmisuraTextview;
    @NonNull public final EditText lampadePerApparecchioEditText;
    @NonNull public final TextView lampadePerApparecchioTextview;
    @NonNull public final Spinner lightSourceSpinner;
    @NonNull public final TextView lightSourceTextview;
    @NonNull public final TextView lumenCorpoTextView;
    @NonNull public final EditText lumenEdittext;
    @NonNull public final TextView lumenLampadaTextView;
    @NonNull public final TextView lumenTextview;
    @NonNull public final TextView lumenTotaliTextView;
    @NonNull public final EditText potenzaLampadaEdittext;
    @NonNull public final TextView potenzaLampadaTextview;
    @NonNull public final TextView quantitaCorpiTextView;
    @NonNull public final TextView quantitaLampadeTextView;
    @NonNull public final EditText rendimentoEditText;
    @NonNull public final TextView rendimentoTextview;
    /**
     * Bound as a field of its own; views nested inside it are still found by their own ids,
     * because the lookup searches at any depth below the root.
     */
    @NonNull public final TableLayout risultatiTableLayout;
    @NonNull public final TextView risultatoLumenCorpoTextView;
    @NonNull public final TextView risultatoLumenLampadaTextView;
    @NonNull public final TextView risultatoLumenTotaliTextView;
    @NonNull public final TextView risultatoQuantitaCorpiTextView;
    @NonNull public final TextView risultatoQuantitaLampadeTextView;
    @NonNull public final ScrollView scrollView;
    @NonNull public final Spinner uMisuraLampadaSpinner;
    @NonNull public final TextView umisuraEffLuminosaTextView;

    /**
     * Private, so only bind creates instances, and its arguments must follow this parameter order.
     * Eighteen views are TextView and five are EditText, so two swapped arguments of the same type
     * would compile and bind the wrong views with no error.
     */
    private FragmentQuantitaCorpiIlluminantiBinding(@NonNull ScrollView rootView,
            @NonNull Button calcolaButton,
            @NonNull EditText effLuminosaEdittext,
            @NonNull TextView effLuminosaTextview,
            @NonNull TextView labelUmisuraTextview,
            @NonNull EditText lampadePerApparecchioEditText,
            @NonNull TextView lampadePerApparecchioTextview,
            @NonNull Spinner lightSourceSpinner,
            @NonNull TextView lightSourceTextview,
            @NonNull TextView lumenCorpoTextView,
            @NonNull EditText lumenEdittext,
            @NonNull TextView lumenLampadaTextView,
            @NonNull TextView lumenTextview,
            @NonNull TextView lumenTotaliTextView,
            @NonNull EditText potenzaLampadaEdittext,
            @NonNull TextView potenzaLampadaTextview,
            @NonNull TextView quantitaCorpiTextView,
            @NonNull TextView quantitaLampadeTextView,
            @NonNull EditText rendimentoEditText,
            @NonNull TextView rendimentoTextview,
            @NonNull TableLayout risultatiTableLayout,
            @NonNull TextView risultatoLumenCorpoTextView,
            @NonNull TextView risultatoLumenLampadaTextView,
            @NonNull TextView risultatoLumenTotaliTextView,
            @NonNull TextView risultatoQuantitaCorpiTextView,
            @NonNull TextView risultatoQuantitaLampadeTextView,
            @NonNull ScrollView scrollView,
            @NonNull Spinner uMisuraLampadaSpinner,
            @NonNull TextView umisuraEffLuminosaTextView) {
        // Only assigns the references, with no checks and no view setup.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.effLuminosaEdittext = effLuminosaEdittext;
        this.effLuminosaTextview = effLuminosaTextview;
        this.labelUmisuraTextview = labelUmisuraTextview;
        this.lampadePerApparecchioEditText = lampadePerApparecchioEditText;
        this.lampadePerApparecchioTextview = lampadePerApparecchioTextview;
        this.lightSourceSpinner = lightSourceSpinner;
        this.lightSourceTextview = lightSourceTextview;
        this.lumenCorpoTextView = lumenCorpoTextView;
        this.lumenEdittext = lumenEdittext;
        this.lumenLampadaTextView = lumenLampadaTextView;
        this.lumenTextview = lumenTextview;
        this.lumenTotaliTextView = lumenTotaliTextView;
        this.potenzaLampadaEdittext = potenzaLampadaEdittext;
        this.potenzaLampadaTextview = potenzaLampadaTextview;
        this.quantitaCorpiTextView = quantitaCorpiTextView;
        this.quantitaLampadeTextView = quantitaLampadeTextView;
        this.rendimentoEditText = rendimentoEditText;
        this.rendimentoTextview = rendimentoTextview;
        this.risultatiTableLayout = risultatiTableLayout;
        this.risultatoLumenCorpoTextView = risultatoLumenCorpoTextView;
        this.risultatoLumenLampadaTextView = risultatoLumenLampadaTextView;
        this.risultatoLumenTotaliTextView = risultatoLumenTotaliTextView;
        this.risultatoQuantitaCorpiTextView = risultatoQuantitaCorpiTextView;
        this.risultatoQuantitaLampadeTextView = risultatoQuantitaLampadeTextView;
        this.scrollView = scrollView;
        this.uMisuraLampadaSpinner = uMisuraLampadaSpinner;
        this.umisuraEffLuminosaTextView = umisuraEffLuminosaTextView;
    }

    /**
     * Returns the cast root, the same object stored as scrollView.
     */
    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * A root that is not a ScrollView throws ClassCastException at the first cast, before any
     * lookup. The lookups then run left to right, so when several ids are missing the exception
     * names the earliest; for example, calcola_button is reported ahead of any risultato view.
     */
    @NonNull public static FragmentQuantitaCorpiIlluminantiBinding bind(@NonNull View rootView) {
        return new FragmentQuantitaCorpiIlluminantiBinding(
                (ScrollView) rootView,
                req(rootView, R.id.calcola_button),
                req(rootView, R.id.eff_luminosa_edittext),
                req(rootView, R.id.eff_luminosa_textview),
                req(rootView, R.id.label_umisura_textview),
                req(rootView, R.id.lampade_per_apparecchio_edit_text),
                req(rootView, R.id.lampade_per_apparecchio_textview),
                req(rootView, R.id.light_source_spinner),
                req(rootView, R.id.light_source_textview),
                req(rootView, R.id.lumen_corpo_text_view),
                req(rootView, R.id.lumen_edittext),
                req(rootView, R.id.lumen_lampada_text_view),
                req(rootView, R.id.lumen_textview),
                req(rootView, R.id.lumen_totali_text_view),
                req(rootView, R.id.potenza_lampada_edittext),
                req(rootView, R.id.potenza_lampada_textview),
                req(rootView, R.id.quantita_corpi_text_view),
                req(rootView, R.id.quantita_lampade_text_view),
                req(rootView, R.id.rendimento_edit_text),
                req(rootView, R.id.rendimento_textview),
                req(rootView, R.id.risultati_table_layout),
                req(rootView, R.id.risultato_lumen_corpo_text_view),
                req(rootView, R.id.risultato_lumen_lampada_text_view),
                req(rootView, R.id.risultato_lumen_totali_text_view),
                req(rootView, R.id.risultato_quantita_corpi_text_view),
                req(rootView, R.id.risultato_quantita_lampade_text_view),
                (ScrollView) rootView,
                req(rootView, R.id.u_misura_lampada_spinner),
                req(rootView, R.id.umisura_eff_luminosa_text_view));
    }

    /**
     * T is inferred from the constructor parameter the result is passed to. A found view of the
     * wrong class, for example a non-Spinner under u_misura_lampada_spinner, passes req and then
     * throws ClassCastException at its argument in bind.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // findChildViewById looks only among the descendants of root, so the root ScrollView
        // itself must come from the cast in bind.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The resource name is looked up only when a view is missing. It yields the
            // package-qualified id name, such as one of the form package:id/rendimento_edit_text,
            // and needs no hand-kept string.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Returned only when found, so every constructor argument is non-null.
        return view;
    }
}
