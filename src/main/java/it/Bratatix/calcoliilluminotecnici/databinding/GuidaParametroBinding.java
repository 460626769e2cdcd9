/*
 * Holds the views of the guida_parametro layout: a LinearLayout root and two TextViews. inflate
 * creates the layout and passes it to bind. bind finds both TextViews with findViewById and throws
 * if either is absent, so both fields are non-null in every instance.
 */
package it.Bratatix.calcoliilluminotecnici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout guida_parametro.xml. */
public final class GuidaParametroBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView nomeParametroTextview;
    @NonNull public final TextView descrizioneParametroTextview;

    private GuidaParametroBinding(@NonNull LinearLayout rootView, @NonNull TextView nomeParametroTextview,
                                  @NonNull TextView descrizioneParametroTextview) {
        this.rootView = rootView;
        this.nomeParametroTextview = nomeParametroTextview;
        this.descrizioneParametroTextview = descrizioneParametroTextview;
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    @NonNull public static GuidaParametroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guida_parametro, parent, false);
        // Inflation never attaches; the view is added to the parent here only when attachToParent
        // is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static GuidaParametroBinding bind(@NonNull View rootView) {
        // findViewById also checks the root view itself, not only its descendants. Both lookups
        // run before either result is checked.
        TextView nome = rootView.findViewById(R.id.nome_parametro_textview);
        TextView descrizione = rootView.findViewById(R.id.descrizione_parametro_textview);
        if (nome == null || descrizione == null) {
            // When both views are absent, the name view is reported. For example, if nome is null
            // and descrizione is null, the message shows nome_parametro_textview; if only
            // descrizione is null, it shows descrizione_parametro_textview.
            int id = nome == null ? R.id.nome_parametro_textview : R.id.descrizione_parametro_textview;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new GuidaParametroBinding((LinearLayout) rootView, nome, descrizione);
    }
}
