/*
 * Gives typed access to the views of its layout. bind takes an already inflated root, looks up
 * each required view by id and passes them in order to the private constructor, and the fields
 * never change afterwards. The root is cast to ScrollView and also stored as sv, so both fields
 * hold one object. Any absent view ends binding with a NullPointerException that carries its full
 * resource name, so no binding is ever built with some views missing.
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

/** View binding for layout fragment_flusso_totale.xml. */
public final class FragmentFlussoTotaleBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button btnCalcola;
    @NonNull public final EditText etCoeffUtilizzazione;
    @NonNull public final EditText etIllummaninamento;
    @NonNull public final EditText etIndiceLocale;
    @NonNull public final EditText etLampadePianoLavoro;
    @NonNull public final EditText etLarghezzaLocale;
    @NonNull public final EditText etLunghezzaLocale;
    @NonNull public final EditText etSoffittoPianoLavoro;
    /**
     * Both of these fields are declared Button, so the views with these ids must be Button
     * instances or subclasses. Anything else fails the cast made at the matching argument in bind.
     */
    @NonNull public final Button ibCoeffUtilizzazione;
    @NonNull public final Button ibLux;
    @NonNull public final Spinner spinnerLuce;
    @NonNull public final Spinner spinnerManutenzione;
    @NonNull public final Spinner spinnerParete;
    @NonNull public final Spinner spinnerSoffitto;
    @NonNull public final Spinner spinnerUmisuraDistanzaLampadePianoLavoro;
    @NonNull public final Spinner spinnerUmisuraDistanzaSoffittoPianoLavoro;
    @NonNull public final Spinner spinnerUmisuraLarghezza;
    @NonNull public final Spinner spinnerUmisuraLunghezza;
    @NonNull public final ScrollView sv;
    @NonNull public final TextView tvFattoreUtilizzazione;
    @NonNull public final TextView tvIlluminamento;
    @NonNull public final TextView tvIndiceLocale;
    @NonNull public final TextView tvLampadePianoLavoro;
    @NonNull public final TextView tvLarghezzaLocale;
    @NonNull public final TextView tvLuce;
    @NonNull public final TextView tvLunghezzaLocale;
    @NonNull public final TextView tvManutenzione;
    @NonNull public final TextView tvPareti;
    @NonNull public final TextView tvRisultato;
    @NonNull public final TextView tvSoffitto;
    @NonNull public final TextView tvSoffittoPianoLavoro;

    /**
     * The constructor is private, so instances come only from bind. The parameters run in field
     * order, and bind must pass its arguments in exactly this order. Twelve of the views are
     * TextView, eight are Spinner and seven are EditText, so a swapped pair of the same type
     * compiles and quietly binds the wrong view.
     */
    private FragmentFlussoTotaleBinding(@NonNull ScrollView rootView,
            @NonNull Button btnCalcola,
            @NonNull EditText etCoeffUtilizzazione,
            @NonNull EditText etIllummaninamento,
            @NonNull EditText etIndiceLocale,
            @NonNull EditText etLampadePianoLavoro,
            @NonNull EditText etLarghezzaLocale,
            @NonNull EditText etLunghezzaLocale,
            @NonNull EditText etSoffittoPianoLavoro,
            @NonNull Button ibCoeffUtilizzazione,
            @NonNull Button ibLux,
            @NonNull Spinner spinnerLuce,
            @NonNull Spinner spinnerManutenzione,
            @NonNull Spinner spinnerParete,
            @NonNull Spinner spinnerSoffitto,
            @NonNull Spinner spinnerUmisuraDistanzaLampadePianoLavoro,
            @NonNull Spinner spinnerUmisuraDistanzaSoffittoPianoLavoro,
            @NonNull Spinner spinnerUmisuraLarghezza,
            @NonNull Spinner spinnerUmisuraLunghezza,
            @NonNull ScrollView sv,
            @NonNull TextView tvFattoreUtilizzazione,
            @NonNull TextView tvIlluminamento,
            @NonNull TextView tvIndiceLocale,
            @NonNull TextView tvLampadePianoLavoro,
            @NonNull TextView tvLarghezzaLocale,
            @NonNull TextView tvLuce,
            @NonNull TextView tvLunghezzaLocale,
            @NonNull TextView tvManutenzione,
            @NonNull TextView tvPareti,
            @NonNull TextView tvRisultato,
            @NonNull TextView tvSoffitto,
            @NonNull TextView tvSoffittoPianoLavoro) {
        // Only stores references and neither checks nor configures any view.
        this.rootView = rootView;
        this.btnCalcola = btnCalcola;
        this.etCoeffUtilizzazione = etCoeffUtilizzazione;
        this.etIllummaninamento = etIllummaninamento;
        this.etIndiceLocale = etIndiceLocale;
        this.etLampadePianoLavoro = etLampadePianoLavoro;
        this.etLarghezzaLocale = etLarghezzaLocale;
        this.etLunghezzaLocale = etLunghezzaLocale;
        this.etSoffittoPianoLavoro = etSoffittoPianoLavoro;
        this.ibCoeffUtilizzazione = ibCoeffUtilizzazione;
        this.ibLux = ibLux;
        this.spinnerLuce = spinnerLuce;
        this.spinnerManutenzione = spinnerManutenzione;
        this.spinnerParete = spinnerParete;
        this.spinnerSoffitto = spinnerSoffitto;
        this.spinnerUmisuraDistanzaLampadePianoLavoro = spinnerUmisuraDistanzaLampadePianoLavoro;
        this.spinnerUmisuraDistanzaSoffittoPianoLavoro = spinnerUmisuraDistanzaSoffittoPianoLavoro;
        this.spinnerUmisuraLarghezza = spinnerUmisuraLarghezza;
        this.spinnerUmisuraLunghezza = spinnerUmisuraLunghezza;
        this.sv = sv;
        this.tvFattoreUtilizzazione = tvFattoreUtilizzazione;
        this.tvIlluminamento = tvIlluminamento;
        this.tvIndiceLocale = tvIndiceLocale;
        this.tvLampadePianoLavoro = tvLampadePianoLavoro;
        this.tvLarghezzaLocale = tvLarghezzaLocale;
        this.tvLuce = tvLuce;
        this.tvLunghezzaLocale = tvLunghezzaLocale;
        this.tvManutenzione = tvManutenzione;
        this.tvPareti = tvPareti;
        this.tvRisultato = tvRisultato;
        this.tvSoffitto = tvSoffitto;
        this.tvSoffittoPianoLavoro = tvSoffittoPianoLavoro;
    }

    /**
     * Returns the cast root given to bind, never a looked-up child.
     */
    @Override @NonNull public ScrollView getRoot() { return rootView; }

    /**
     * rootView is cast to ScrollView twice, once for the root and once for sv. A root of another
     * class throws ClassCastException before any lookup runs.
     */
    @NonNull public static FragmentFlussoTotaleBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right. So when several ids are absent, the exception
        // names the first one in this list; for example, a missing et_indice_locale is reported
        // before a missing tv_risultato.
        return new FragmentFlussoTotaleBinding(
                (ScrollView) rootView,
                req(rootView, R.id.btn_calcola),
                req(rootView, R.id.et_coeff_utilizzazione),
                req(rootView, R.id.et_illummaninamento),
                req(rootView, R.id.et_indice_locale),
                req(rootView, R.id.et_lampade_piano_lavoro),
                req(rootView, R.id.et_larghezza_locale),
                req(rootView, R.id.et_lunghezza_locale),
                req(rootView, R.id.et_soffitto_piano_lavoro),
                req(rootView, R.id.ib_coeff_utilizzazione),
                req(rootView, R.id.ib_lux),
                req(rootView, R.id.spinner_luce),
                req(rootView, R.id.spinner_manutenzione),
                req(rootView, R.id.spinner_parete),
                req(rootView, R.id.spinner_soffitto),
                req(rootView, R.id.spinner_umisura_distanza_lampade_piano_lavoro),
                req(rootView, R.id.spinner_umisura_distanza_soffitto_piano_lavoro),
                req(rootView, R.id.spinner_umisura_larghezza),
                req(rootView, R.id.spinner_umisura_lunghezza),
                (ScrollView) rootView,
                req(rootView, R.id.tv_fattore_utilizzazione),
                req(rootView, R.id.tv_illuminamento),
                req(rootView, R.id.tv_indice_locale),
                req(rootView, R.id.tv_lampade_piano_lavoro),
                req(rootView, R.id.tv_larghezza_locale),
                req(rootView, R.id.tv_luce),
                req(rootView, R.id.tv_lunghezza_locale),
                req(rootView, R.id.tv_manutenzione),
                req(rootView, R.id.tv_pareti),
                req(rootView, R.id.tv_risultato),
                req(rootView, R.id.tv_soffitto),
                req(rootView, R.id.tv_soffitto_piano_lavoro));
    }

    /**
     * The suppression covers the generic return. T is inferred from the matching constructor
     * parameter, so a view of the wrong class surfaces as a ClassCastException at that argument in
     * bind, not inside req. For example, a view with id ib_lux that is not a Button passes req and
     * then fails when it is handed to the Button parameter.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // findChildViewById searches only below root and never matches root itself, which is why
        // bind casts the root instead of looking it up. Views nested at any depth are found.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName runs only on this failure path. It returns the package-qualified
            // name, of the form package:id/entry, so the message identifies the view without a
            // hand-written name string.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Non-null whenever it returns, matching the non-null fields it fills.
        return view;
    }
}
