/*
 * Holds typed references to the widgets of one inflated layout so callers reach them without
 * repeated lookups. The static bind method looks up each child id under the root through req,
 * which throws at the first missing id. It casts every view to its widget type and passes the
 * views to a constructor. The three constructors fill the same eighteen final fields, but they
 * take their arguments in different orders and with different widget types. As a result, some
 * fields hold different classes depending on which constructor built the holder.
 */
package ui.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

public final class DialogViewHolder {
    public final ScrollView scrollView;
    public final Button button;
    /**
     * When the holder comes from bind this is the same ScrollView object as scrollView, because
     * bind passes the root in both slots.
     */
    public final ScrollView scrollContainer;
    /**
     * Typed as View because the first constructor stores a Button here while the second and third
     * store a Spinner.
     */
    public final View buttonSecondary;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    /**
     * The first two constructors pass an EditText here and the third a TextView, so EditText
     * methods need a type check and a cast.
     */
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    /**
     * Typed as View because the first constructor gives an EditText and the other two a Spinner;
     * check the class before casting.
     */
    public final View labelNine;
    public final TextView labelTen;

    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    /**
     * Declared TextView because only the second constructor supplies an EditText here; the first
     * and third take a plain TextView.
     */
    public final TextView inputFour;

    /**
     * Argument order differs from the other constructors even where the types match: here inputTwo
     * follows inputOne, while in the second it follows labelOne. Swapping same-typed arguments
     * still compiles and silently binds the wrong widget.
     */
    public DialogViewHolder(ScrollView scrollView, Button button, EditText inputOne, EditText inputTwo,
                            TextView labelOne, TextView labelTwo, EditText inputThree, TextView labelThree,
                            EditText labelFive, TextView labelFour, TextView labelSix,
                            ScrollView scrollContainer, Button buttonSecondary, EditText labelNine,
                            TextView labelSeven, TextView labelEight, TextView labelTen, TextView inputFour) {
        this.scrollView = scrollView;
        this.button = button;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inputThree = inputThree;
        this.labelThree = labelThree;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelSix = labelSix;
        this.scrollContainer = scrollContainer;
        this.buttonSecondary = buttonSecondary;
        this.labelNine = labelNine;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelTen = labelTen;
        this.inputFour = inputFour;
    }

    /**
     * This is the overload bind resolves to. bind casts its fourth argument to TextView, and both
     * other constructors expect an EditText in that slot, so only this one applies.
     */
    public DialogViewHolder(ScrollView scrollView, Button button, EditText inputOne,
                            TextView labelOne, EditText inputTwo, TextView labelTwo, EditText inputThree,
                            TextView labelThree, EditText inputFour, TextView labelFour, EditText labelFive,
                            TextView labelSix, TextView labelSeven, ScrollView scrollContainer,
                            TextView labelEight, Spinner buttonSecondary, Spinner labelNine,
                            TextView labelTen) {
        this.scrollView = scrollView;
        this.button = button;
        this.labelOne = labelOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.inputThree = inputThree;
        this.labelThree = labelThree;
        this.inputFour = inputFour;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.scrollContainer = scrollContainer;
        this.labelEight = labelEight;
        this.buttonSecondary = buttonSecondary;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

    /**
     * Takes labelOne before inputOne, the reverse of the second constructor, and ends with
     * inputThree and labelFive instead of grouping them with the other inputs.
     */
    public DialogViewHolder(ScrollView scrollView, Button button, TextView labelOne, EditText inputOne,
                            EditText inputTwo, TextView labelTwo, TextView labelThree,
                            Spinner buttonSecondary, Spinner labelNine, TextView labelFour,
                            TextView labelSix, TextView labelSeven, ScrollView scrollContainer,
                            TextView labelEight, TextView labelTen, TextView inputFour,
                            EditText inputThree, TextView labelFive) {
        this.scrollView = scrollView;
        this.button = button;
        this.labelOne = labelOne;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.buttonSecondary = buttonSecondary;
        this.labelNine = labelNine;
        this.labelFour = labelFour;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.scrollContainer = scrollContainer;
        this.labelEight = labelEight;
        this.labelTen = labelTen;
        this.inputFour = inputFour;
        this.inputThree = inputThree;
        this.labelFive = labelFive;
    }

    /** The layout's root view (the scroll view passed first). */
    public ScrollView getRoot() {
        return scrollView;
    }

    /**
     * Binds fragment_potenza_specifica.xml through the second constructor (ids in alphabetical
     * order: button, illuminance, width, length, lamp count, lamp power, result, illuminance unit,
     * width and length unit spinners, power unit).
     */
    public static DialogViewHolder bind(View rootView) {
        // Arguments are evaluated left to right. A root that is not a ScrollView fails first with
        // ClassCastException. After that, the first missing id aborts with an exception from req,
        // and a child of the wrong class fails at its cast, so no partly filled holder is ever
        // returned.
        return new DialogViewHolder((ScrollView) rootView,
                (Button) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.calcola_button),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.illuminamento_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.illuminamento_textview),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.larghezza_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.larghezza_textview),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.lunghezza_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.lunghezza_textview),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.numero_lampade_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.numero_lampade_textview),
                (EditText) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.potenza_lampada_edittext),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.potenza_lampada_textview),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.risultato_textview),
                (ScrollView) rootView,
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.umisura_illuminamento_textview),
                (Spinner) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.umisura_larghezza_spinner),
                (Spinner) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.umisura_lunghezza_spinner),
                (TextView) req(rootView, it.Bratatix.calcoliilluminotecnici.R.id.umisura_potenza_textview));
    }

    /**
     * Returns the child with this id under root and never returns null; the error message turns
     * the numeric id back into its resource name so the missing layout entry is readable.
     */
    private static View req(View root, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        // A null here means the layout lacks this id. Failing at bind time keeps callers from
        // meeting a null field later.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
