package ui.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Dialog view references filled by three constructors whose concrete view types vary.
 */
public final class DialogViewHolder {
    public final ScrollView scrollView;
    public final Button button;
    public final ScrollView scrollContainer;
    public final View buttonSecondary;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final View labelNine;
    public final TextView labelTen;

    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final TextView inputFour;

    /**
     * In this layout labelFive and labelNine are EditTexts and buttonSecondary is a Button, so
     * field names do not reflect view types.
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
     * Here inputFour is an EditText and buttonSecondary and labelNine are Spinners.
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
     * Here inputFour is a TextView, and buttonSecondary and labelNine are Spinners. Several
     * parameter lists are similar, so argument order must be checked against each signature.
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
}
