/*
 * Converts a colour between RGB and CMYK in both directions and shows the numeric result next to a
 * swatch of the colour. A spinner picks the direction: its listener relabels the input rows,
 * switches their keyboard types, shows or hides the fourth (K) row and clears every field. The
 * convert button then reads the fields according to the spinner position, builds the colour
 * through RgbColor and CmykColor, and fills the result text and swatch. The two ResultViewer
 * fields keep the result panel and the swatch shown or hidden together. Any failed read or
 * rejected colour hides both.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.utils.RgbColor;
import it.Bratatix.utils.NumberFormatter;
import it.Bratatix.utils.ResultViewer;
import it.Bratatix.utils.exceptions.InvalidInputException;
import it.Bratatix.calcoliilluminotecnici.CmykColor;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Locale;

public class ActivityRgbCmyk extends BaseActivity {

    /**
     * Swatch whose background becomes the converted colour; showColor reads it from the listener
     * and from onCreate.
     */
    private TextView colorTextView;
    /**
     * Shows or hides the text result; colorHelper does the same for the swatch, so they can change
     * independently.
     */
    private ResultViewer resultHelper;
    private ResultViewer colorHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.conversione_rgb_cmyk);
        setContentView(R.layout.rgb_cmyk);

        colorTextView = (TextView) findViewById(R.id.coloreTextView);
        final Spinner spinner = (Spinner) findViewById(R.id.tipoSpinner);
        final TextView labelFirst = (TextView) findViewById(R.id.textView1);
        final TextView labelSecond = (TextView) findViewById(R.id.textView2);
        final TextView labelThird = (TextView) findViewById(R.id.textView3);
        final EditText firstInput = (EditText) findViewById(R.id.editText1);
        final EditText secondInput = (EditText) findViewById(R.id.editText2);
        final EditText thirdInput = (EditText) findViewById(R.id.editText3);
        final EditText fourthInput = (EditText) findViewById(R.id.editText4);
        final TableRow fourthRw = (TableRow) findViewById(R.id.tableRow4);
        Button convertButton = (Button) findViewById(R.id.convertiButton);
        final TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        resultHelper = new ResultViewer(resultTextView);
        resultHelper.init();
        colorHelper = new ResultViewer(colorTextView);
        colorHelper.init();

        // Starts with the swatch hidden until a conversion succeeds.
        showColor(null);

        // Position 0 is RGB to CMYK and position 1 is CMYK to RGB, in array order; both switch
        // statements below depend on that order.
        fillSpinner(spinner, new String[]{"RGB -> CMYK", "CMYK -> RGB"});
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                // Runs when the first item is selected as well as on user changes, so the labels
                // and input types are set before any conversion.
                switch (pos) {
                    case 0:
                        labelFirst.setText("R");
                        labelSecond.setText("G");
                        labelThird.setText("B");
                        // RGB takes whole numbers only: no decimal flag here, unlike the CMYK
                        // case.
                        firstInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        secondInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        thirdInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // GONE rather than INVISIBLE, so the hidden K row takes no space; only
                        // three fields are passed to setupInputFields.
                        fourthRw.setVisibility(View.GONE);
                        setupInputFields(firstInput, secondInput, thirdInput);
                        break;
                    case 1:
                        labelFirst.setText("C");
                        labelSecond.setText("M");
                        labelThird.setText("Y");
                        // CMYK components accept decimals, so the decimal flag is added to the
                        // number class.
                        firstInput
                                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        secondInput
                                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        thirdInput
                                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        fourthRw.setVisibility(View.VISIBLE);
                        setupInputFields(firstInput, secondInput, thirdInput, fourthInput);
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione spinner tipo non gestita: " + pos);
                }
                // Clears all four fields after each switch so values typed for one colour model
                // are not read as the other; the K field is cleared even when hidden.
                firstInput.setText(null);
                secondInput.setText(null);
                thirdInput.setText(null);
                fourthInput.setText(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                try {
                    RgbColor colore;
                    String testo;
                    // The spinner position read at click time decides how the fields are read,
                    // which matches the labels its listener set.
                    switch (spinner.getSelectedItemPosition()) {

                        case 0: // rgb->cmyk
                            // readDouble returns a double that the cast truncates toward zero, so
                            // 12.9 becomes 12 before RgbColor checks it.
                            int r = (int) readDouble(firstInput);
                            int g = (int) readDouble(secondInput);
                            int b = (int) readDouble(thirdInput);
                            colore = new RgbColor(r, g, b);
                            CmykColor rgb = CmykColor
                                    .fromRgb(colore);
                            // Each CMYK component is shown with three decimals through
                            // NumberFormatter, one per line with a blank line between.
                            testo = String.format(
                                    "C:  %s\n\nM:  %s\n\nY:  %s\n\nK:  %s",
                                    NumberFormatter.formatDecimals((rgb.getCyan()), 3),
                                    NumberFormatter.formatDecimals((rgb.getMagenta()), 3),
                                    NumberFormatter.formatDecimals((rgb.getYellow()), 3),
                                    NumberFormatter.formatDecimals((rgb.getBlack()), 3));
                            break;
                        case 1: // cmyk->rgb
                            // All four fields are read; the first that fails throws
                            // InvalidInputException and skips the rest of the block.
                            double c = readDouble(firstInput);
                            double m = readDouble(secondInput);
                            double y = readDouble(thirdInput);
                            double k = readDouble(fourthInput);
                            CmykColor cmyk = new CmykColor(
                                    c, m, y, k);
                            colore = cmyk.toRgb();
                            // Locale.ENGLISH fixes the digit style of the %d values whatever the
                            // device locale.
                            testo = String.format(Locale.ENGLISH,
                                    "R:  %d\n\nG:  %d\n\nB:  %d",
                                    colore.getRed(), colore.getGreen(), colore.getBlue());
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner tipo non gestita: " + spinner.getSelectedItemPosition());
                    }
                    // Only reached when the conversion succeeds; the swatch and result appear
                    // together and the scroll view moves to the result.
                    showColor(colore);
                    resultTextView.setText(testo);
                    resultHelper.showAndScroll(scrollView);
                } catch (InvalidInputException e) {
                    showError(e);
                    showColor(null);
                    resultTextView.setText(null);
                    resultHelper.hide();
                } catch (IllegalArgumentException e) {
                    showMessage(R.string.attenzione, R.string.colore_non_valido);
                    showColor(null);
                    resultTextView.setText(null);
                    resultHelper.hide();
                }
            }
        });
    }

    private void showColor(RgbColor color) {
        if (color == null) {
            colorHelper.hide();
        } else {
            colorTextView.setBackgroundColor(color.toColorInt());
            colorHelper.show();
        }
    }

}
