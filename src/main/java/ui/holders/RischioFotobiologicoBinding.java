/*
 * Binds fragment_rischio_fotobiologico, a ScrollView form of edit texts paired with label
 * TextViews and unit spinners, plus tipoSorgenteSpinner, involucroSpinner, a calculate button and
 * a result text. bind casts the root and resolves twenty-five children through req, in the exact
 * order of the public constructor's parameters. The root fills both rootView and scrollview, so
 * twenty-six view fields come from one cast and twenty-five lookups. There is no inflate, so the
 * caller inflates the layout first and then calls bind.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_rischio_fotobiologico.xml. */
public final class RischioFotobiologicoBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    /**
     * Field names mirror the layout IDs passed to req in bind. Changing a field name alone leaves
     * bind looking up the same ID, and changing an ID needs the matching R.id reference in bind
     * changed too.
     */
    @NonNull public final EditText angoloEdittext;
    @NonNull public final TextView angoloTextview;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText diametroEdittext;
    @NonNull public final TextView diametroTextview;
    @NonNull public final EditText distanzaEdittext;
    @NonNull public final TextView distanzaTextview;
    @NonNull public final EditText flussoLuminosoEdittext;
    @NonNull public final TextView flussoLuminosoTextview;
    @NonNull public final Spinner involucroSpinner;
    @NonNull public final TextView involucroTextview;
    @NonNull public final EditText larghezzaTuboEdittext;
    /**
     * Holds the row itself as a TableRow, separate from larghezzaTuboTextview and
     * larghezzaTuboEdittext, which are looked up on their own.
     */
    @NonNull public final TableRow larghezzaTuboTablerow;
    @NonNull public final TextView larghezzaTuboTextview;
    @NonNull public final TextView risultatoTextview;
    /**
     * The same object as rootView when built by bind.
     */
    @NonNull public final ScrollView scrollview;
    @NonNull public final TextView temperaturaColoreTextview;
    @NonNull public final EditText temperaturaEditext;
    @NonNull public final Spinner tipoSorgenteSpinner;
    @NonNull public final TextView tipoSorgenteTetxview;
    @NonNull public final TextView umisuraAngoloTextview;
    @NonNull public final Spinner umisuraDiametroSpinner;
    @NonNull public final Spinner umisuraDistanzaSpinner;
    @NonNull public final TextView umisuraFlussoLuminosoTextview;
    @NonNull public final Spinner umisuraLargezzaTuboSpinner;
    @NonNull public final TextView umisuraTemperaturaColoreTextview;

    /**
     * Public and positional. With twenty-seven parameters, many of them TextView, EditText or
     * Spinner, a swapped pair still compiles, so bind's argument list must stay in the same order
     * as this signature.
     */
    public RischioFotobiologicoBinding(@NonNull ScrollView rootView,
            @NonNull EditText angoloEdittext,
            @NonNull TextView angoloTextview,
            @NonNull Button calcolaButton,
            @NonNull EditText diametroEdittext,
            @NonNull TextView diametroTextview,
            @NonNull EditText distanzaEdittext,
            @NonNull TextView distanzaTextview,
            @NonNull EditText flussoLuminosoEdittext,
            @NonNull TextView flussoLuminosoTextview,
            @NonNull Spinner involucroSpinner,
            @NonNull TextView involucroTextview,
            @NonNull EditText larghezzaTuboEdittext,
            @NonNull TableRow larghezzaTuboTablerow,
            @NonNull TextView larghezzaTuboTextview,
            @NonNull TextView risultatoTextview,
            @NonNull ScrollView scrollview,
            @NonNull TextView temperaturaColoreTextview,
            @NonNull EditText temperaturaEditext,
            @NonNull Spinner tipoSorgenteSpinner,
            @NonNull TextView tipoSorgenteTetxview,
            @NonNull TextView umisuraAngoloTextview,
            @NonNull Spinner umisuraDiametroSpinner,
            @NonNull Spinner umisuraDistanzaSpinner,
            @NonNull TextView umisuraFlussoLuminosoTextview,
            @NonNull Spinner umisuraLargezzaTuboSpinner,
            @NonNull TextView umisuraTemperaturaColoreTextview) {
        // Every parameter is stored as given. No lookup or null check happens here, so any caller
        // other than bind must supply the real views itself.
        this.rootView = rootView;
        this.angoloEdittext = angoloEdittext;
        this.angoloTextview = angoloTextview;
        this.calcolaButton = calcolaButton;
        this.diametroEdittext = diametroEdittext;
        this.diametroTextview = diametroTextview;
        this.distanzaEdittext = distanzaEdittext;
        this.distanzaTextview = distanzaTextview;
        this.flussoLuminosoEdittext = flussoLuminosoEdittext;
        this.flussoLuminosoTextview = flussoLuminosoTextview;
        this.involucroSpinner = involucroSpinner;
        this.involucroTextview = involucroTextview;
        this.larghezzaTuboEdittext = larghezzaTuboEdittext;
        this.larghezzaTuboTablerow = larghezzaTuboTablerow;
        this.larghezzaTuboTextview = larghezzaTuboTextview;
        this.risultatoTextview = risultatoTextview;
        // bind passes the root again for this parameter, which makes scrollview and rootView one
        // view.
        this.scrollview = scrollview;
        this.temperaturaColoreTextview = temperaturaColoreTextview;
        this.temperaturaEditext = temperaturaEditext;
        this.tipoSorgenteSpinner = tipoSorgenteSpinner;
        this.tipoSorgenteTetxview = tipoSorgenteTetxview;
        this.umisuraAngoloTextview = umisuraAngoloTextview;
        this.umisuraDiametroSpinner = umisuraDiametroSpinner;
        this.umisuraDistanzaSpinner = umisuraDistanzaSpinner;
        this.umisuraFlussoLuminosoTextview = umisuraFlussoLuminosoTextview;
        this.umisuraLargezzaTuboSpinner = umisuraLargezzaTuboSpinner;
        this.umisuraTemperaturaColoreTextview = umisuraTemperaturaColoreTextview;
    }

    /**
     * Returns the cast root, the same object as scrollview for instances built by bind.
     */
    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * The cast runs first, so a non-ScrollView root fails before any lookup. Lookups then run top
     * to bottom, and the first missing ID stops the rest.
     */
    @NonNull public static RischioFotobiologicoBinding bind(@NonNull View rootView) {
        // The seventeenth argument repeats the cast root for scrollview instead of doing a lookup,
        // so the layout needs no child with a scrollview ID.
        return new RischioFotobiologicoBinding(
                (ScrollView) rootView,
                req(rootView, R.id.angolo_edittext),
                req(rootView, R.id.angolo_textview),
                req(rootView, R.id.calcola_button),
                req(rootView, R.id.diametro_edittext),
                req(rootView, R.id.diametro_textview),
                req(rootView, R.id.distanza_edittext),
                req(rootView, R.id.distanza_textview),
                req(rootView, R.id.flusso_luminoso_edittext),
                req(rootView, R.id.flusso_luminoso_textview),
                req(rootView, R.id.involucro_spinner),
                req(rootView, R.id.involucro_textview),
                req(rootView, R.id.larghezza_tubo_edittext),
                req(rootView, R.id.larghezza_tubo_tablerow),
                req(rootView, R.id.larghezza_tubo_textview),
                req(rootView, R.id.risultato_textview),
                (ScrollView) rootView,
                req(rootView, R.id.temperatura_colore_textview),
                req(rootView, R.id.temperatura_editext),
                req(rootView, R.id.tipo_sorgente_spinner),
                req(rootView, R.id.tipo_sorgente_tetxview),
                req(rootView, R.id.umisura_angolo_textview),
                req(rootView, R.id.umisura_diametro_spinner),
                req(rootView, R.id.umisura_distanza_spinner),
                req(rootView, R.id.umisura_flusso_luminoso_textview),
                req(rootView, R.id.umisura_largezza_tubo_spinner),
                req(rootView, R.id.umisura_temperatura_colore_textview));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // T is inferred from the constructor parameter each call feeds. A view of another class at
        // that ID therefore throws ClassCastException in bind, not here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Unlike the other bindings, this message is built from the resource when the lookup
            // fails. getResourceName returns the full name in the form package:id/entry, for
            // example ending in id/temperatura_editext.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
