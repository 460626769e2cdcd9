/*
 * Binds esporta_lista_calcoli: a ScrollView root with four check boxes and two buttons. bind looks
 * up six views by ID. The constructor then stores the two translator check boxes twice, so
 * titleText and firstCheckBox share one view, and bodyText and secondCheckBox share another. No
 * copy is made, so a state change made through one name is seen through the other.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * View binding for layout esporta_lista_calcoli.xml. The two translator options are read under
 * two names each: titleText is firstCheckBox (abbreviated names) and bodyText is secondCheckBox
 * (no special characters).
 */
public final class EsportaListaCalcoliBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    /** Marks the Pro entries with "[Pro]". */
    @NonNull public final CheckBox rememberCheckBox;
    /** Adds the translators. */
    @NonNull public final CheckBox optionCheckBox;
    /**
     * Found under the ID title_text and typed as CheckBox. The view at that ID must be a CheckBox,
     * or the call site in bind throws ClassCastException.
     */
    @NonNull public final CheckBox titleText;
    @NonNull public final CheckBox bodyText;
    /**
     * Never looked up; set from titleText in the constructor.
     */
    @NonNull public final CheckBox firstCheckBox;
    /**
     * Never looked up; set from bodyText in the constructor.
     */
    @NonNull public final CheckBox secondCheckBox;
    @NonNull public final Button selezionaLingueButton;
    @NonNull public final Button esportaButton;

    private EsportaListaCalcoliBinding(@NonNull ScrollView rootView, @NonNull CheckBox rememberCheckBox,
            @NonNull CheckBox optionCheckBox, @NonNull CheckBox titleText, @NonNull CheckBox bodyText,
            @NonNull Button selezionaLingueButton, @NonNull Button esportaButton) {
        this.rootView = rootView;
        this.rememberCheckBox = rememberCheckBox;
        this.optionCheckBox = optionCheckBox;
        this.titleText = titleText;
        this.bodyText = bodyText;
        // The aliases are assigned from the constructor parameters, so bind needs six lookups for
        // eight check box and button fields.
        this.firstCheckBox = titleText;
        this.secondCheckBox = bodyText;
        this.selezionaLingueButton = selezionaLingueButton;
        this.esportaButton = esportaButton;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static EsportaListaCalcoliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static EsportaListaCalcoliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.esporta_lista_calcoli, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static EsportaListaCalcoliBinding bind(@NonNull View rootView) {
        // The cast requires a ScrollView root. Each req result is also cast to its parameter's
        // type, so a wrong widget class at any ID fails here too.
        return new EsportaListaCalcoliBinding((ScrollView) rootView,
                req(rootView, R.id.remember_check_box, "rememberCheckBox"),
                req(rootView, R.id.option_check_box, "optionCheckBox"),
                req(rootView, R.id.title_text, "titleText"),
                req(rootView, R.id.body_text, "bodyText"),
                req(rootView, R.id.seleziona_lingue_button, "selezionaLingueButton"),
                req(rootView, R.id.esporta_button, "esportaButton"));
    }

    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        // Throws on the first missing view, named by field, for example "Missing required view
        // with ID: esportaButton".
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
