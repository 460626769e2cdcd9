/*
 * Binds the translation screen of tr_activity_traduzione. bind collects the eleven views by id
 * into an array, in the order of its id list, and the private constructor casts each slot to its
 * field. The first missing id throws a NullPointerException naming the resource, a view of another
 * type throws a ClassCastException, and the root must be the layout's LinearLayout.
 */
package it.lannono.translatortool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout tr_activity_traduzione.xml. */
public final class TrActivityTraduzioneBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView languageTextView;
    @NonNull public final Spinner spinner;
    @NonNull public final TextView groupTextView;
    @NonNull public final TextView positionTextView;
    @NonNull public final TextView keyTextView;
    @NonNull public final TextView commentTextView;
    @NonNull public final EditText originalEditText;
    @NonNull public final EditText translatedEditText;
    @NonNull public final ImageButton previousButton;
    @NonNull public final ImageButton nextButton;

    /**
     * Slots follow the id list in bind: toolbar at 0, the two edit texts at 7 and 8, and
     * previousButton and nextButton at 9 and 10. Both lists must change together.
     */
    private TrActivityTraduzioneBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.toolbar = (Toolbar) views[0];
        this.languageTextView = (TextView) views[1];
        this.spinner = (Spinner) views[2];
        this.groupTextView = (TextView) views[3];
        this.positionTextView = (TextView) views[4];
        this.keyTextView = (TextView) views[5];
        this.commentTextView = (TextView) views[6];
        this.originalEditText = (EditText) views[7];
        this.translatedEditText = (EditText) views[8];
        this.previousButton = (ImageButton) views[9];
        this.nextButton = (ImageButton) views[10];
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    /**
     * Inflates with no parent, so the root's own layout attributes are not applied as params.
     */
    @NonNull public static TrActivityTraduzioneBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static TrActivityTraduzioneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when asked, so the add below does it; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.tr_activity_traduzione, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static TrActivityTraduzioneBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.language_text_view, R.id.spinner, R.id.group_text_view, R.id.position_text_view, R.id.key_text_view, R.id.comment_text_view, R.id.original_edit_text, R.id.translated_edit_text, R.id.previous_button, R.id.next_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById returns the first match under the root, so each id must be unique in
            // the layout for the right view to be bound.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new TrActivityTraduzioneBinding((LinearLayout) rootView, views);
    }
}
