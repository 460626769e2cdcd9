/*
 * Binds activity_start_trial: a ScrollView root holding a close image, an info text and a
 * TrialButtonView. Both inflate overloads funnel into bind after creating the view hierarchy. bind
 * resolves the three children by ID through req, so any instance built here has all three
 * references set.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;
import it.lannono.butils.ui.TrialButtonView;

/** View binding for layout activity_start_trial.xml. */
public final class ActivityStartTrialBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final ImageView closeImageview;
    @NonNull public final TextView infoTextview;
    /**
     * Found by ID like the platform widgets. If the view under trial_button_view is not a
     * TrialButtonView, the implicit cast at bind's call site throws ClassCastException.
     */
    @NonNull public final TrialButtonView trialButtonView;

    private ActivityStartTrialBinding(@NonNull ScrollView rootView, @NonNull ImageView closeImageview,
                                      @NonNull TextView infoTextview, @NonNull TrialButtonView trialButtonView) {
        this.rootView = rootView;
        this.closeImageview = closeImageview;
        this.infoTextview = infoTextview;
        this.trialButtonView = trialButtonView;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static ActivityStartTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityStartTrialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the ScrollView root that bind casts. Parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.activity_start_trial, parent, false);
        // With attachToParent true, parent must be non-null. The root is added after inflation and
        // before the children are looked up.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityStartTrialBinding bind(@NonNull View rootView) {
        // A root that is not a ScrollView fails at this cast, before any child lookup. Children
        // are then searched in argument order: close, info, trial button.
        return new ActivityStartTrialBinding((ScrollView) rootView,
                req(rootView, R.id.close_imageview, "closeImageview"),
                req(rootView, R.id.info_textview, "infoTextview"),
                req(rootView, R.id.trial_button_view, "trialButtonView"));
    }

    private static <T extends View> T req(View root, int id, String name) {
        // Throws on the first missing ID and names the field, for example "Missing required view
        // with ID: infoTextview".
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
