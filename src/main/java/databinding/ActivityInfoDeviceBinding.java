/*
 * Gives typed access to the views of the converter layout. inflate builds the layout and passes
 * its root to bind, which finds each required child by id and hands them to the private
 * constructor. A missing view stops binding with an exception that names its id. getRoot returns
 * the root ScrollView, which also serves as scrollContainer.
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

/** View binding for layout databinding_activity_info_device.xml (the multi-unit converters). */
public final class ActivityInfoDeviceBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button calcolaButton;
    @NonNull public final EditText inputEdittext;
    @NonNull public final TextView inputTextview;
    @NonNull public final TableLayout risultatiTableLayout;
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final Spinner umisuraSpinner;

    private ActivityInfoDeviceBinding(@NonNull ScrollView rootView, @NonNull Button calcolaButton, @NonNull EditText inputEdittext, @NonNull TextView inputTextview, @NonNull TableLayout risultatiTableLayout, @NonNull ScrollView scrollContainer, @NonNull Spinner umisuraSpinner) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.inputEdittext = inputEdittext;
        this.inputTextview = inputTextview;
        this.risultatiTableLayout = risultatiTableLayout;
        this.scrollContainer = scrollContainer;
        this.umisuraSpinner = umisuraSpinner;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static ActivityInfoDeviceBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * The parent goes to the inflater only so it can build layout params, while attaching stays
     * false. The root is then added to parent only when attachToParent is set, and in that case
     * parent must be non-null.
     */
    @NonNull public static ActivityInfoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_activity_info_device, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityInfoDeviceBinding bind(@NonNull View rootView) {
        ScrollView root = (ScrollView) rootView;
        // Arguments follow the constructor's order, and several share a type, so a swapped pair
        // would still compile. The cast root is passed twice because the root ScrollView is itself
        // the scroll container.
        return new ActivityInfoDeviceBinding(root,
                req(rootView, R.id.calcola_button, "calcola_button"),
                req(rootView, R.id.input_edittext, "input_edittext"),
                req(rootView, R.id.input_textview, "input_textview"),
                req(rootView, R.id.risultati_table_layout, "risultati_table_layout"), root,
                req(rootView, R.id.umisura_spinner, "umisura_spinner"));
    }

    /**
     * T is inferred from the constructor parameter at each call. A found view of another class
     * therefore fails with a ClassCastException in bind, while an absent one fails with the
     * NullPointerException below.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
