/*
 * Binds the about screen's views from a root. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id and throws on the first one missing. Once bind returns,
 * every public field is therefore non-null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;
import it.lannono.androidutils.ui.view.TopAboutView;

/** View binding for layout about.xml. */
public final class AboutBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through getRoot, the one method ViewBinding
     * declares.
     */
    @NonNull private final ScrollView rootView;
    @NonNull public final TopAboutView topAboutView;
    @NonNull public final Button changelogButton;
    @NonNull public final Button licenseButton;
    @NonNull public final Button translatorButton;
    @NonNull public final Button reviewButton;
    @NonNull public final Button actionButton;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView privacyPolicyText;

    private AboutBinding(@NonNull ScrollView rootView, @NonNull TopAboutView topAboutView,
                         @NonNull Button changelogButton, @NonNull Button licenseButton,
                         @NonNull Button translatorButton, @NonNull Button reviewButton,
                         @NonNull Button actionButton, @NonNull ProgressBar progressBar,
                         @NonNull TextView privacyPolicyText) {
        this.rootView = rootView;
        this.topAboutView = topAboutView;
        this.changelogButton = changelogButton;
        this.licenseButton = licenseButton;
        this.translatorButton = translatorButton;
        this.reviewButton = reviewButton;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.privacyPolicyText = privacyPolicyText;
    }

    @Override @NonNull public ScrollView getRoot() { return rootView; }

    @NonNull public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent; the attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.about, parent, false);
        // With attachToParent true, the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static AboutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a ScrollView. The lookups
        // follow the constructor's parameter order, so reordering one list means reordering the
        // other.
        return new AboutBinding((ScrollView) rootView,
                req(rootView, R.id.top_about_view), req(rootView, R.id.changelog_button),
                req(rootView, R.id.license_button), req(rootView, R.id.translator_button),
                req(rootView, R.id.review_button), req(rootView, R.id.action_button),
                req(rootView, R.id.progress_bar), req(rootView, R.id.privacy_policy_text));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its full name, such as package:id/review_button,
            // so the message names the view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
