/*
 * Binds the guide screen's toolbar, scroll area, and description and parameter blocks from one
 * root. inflate builds that root from the layout and passes it to bind, which resolves every child
 * by id and throws on the first one absent. Every public field is set once bind returns.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout activity_guida.xml. */
public final class ActivityGuidaBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ScrollView contentLayout;
    @NonNull public final LinearLayout descrizioneLayout;
    @NonNull public final TextView descrizioneTextView;
    @NonNull public final TextView parametriTextView;
    @NonNull public final LinearLayout parametriLayout;

    private ActivityGuidaBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                                 @NonNull ScrollView contentLayout, @NonNull LinearLayout descrizioneLayout,
                                 @NonNull TextView descrizioneTextView, @NonNull TextView parametriTextView,
                                 @NonNull LinearLayout parametriLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.descrizioneLayout = descrizioneLayout;
        this.descrizioneTextView = descrizioneTextView;
        this.parametriTextView = parametriTextView;
        this.parametriLayout = parametriLayout;
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    /**
     * This short form inflates without attaching; the caller must add the returned root to a
     * window or parent itself.
     */
    @NonNull public static ActivityGuidaBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static ActivityGuidaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here so the parent only supplies layout params. The addView below does
        // the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guida, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static ActivityGuidaBinding bind(@NonNull View rootView) {
        // A root of any type other than LinearLayout fails this cast. The lookups run in
        // constructor parameter order, so both lists must change together.
        return new ActivityGuidaBinding((LinearLayout) rootView,
                req(rootView, R.id.toolbar), req(rootView, R.id.content_layout),
                req(rootView, R.id.descrizione_layout), req(rootView, R.id.descrizione_text_view),
                req(rootView, R.id.parametri_text_view), req(rootView, R.id.parametri_layout));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message uses the full resource name of the missing id, which identifies the
            // absent view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
