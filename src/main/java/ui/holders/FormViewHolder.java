/*
 * Keeps direct references to the ten widgets of one inflated form layout. bind resolves each child
 * id under the root through req, which throws if any id is missing, then casts the views and hands
 * them to the first constructor. The root ScrollView fills both scrollView and scrollContainer.
 * The second constructor fills the same fields, from the same widget types, in a different
 * argument order.
 */
package ui.holders;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

public final class FormViewHolder {
    public final ScrollView scrollView;
    public final Button button;
    public final EditText input;
    public final TextView labelPrimary;
    public final TextView labelSecondary;
    public final ScrollView scrollContainer;
    public final TextView labelTertiary;
    public final TextView labelQuaternary;
    public final EditText inputSecondary;
    public final TextView labelQuinary;

    /**
     * Parameter order matches what bind passes. bind's second argument is a Button, which the
     * second constructor cannot take in that slot, so this overload is the one chosen.
     */
    public FormViewHolder(ScrollView scrollView, Button button, EditText input, TextView labelPrimary,
                          TextView labelSecondary, ScrollView scrollContainer, TextView labelTertiary,
                          TextView labelQuaternary, EditText inputSecondary, TextView labelQuinary) {
        this.scrollView = scrollView;
        this.button = button;
        this.input = input;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.scrollContainer = scrollContainer;
        this.labelTertiary = labelTertiary;
        this.labelQuaternary = labelQuaternary;
        this.inputSecondary = inputSecondary;
        this.labelQuinary = labelQuinary;
    }

    /**
     * Same fields and widget types as the first constructor, only reordered: the button comes
     * fourth and scrollContainer ninth. Callers must follow this order exactly, or widgets of
     * equal type end up in the wrong field.
     */
    public FormViewHolder(ScrollView scrollView, EditText input, TextView labelPrimary, Button button,
                          TextView labelSecondary, TextView labelTertiary, EditText inputSecondary,
                          TextView labelQuaternary, ScrollView scrollContainer, TextView labelQuinary) {
        this.scrollView = scrollView;
        this.button = button;
        this.input = input;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.scrollContainer = scrollContainer;
        this.labelTertiary = labelTertiary;
        this.labelQuaternary = labelQuaternary;
        this.inputSecondary = inputSecondary;
        this.labelQuinary = labelQuinary;
    }

    /** The layout's root view (the scroll view passed first). */
    public ScrollView getRoot() {
        return scrollView;
    }

    /**
     * Binds fragment_calcolo_efficacia_luminosa.xml (ids in alphabetical order give the first
     * constructor's order: button, lumen field and label, result, scroll view, the two unit labels,
     * watt field and label).
     */
    public static FormViewHolder bind(android.view.View rootView) {
        // Throws ClassCastException if rootView is not a ScrollView and NullPointerException from
        // req at the first missing id, so every field of a returned holder refers to a found view.
        return new FormViewHolder((ScrollView) rootView,
                (Button) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.calcola_button),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.lumen_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.lumen_textview),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.risultato_textview),
                (ScrollView) rootView,
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.umisura_lumen_textview),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.umisura_watt_textview),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.watt_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.watt_textview));
    }

    /**
     * Returns the child with this id under root or throws with the id's resource name; the
     * caller's cast then checks the widget type.
     */
    private static android.view.View req(android.view.View root, int id) {
        android.view.View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
