/*
 * Keeps typed references to the fifteen widgets of one inflated form layout. inflate inflates
 * without attaching and adds the root to parent only when asked. It then looks up each child id
 * through req and passes the views to the first constructor, reusing the root ScrollView for both
 * scrollView and scrollContainer. The second constructor fills the same fields in another order,
 * taking a Spinner where the first takes a TableRow.
 */
package ui.holders;

import it.Bratatix.calcoliilluminotecnici.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

public final class SettingsViewHolder {
    public  final Button button;
    public  final ScrollView scrollView;
    public  final ScrollView scrollContainer;
    /**
     * A ViewGroup because the first constructor stores a TableRow here and the second a Spinner.
     */
    public  final ViewGroup tableRow;
    public  final Spinner spinner;
    public  final TextView labelOne;
    public  final TextView labelTwo;
    public  final TextView labelThree;
    public  final TextView labelFour;
    public  final TextView labelFive;
    public  final TextView labelSix;
    /**
     * An EditText when built by the first constructor, a plain TextView when built by the second.
     */
    public  final TextView labelSeven;
    public  final EditText inputOne;
    public  final EditText inputTwo;
    public  final EditText inputThree;

    /**
     * Its tenth parameter is a TableRow. The TableRow cast in inflate rules out the second
     * constructor, which takes a TextView there, so the call binds here.
     */
    public SettingsViewHolder(ScrollView scrollView, TextView labelOne, Button button,
                              EditText inputOne, EditText inputTwo, EditText inputThree,
                              EditText labelSeven, TextView labelTwo, ScrollView scrollContainer,
                              TableRow tableRow, TextView labelThree, TextView labelFour,
                              TextView labelFive, TextView labelSix, Spinner spinner) {
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.button = button;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.labelSeven = labelSeven;
        this.labelTwo = labelTwo;
        this.scrollContainer = scrollContainer;
        this.tableRow = tableRow;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.spinner = spinner;
    }

    /**
     * Same field set as the first constructor in a different order; tableRow receives a Spinner
     * here.
     */
    public SettingsViewHolder(ScrollView scrollView, EditText inputOne, TextView labelOne,
                              Button button, EditText inputTwo, TextView labelTwo,
                              TextView labelThree, TextView labelFour, Spinner spinner,
                              TextView labelFive, EditText inputThree, TextView labelSix,
                              ScrollView scrollContainer, Spinner tableRow, TextView labelSeven) {
        this.scrollView = scrollView;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.button = button;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.spinner = spinner;
        this.labelFive = labelFive;
        this.inputThree = inputThree;
        this.labelSix = labelSix;
        this.scrollContainer = scrollContainer;
        this.tableRow = tableRow;
        this.labelSeven = labelSeven;
    }

    /** The scroll view at the root of the layout. */
    public ScrollView getRoot() {
        return scrollView;
    }

    /**
     * Inflates rgb_cmyk.xml (the RGB/CMYK converter) and binds it through the first constructor.
     */
    public static SettingsViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself and can be cast to
        // ScrollView; parent is still passed so the root gets fitting layout params.
        View root = inflater.inflate(R.layout.rgb_cmyk, parent, false);
        // Attaching by hand after inflation keeps root unchanged; parent must be non-null when
        // attachToParent is true.
        if (attachToParent) parent.addView(root);
        ScrollView scroll = (ScrollView) root;
        // Calls to req without a cast take their type from the matched constructor parameter. A
        // view of another class fails with ClassCastException at the call, and a missing one with
        // NullPointerException from req.
        return new SettingsViewHolder(scroll,
                req(root, R.id.colore_textview, "colore_textview"),
                req(root, R.id.converti_button, "converti_button"),
                req(root, R.id.edit_text_1, "edit_text_1"),
                req(root, R.id.edit_text_2, "edit_text_2"),
                req(root, R.id.edit_text_3, "edit_text_3"),
                (EditText) req(root, R.id.edit_text_4, "edit_text_4"),
                req(root, R.id.risultato_textview, "risultato_textview"),
                scroll,
                (TableRow) req(root, R.id.table_row_4, "table_row_4"),
                req(root, R.id.text_view_1, "text_view_1"),
                req(root, R.id.text_view_2, "text_view_2"),
                req(root, R.id.text_view_3, "text_view_3"),
                req(root, R.id.text_view_4, "text_view_4"),
                req(root, R.id.tipo_spinner, "tipo_spinner"));
    }

    /**
     * Looks up the id under root and throws with the supplied name if it is absent. The name is a
     * separate string, so renaming an id means updating it too.
     */
    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
