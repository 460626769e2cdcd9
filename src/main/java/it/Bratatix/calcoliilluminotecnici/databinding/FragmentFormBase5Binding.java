/*
 * Holds the views of the fragment_form_base5 layout: a ScrollView root, five ExpressionViews and
 * one legend TextView. inflate creates the layout and then bind. bind collects the six children
 * through req in declaration order and throws on the first absent one, so the public fields are
 * never null.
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

/** View binding for layout fragment_form_base5.xml. */
public final class FragmentFormBase5Binding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final ExpressionView formula1View;
    @NonNull public final ExpressionView formula2View;
    @NonNull public final ExpressionView formula3View;
    @NonNull public final ExpressionView formula4View;
    @NonNull public final ExpressionView formula5View;
    @NonNull public final TextView legendaTextview;

    private FragmentFormBase5Binding(@NonNull ScrollView rootView, @NonNull ExpressionView formula1View, @NonNull ExpressionView formula2View, @NonNull ExpressionView formula3View, @NonNull ExpressionView formula4View, @NonNull ExpressionView formula5View, @NonNull TextView legendaTextview) {
        this.rootView = rootView;
        this.formula1View = formula1View;
        this.formula2View = formula2View;
        this.formula3View = formula3View;
        this.formula4View = formula4View;
        this.formula5View = formula5View;
        this.legendaTextview = legendaTextview;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFormBase5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters because attachment is false here. The addView
        // below attaches the view only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_form_base5, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentFormBase5Binding bind(@NonNull View rootView) {
        // The root must be a ScrollView. The six lookups run left to right. For example, if
        // formula5_view alone is absent, the first four lookups succeed and the fifth throws with
        // formula5_view in the message, so legenda_textview is never searched.
        return new FragmentFormBase5Binding((ScrollView) rootView,
                req(rootView, R.id.formula1_view),
                req(rootView, R.id.formula2_view),
                req(rootView, R.id.formula3_view),
                req(rootView, R.id.formula4_view),
                req(rootView, R.id.formula5_view),
                req(rootView, R.id.legenda_textview));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T req(View root, int id) {
        // findChildViewById searches beneath root. A null result means the layout lacks the id,
        // and the thrown NullPointerException names it by resource name.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
