/*
 * Wraps the widgets of one inflated layout in thirteen typed final fields. inflate inflates the
 * layout and attaches it only when asked. It then resolves each child id through req and passes
 * the views to the first constructor. The second constructor fills the same fields from a Button,
 * a Spinner and a LinearLayout where the first takes three SeekBars.
 */
package ui.holders;

import it.Bratatix.calcoliilluminotecnici.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

public final class SeekFormViewHolder {
    public final ScrollView scrollView;
    /**
     * Typed as View because it holds a SeekBar or a Button depending on the constructor. Likewise
     * controlTwo holds a SeekBar or a Spinner, and controlThree a SeekBar or a LinearLayout.
     */
    public final View controlOne;
    public final EditText inputOne;
    public final TextView labelOne;
    public final EditText inputTwo;
    public final TextView labelTwo;
    public final EditText inputThree;
    public final TextView labelThree;
    public final EditText inputFour;
    public final TextView labelFour;
    public final TextView labelFive;
    public final View controlTwo;
    public final View controlThree;

    /**
     * The SeekBar parameters at positions three, nine and twelve match the SeekBar casts in
     * inflate. The second constructor takes an EditText third, so it cannot apply there.
     */
    public SeekFormViewHolder(ScrollView scrollView, EditText inputOne, SeekBar controlOne, TextView labelOne,
                              TextView labelTwo, EditText inputTwo, TextView labelThree, EditText inputThree,
                              SeekBar controlTwo, TextView labelFour, EditText inputFour, SeekBar controlThree,
                              TextView labelFive) {
        this.scrollView = scrollView;
        this.inputOne = inputOne;
        this.controlOne = controlOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inputTwo = inputTwo;
        this.labelThree = labelThree;
        this.inputThree = inputThree;
        this.controlTwo = controlTwo;
        this.labelFour = labelFour;
        this.inputFour = inputFour;
        this.controlThree = controlThree;
        this.labelFive = labelFive;
    }

    public SeekFormViewHolder(ScrollView scrollView, Button controlOne, EditText inputOne,
                              TextView labelOne, EditText inputTwo, TextView labelTwo,
                              EditText inputThree, TextView labelThree, EditText inputFour,
                              TextView labelFour, TextView labelFive, Spinner controlTwo,
                              LinearLayout controlThree) {
        this.scrollView = scrollView;
        this.controlOne = controlOne;
        this.inputOne = inputOne;
        this.labelOne = labelOne;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.inputThree = inputThree;
        this.labelThree = labelThree;
        this.inputFour = inputFour;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.controlTwo = controlTwo;
        this.controlThree = controlThree;
    }

    /** The scroll view at the root of the layout. */
    public ScrollView getRoot() {
        return scrollView;
    }

    /**
     * Inflates rgb_esadecimale.xml (the RGB/hex converter) and binds it through the first
     * constructor: blue is inputOne/controlOne/labelOne, the colour preview labelTwo, hex
     * inputTwo/labelThree, red inputThree/controlTwo/labelFour, green inputFour/controlThree/labelFive.
     */
    public static SeekFormViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is why it can be
        // cast to ScrollView; inflating with true would return parent instead. Passing parent
        // still lets the inflater build matching layout params.
        View root = inflater.inflate(R.layout.rgb_esadecimale, parent, false);
        // Attaching by hand keeps the returned root unchanged; a null parent with attachToParent
        // true throws here.
        if (attachToParent) parent.addView(root);
        // Arguments are evaluated left to right, so the first missing id stops construction with
        // NullPointerException, and a view of the wrong class fails with ClassCastException at its
        // call.
        return new SeekFormViewHolder((ScrollView) root,
                (EditText) req(root, R.id.blue_edittext, "blue_edittext"),
                (SeekBar) req(root, R.id.blue_seekbar, "blue_seekbar"),
                req(root, R.id.blue_textview, "blue_textview"),
                req(root, R.id.color_view, "color_view"),
                (EditText) req(root, R.id.hex_edittext, "hex_edittext"),
                req(root, R.id.hex_textview, "hex_textview"),
                (EditText) req(root, R.id.rosso_editext, "rosso_editext"),
                (SeekBar) req(root, R.id.rosso_seekbar, "rosso_seekbar"),
                req(root, R.id.rosso_textview, "rosso_textview"),
                (EditText) req(root, R.id.verde_editext, "verde_editext"),
                (SeekBar) req(root, R.id.verde_seekbar, "verde_seekbar"),
                req(root, R.id.verde_textview, "verde_textview"));
    }

    /**
     * T is inferred from where the result goes, and the cast inside is unchecked, so a wrong
     * widget type surfaces as ClassCastException in the caller. The message uses the supplied
     * name, which must be kept in step with the id by hand.
     */
    private static <T extends View> T req(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + name);
        return view;
    }
}
