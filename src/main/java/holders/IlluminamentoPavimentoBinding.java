/*
 * Ties the views of the illuminamento_pavimento layout to typed fields. inflate builds the layout
 * and hands its root to bind. bind finds every required child view through req, one per field, and
 * builds the instance in a single constructor call, so either every field is set or no binding
 * exists. The root ScrollView fills two fields, rootView and scrollview, and all fields are final.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout illuminamento_pavimento.xml. */
public final class IlluminamentoPavimentoBinding implements ViewBinding {
    /**
     * bind casts the view it gets to ScrollView, so a layout whose root is another class throws
     * ClassCastException.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final EditText altezzaEdittext;
    @NonNull public final TextView altezzaTextview;
    @NonNull public final EditText angoloEdittext;
    @NonNull public final TextView angoloTextview;
    @NonNull public final Button calcolaButton;
    @NonNull public final ImageView illuminamentoImageview;
    @NonNull public final EditText lumenEdittext;
    @NonNull public final TextView lumenTextview;
    @NonNull public final TextView risultatoTextview;
    /**
     * The same object as rootView: bind passes the cast root for both, because the scroll view is
     * the layout's root.
     */
    @NonNull public final ScrollView scrollview;
    @NonNull public final Spinner umisuraAltezzaSpinner;
    @NonNull public final TextView umisuraAngoloTextview;
    @NonNull public final TextView umisuraLumenTextview;

    private IlluminamentoPavimentoBinding(@NonNull ScrollView rootView,
            @NonNull EditText altezzaEdittext,
            @NonNull TextView altezzaTextview,
            @NonNull EditText angoloEdittext,
            @NonNull TextView angoloTextview,
            @NonNull Button calcolaButton,
            @NonNull ImageView illuminamentoImageview,
            @NonNull EditText lumenEdittext,
            @NonNull TextView lumenTextview,
            @NonNull TextView risultatoTextview,
            @NonNull ScrollView scrollview,
            @NonNull Spinner umisuraAltezzaSpinner,
            @NonNull TextView umisuraAngoloTextview,
            @NonNull TextView umisuraLumenTextview) {
        // Only assigns values; all lookups and checks were done in bind before this runs.
        this.rootView = rootView;
        this.altezzaEdittext = altezzaEdittext;
        this.altezzaTextview = altezzaTextview;
        this.angoloEdittext = angoloEdittext;
        this.angoloTextview = angoloTextview;
        this.calcolaButton = calcolaButton;
        this.illuminamentoImageview = illuminamentoImageview;
        this.lumenEdittext = lumenEdittext;
        this.lumenTextview = lumenTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = scrollview;
        this.umisuraAltezzaSpinner = umisuraAltezzaSpinner;
        this.umisuraAngoloTextview = umisuraAngoloTextview;
        this.umisuraLumenTextview = umisuraLumenTextview;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * With no parent, the root gets no layout parameters from a container and is left unattached.
     */
    @NonNull public static IlluminamentoPavimentoBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static IlluminamentoPavimentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out here and done on the next line, so the parent only supplies layout
        // parameters while inflating.
        View root = inflater.inflate(R.layout.illuminamento_pavimento, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static IlluminamentoPavimentoBinding bind(@NonNull View rootView) {
        // Each req call takes its type from the parameter it fills, so the argument order has to
        // match the constructor's.
        return new IlluminamentoPavimentoBinding(
                (ScrollView) rootView,
                req(rootView, R.id.altezza_edittext),
                req(rootView, R.id.altezza_textview),
                req(rootView, R.id.angolo_edittext),
                req(rootView, R.id.angolo_textview),
                req(rootView, R.id.calcola_button),
                req(rootView, R.id.illuminamento_imageview),
                req(rootView, R.id.lumen_edittext),
                req(rootView, R.id.lumen_textview),
                req(rootView, R.id.risultato_textview),
                (ScrollView) rootView,
                req(rootView, R.id.umisura_altezza_spinner),
                req(rootView, R.id.umisura_angolo_textview),
                req(rootView, R.id.umisura_lumen_textview));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // findChildViewById looks only at the root's descendants, never at the root itself, which
        // is why the scroll view is passed without req.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the id into its full resource name, ending in something like
            // "id/calcola_button", so the message shows which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
