/*
 * Ties the views of the debugbinding_activity_info_device layout to typed fields. A caller gets an
 * instance either from inflate, which builds the layout and passes its root to bind, or from bind
 * on a view that is already inflated. bind looks up each required view by its id through req and
 * hands them all to the private constructor in one call, so an instance exists only when every
 * view was found. The fields are final and never change after that.
 */
package debugbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout debugbinding_activity_info_device.xml. */
public final class ActivityInfoDeviceBinding implements ViewBinding {
    /**
     * bind casts the view it gets to LinearLayout, so a layout whose root is another class fails
     * there with ClassCastException.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ScrollView scrollView;
    @NonNull public final TextView generalInfoTextView;
    @NonNull public final TextView appInfoTextView;
    @NonNull public final Button sendButton;
    @NonNull public final Button closeButton;
    @NonNull public final TextView privacyPolicyTextView;

    private ActivityInfoDeviceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                                      @NonNull ScrollView scrollView, @NonNull TextView generalInfoTextView,
                                      @NonNull TextView appInfoTextView, @NonNull Button sendButton,
                                      @NonNull Button closeButton, @NonNull TextView privacyPolicyTextView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.generalInfoTextView = generalInfoTextView;
        this.appInfoTextView = appInfoTextView;
        this.sendButton = sendButton;
        this.closeButton = closeButton;
        this.privacyPolicyTextView = privacyPolicyTextView;
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    @NonNull public static ActivityInfoDeviceBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static ActivityInfoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToParent false, so parent only supplies layout parameters;
        // adding the root to parent, when asked, happens on the next line.
        View root = inflater.inflate(R.layout.debugbinding_activity_info_device, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityInfoDeviceBinding bind(@NonNull View rootView) {
        return new ActivityInfoDeviceBinding((LinearLayout) rootView,
                req(rootView, R.id.toolbar), req(rootView, R.id.scroll_view),
                req(rootView, R.id.general_info_text_view), req(rootView, R.id.app_info_text_view),
                req(rootView, R.id.send_button), req(rootView, R.id.close_button),
                req(rootView, R.id.privacy_policy_text_view));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // View.findViewById also matches the root itself, not only the views below it.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked here; a view whose class differs from its target field fails with
        // ClassCastException in bind.
        return (T) view;
    }
}
