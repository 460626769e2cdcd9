/*
 * Binds the translator form of tr_activity_main_translator. bind looks up nine ids in a fixed
 * order into an array, and the private constructor casts each slot to its field type. A missing id
 * throws a NullPointerException naming the resource, and a view of another type throws a
 * ClassCastException, so a returned binding always has every field set.
 */
package it.lannono.translatortool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout tr_activity_main_translator.xml. */
public final class TrActivityMainTranslatorBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final Toolbar toolbar;
    @NonNull public final EditText translatorName;
    @NonNull public final EditText translatorMail;
    @NonNull public final EditText translatorCountry;
    @NonNull public final Spinner spinner;
    @NonNull public final EditText newLanguageName;
    @NonNull public final TextView commentTextView;
    @NonNull public final Button button;
    @NonNull public final TextView pcLinkTextView;

    /**
     * The index of each slot must match the position of its id in bind, from toolbar at 0 to
     * pcLinkTextView at 8; reordering one side alone swaps fields or fails a cast.
     */
    private TrActivityMainTranslatorBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.toolbar = (Toolbar) views[0];
        this.translatorName = (EditText) views[1];
        this.translatorMail = (EditText) views[2];
        this.translatorCountry = (EditText) views[3];
        this.spinner = (Spinner) views[4];
        this.newLanguageName = (EditText) views[5];
        this.commentTextView = (TextView) views[6];
        this.button = (Button) views[7];
        this.pcLinkTextView = (TextView) views[8];
    }

    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    @NonNull public static TrActivityMainTranslatorBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull public static TrActivityMainTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only lends layout params; the add below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tr_activity_main_translator, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull public static TrActivityMainTranslatorBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.translator_name, R.id.translator_mail, R.id.translator_country, R.id.spinner, R.id.new_language_name, R.id.comment_text_view, R.id.button, R.id.pc_link_text_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Stops at the first missing id, naming it in package:type/name form.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be the layout's LinearLayout, otherwise the cast fails.
        return new TrActivityMainTranslatorBinding((LinearLayout) rootView, views);
    }
}
