/*
 * Holds the activity_pro_key layout: a ScrollView root and its two buttons. inflate creates the
 * layout and hands the root to bind. bind finds each button by ID through req and throws if either
 * is absent, so callers can use both fields without null checks.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout activity_pro_key.xml. */
public final class ActivityProKeyBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final Button btnApriProVersion;
    @NonNull public final Button btnAcquistaProKey;

    private ActivityProKeyBinding(@NonNull ScrollView rootView, @NonNull Button btnApriProVersion,
                                  @NonNull Button btnAcquistaProKey) {
        this.rootView = rootView;
        this.btnApriProVersion = btnApriProVersion;
        this.btnAcquistaProKey = btnAcquistaProKey;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static ActivityProKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityProKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own ScrollView,
        // which bind needs for its cast. Parent only lends layout params.
        View root = inflater.inflate(R.layout.activity_pro_key, parent, false);
        // Attaching needs a non-null parent. The root is added before bind runs, but bind does not
        // depend on attachment.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityProKeyBinding bind(@NonNull View rootView) {
        // The root must itself be a ScrollView. Any other root type fails here, before either
        // button is searched.
        return new ActivityProKeyBinding((ScrollView) rootView,
                req(rootView, R.id.btn_apri_pro_version, "btnApriProVersion"),
                req(rootView, R.id.btn_acquista_pro_key, "btnAcquistaProKey"));
    }

    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        // Stops binding at the first absent button and reports its field name, for example
        // btnAcquistaProKey.
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
