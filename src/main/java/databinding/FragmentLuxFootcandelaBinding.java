/*
 * Gives typed access to the views of the lux and footcandle layout. inflate builds the layout and
 * hands its root to bind, and bind finds each child by id and feeds the private constructor.
 * getRoot returns the root. The root ScrollView is cast rather than looked up, and the same object
 * fills scrollContainer.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_lux_footcandela.xml. */
public final class FragmentLuxFootcandelaBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button calcolaButton1;
    @NonNull public final Button calcolaButton2;
    @NonNull public final EditText footcandleEditext;
    @NonNull public final TextView footcandleTextview;
    @NonNull public final EditText luxEdittext;
    @NonNull public final TextView luxTextview;
    @NonNull public final TextView risultatoTextview1;
    @NonNull public final TextView risultatoTextview2;
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final TextView umisuraFootcandleTextview;
    @NonNull public final TextView umisuraLuxTextview;

    private FragmentLuxFootcandelaBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton1, @NonNull Button calcolaButton2, @NonNull EditText footcandleEditext, @NonNull TextView footcandleTextview, @NonNull EditText luxEdittext, @NonNull TextView luxTextview, @NonNull TextView risultatoTextview1, @NonNull TextView risultatoTextview2, @NonNull ScrollView scrollContainer, @NonNull TextView umisuraFootcandleTextview, @NonNull TextView umisuraLuxTextview) {
        this.rootView = rootView;
        this.calcolaButton1 = calcolaButton1;
        this.calcolaButton2 = calcolaButton2;
        this.footcandleEditext = footcandleEditext;
        this.footcandleTextview = footcandleTextview;
        this.luxEdittext = luxEdittext;
        this.luxTextview = luxTextview;
        this.risultatoTextview1 = risultatoTextview1;
        this.risultatoTextview2 = risultatoTextview2;
        this.scrollContainer = scrollContainer;
        this.umisuraFootcandleTextview = umisuraFootcandleTextview;
        this.umisuraLuxTextview = umisuraLuxTextview;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static FragmentLuxFootcandelaBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * Inflating with attachToParent false lets the inflater use parent only for layout params.
     * When attachToParent is true, the root is then added to parent, which must be non-null in
     * that case.
     */
    @NonNull public static FragmentLuxFootcandelaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lux_footcandela, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Arguments are evaluated left to right, so with several ids absent the exception names the
     * first, starting from calcola_button_1. The twelve arguments follow constructor order, and
     * eight of them are TextView or EditText, so a swap would compile.
     */
    @NonNull public static FragmentLuxFootcandelaBinding bind(@NonNull View rootView) {
        ScrollView root = (ScrollView) rootView;
        return new FragmentLuxFootcandelaBinding(root,
                req(rootView, R.id.calcola_button_1, "calcola_button_1"),
                req(rootView, R.id.calcola_button_2, "calcola_button_2"),
                req(rootView, R.id.footcandle_editext, "footcandle_editext"),
                req(rootView, R.id.footcandle_textview, "footcandle_textview"),
                req(rootView, R.id.lux_edittext, "lux_edittext"),
                req(rootView, R.id.lux_textview, "lux_textview"),
                req(rootView, R.id.risultato_textview_1, "risultato_textview_1"),
                req(rootView, R.id.risultato_textview_2, "risultato_textview_2"), root,
                req(rootView, R.id.umisura_footcandle_textview, "umisura_footcandle_textview"),
                req(rootView, R.id.umisura_lux_textview, "umisura_lux_textview"));
    }

    /**
     * The name is the literal written in bind, so the message reports it without a resources
     * lookup. If a literal and its R id ever disagree, the message shows the literal.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id, String name) {
        // Searches only the descendants of root, never root itself, so bind has to cast the root
        // instead.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
