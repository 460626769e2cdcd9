/*
 * Holds the views of the fragment_form_base1 layout: a ScrollView root, one ExpressionView and one
 * legend TextView. inflate creates the layout and hands it to bind. bind looks both children up
 * through req, so a layout without either id fails with NullPointerException, not with a
 * half-filled binding.
 */
package it.Bratatix.calcoliilluminotecnici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import it.lannono.expressions.view.ExpressionView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcoliilluminotecnici.R;

/** View binding for layout fragment_form_base1.xml. */
public final class FragmentFormBase1Binding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final ExpressionView formulaView;
    @NonNull public final TextView legendaTextview;

    private FragmentFormBase1Binding(@NonNull ScrollView rootView, @NonNull ExpressionView formulaView, @NonNull TextView legendaTextview) {
        this.rootView = rootView;
        this.formulaView = formulaView;
        this.legendaTextview = legendaTextview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormBase1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attachment false. Attaching is a
        // separate addView call made only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_form_base1, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFormBase1Binding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a ScrollView. formula_view is checked
        // before legenda_textview, so when both are absent the message names formula_view.
        return new FragmentFormBase1Binding((ScrollView) rootView,
                req(rootView, R.id.formula_view),
                req(rootView, R.id.legenda_textview));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // The result is returned as whatever view type the caller's field needs; a null result
        // stops construction with the id's resource name.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
