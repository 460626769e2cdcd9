/*
 * Turns the activity_internal_interstitial layout into a typed holder for its root FrameLayout and
 * seven child views. Both inflate overloads end in bind. bind casts the root and looks up each
 * child by ID through req, and the constructor only stores what bind found. Any missing child
 * stops construction with a NullPointerException that names the field, so a finished instance
 * always has every field set.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout activity_internal_interstitial.xml. */
public final class ActivityInternalInterstitialBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view bind received, cast to FrameLayout, not a child found by
     * lookup.
     */
    @NonNull private final FrameLayout rootView;
    @NonNull public final ImageView bannerImageview;
    @NonNull public final ImageView iconImageview;
    @NonNull public final TextView appnameTextview;
    @NonNull public final TextView descriptionTextview;
    @NonNull public final LinearLayout fabLayout;
    @NonNull public final FloatingActionButton installFab;
    @NonNull public final Button closeButton;

    private ActivityInternalInterstitialBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImageview,
            @NonNull ImageView iconImageview, @NonNull TextView appnameTextview,
            @NonNull TextView descriptionTextview, @NonNull LinearLayout fabLayout,
            @NonNull FloatingActionButton installFab, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.bannerImageview = bannerImageview;
        this.iconImageview = iconImageview;
        this.appnameTextview = appnameTextview;
        this.descriptionTextview = descriptionTextview;
        this.fabLayout = fabLayout;
        this.installFab = installFab;
        this.closeButton = closeButton;
    }

    @Override @NonNull public FrameLayout getRoot() { return rootView; }

    @NonNull public static ActivityInternalInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityInternalInterstitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Parent then only supplies layout
        // params, and the returned view is the inflated FrameLayout rather than the parent, which
        // is what bind must cast. The addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_internal_interstitial, parent, false);
        // A true attachToParent needs a non-null parent. The one-argument inflate always passes
        // false, so no parent is touched there.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The root is cast first, so a root of another type fails with ClassCastException before any
     * lookup. After that, children are looked up in argument order, so the first missing one is
     * the one reported.
     */
    @NonNull public static ActivityInternalInterstitialBinding bind(@NonNull View rootView) {
        return new ActivityInternalInterstitialBinding((FrameLayout) rootView,
                req(rootView, R.id.banner_imageview, "bannerImageview"),
                req(rootView, R.id.icon_imageview, "iconImageview"),
                req(rootView, R.id.appname_textview, "appnameTextview"),
                req(rootView, R.id.description_textview, "descriptionTextview"),
                req(rootView, R.id.fab_layout, "fabLayout"),
                req(rootView, R.id.install_fab, "installFab"),
                req(rootView, R.id.close_button, "closeButton"));
    }

    private static <T extends View> T req(View root, int id, String name) {
        // T is inferred from the constructor parameter this call feeds, so a view of another class
        // under the ID throws ClassCastException in bind, not here.
        T view = ViewBindings.findChildViewById(root, id);
        // The message uses the field name. For example, a layout without close_button fails with
        // "Missing required view with ID: closeButton".
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
