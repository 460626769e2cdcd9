/*
 * Converts a colour between RGB and CMYK in the direction chosen by a spinner, shows the converted
 * components as text and paints a swatch of the resulting RGB colour. Selecting a direction
 * relabels the three input rows, switches their keyboard between whole and decimal numbers, shows
 * or hides the fourth row for black and empties every field. The convert button reads the fields
 * for the current direction and builds an RgbColor, either straight from the input or from the
 * CMYK formula. It then passes that colour to updateColorPreview, which shares the colorPreview
 * and colorPreviewPanel fields with onCreate, and any error clears the swatch and hides the
 * result.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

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

import lib.common.util.EditTextParser;
import lib.common.util.NumberFormatter;
import lib.common.util.ResultPresenter;
import lib.common.util.RgbColor;
import lib.common.lighting.activity.BaseActivity;
import lib.common.lighting.calc.CmykColor;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Locale;

/**
 * Activity per la conversione tra i colori RGB e CMYK.
 */
public class ActivityRgbCmyk extends BaseActivity {

    /**
     * Swatch whose background shows the current colour; it is set in onCreate and painted by
     * updateColorPreview.
     */
    public TextView colorPreview;
    public ResultPresenter resultPanel;
    /**
     * Controls whether the swatch is visible, and must be assigned before the first
     * updateColorPreview call.
     */
    public ResultPresenter colorPreviewPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScreenTitle(getScreenInfo().title);
        setContentView(R.layout.rgb_cmyk);

        colorPreview = (TextView) findViewById(R.id.coloreTextView);
        final Spinner tipoSpinner = (Spinner) findViewById(R.id.tipoSpinner);
        final TextView labelTextView1 = (TextView) findViewById(R.id.textView1);
        final TextView labelTextView2 = (TextView) findViewById(R.id.textView2);
        final TextView labelTextView3 = (TextView) findViewById(R.id.textView3);
        final EditText editText1 = (EditText) findViewById(R.id.editText1);
        final EditText editText2 = (EditText) findViewById(R.id.editText2);
        final EditText editText3 = (EditText) findViewById(R.id.editText3);
        final EditText editText4 = (EditText) findViewById(R.id.editText4);
        final TableRow blackRow = (TableRow) findViewById(R.id.tableRow4);
        Button convertiButton = (Button) findViewById(R.id.convertiButton);
        final TextView resultTextView = (TextView) findViewById(
                R.id.risultatoTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        resultPanel = new ResultPresenter(resultTextView);
        resultPanel.initializeGone();
        colorPreviewPanel = new ResultPresenter(colorPreview);
        colorPreviewPanel.initializeGone();

        // Called only after colorPreviewPanel is assigned; called any earlier, it would hit a null
        // field.
        updateColorPreview(null);

        // Position 0 is RGB to CMYK and 1 is CMYK to RGB; both switches below depend on this
        // order.
        EditTextParser.fillSpinner(this, tipoSpinner,
                new String[] {"RGB -> CMYK", "CMYK -> RGB"});
        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {

                switch (i) {
                case 0:
                    labelTextView1.setText("R");
                    labelTextView2.setText("G");
                    labelTextView3.setText("B");
                    // RGB components are whole numbers, so only digits are offered, and the black
                    // row is hidden and left out of the registered fields.
                    editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    blackRow.setVisibility(View.GONE);
                    registerInputFields(editText1, editText2, editText3);
                    break;
                case 1:
                    labelTextView1.setText("C");
                    labelTextView2.setText("M");
                    labelTextView3.setText("Y");
                    // CMYK components are fractions from 0 to 1, so the keyboard allows a decimal
                    // point and the fourth field, for black, joins the registered set.
                    editText1.setInputType(InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    editText2.setInputType(InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    editText3.setInputType(InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    blackRow.setVisibility(View.VISIBLE);
                    registerInputFields(editText1, editText2, editText3, editText4);
                    break;
                default:
                    // Only two entries exist, so any other position means the spinner and this
                    // switch disagree.
                    throw new IllegalArgumentException(
                            "Posizione spinner tipo non gestita: " + i);
                }

                // Clearing on every switch stops values typed for one model from being read as the
                // other, such as 200 entered for R becoming a cyan outside 0 to 1.
                editText1.setText(null);
                editText2.setText(null);
                editText3.setText(null);
                editText4.setText(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        convertiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try {
                    RgbColor rgbColor;
                    String resultText;

                    switch (tipoSpinner.getSelectedItemPosition()) {
                    case 0:
                        // Each field is parsed as a double and then cast, so any fraction is
                        // dropped: 12.9 becomes 12.
                        int r = (int) EditTextParser.parseDouble(editText1);
                        int g = (int) EditTextParser.parseDouble(editText2);
                        int b = (int) EditTextParser.parseDouble(editText3);
                        rgbColor = new RgbColor(r, g, b);

                        CmykColor cmykColor =
                                CmykColor.fromRgb(rgbColor);

                        // The components are already strings from NumberFormatter, each formatted
                        // with argument 3, so this call only joins them one per paragraph.
                        resultText = String.format("C:  %s\n\n" +
                                        "M:  %s\n\n" +
                                        "Y:  %s\n\n" +
                                        "K:  %s",
                                NumberFormatter.format(cmykColor.cyan, 3),
                                NumberFormatter.format(cmykColor.magenta, 3),
                                NumberFormatter.format(cmykColor.yellow, 3),
                                NumberFormatter.format(cmykColor.black, 3));
                        break;
                    case 1:
                        double c = EditTextParser.parseDouble(editText1);
                        double m = EditTextParser.parseDouble(editText2);
                        double y = EditTextParser.parseDouble(editText3);
                        double k = EditTextParser.parseDouble(editText4);

                        // Each CMYK component must lie in 0 to 1 inclusive; a value outside that
                        // range throws IllegalArgumentException, which the catch below turns into
                        // the invalid colour alert.
                        if (c < 0 || c > 1) {
                            throw new IllegalArgumentException(
                                    "Invalid cyan value: " + c);
                        }
                        if (m < 0 || m > 1) {
                            throw new IllegalArgumentException(
                                    "Invalid magenta value: " + m);
                        }
                        if (y < 0 || y > 1) {
                            throw new IllegalArgumentException(
                                    "Invalid yellow value: " + y);
                        }
                        if (k < 0 || k > 1) {
                            throw new IllegalArgumentException(
                                    "Invalid black value: " + k);
                        }

                        // Each channel is 255 scaled down by its own ink and by black, then
                        // truncated: c 0.5 and k 0.2 give 0.5 × 255 × 0.8 = 102, and all zeros
                        // give 255.
                        int red = (int) ((1 - c) * 255 * (1 - k));
                        int green = (int) ((1 - m) * 255 * (1 - k));
                        int blue = (int) ((1 - y) * 255 * (1 - k));

                        rgbColor = new RgbColor(red, green, blue);

                        // Locale.ENGLISH fixes how the integers are written whatever the device
                        // locale is.
                        resultText = String.format(Locale.ENGLISH,
                                "R:  %d\n\n" +
                                        "G:  %d\n\n" +
                                        "B:  %d",
                                rgbColor.red, rgbColor.green, rgbColor.blue);
                        break;
                    default:
                        throw new IllegalArgumentException(
                                "Posizione spinner tipo non gestita: " +
                                        tipoSpinner.getSelectedItemPosition());
                    }

                    // Reached only after one branch has built rgbColor, so the swatch and the text
                    // describe the same conversion.
                    updateColorPreview(rgbColor);
                    resultTextView.setText(resultText);
                    resultPanel.showResult(scrollView);
                } catch (NessunParametroException e) {
                    // A missing input resets the swatch, the text and the panel, so no result from
                    // an earlier conversion stays on screen.
                    showMissingParameterMessage();
                    updateColorPreview(null);
                    resultTextView.setText(null);
                    resultPanel.hideResult();
                } catch (IllegalArgumentException e) {
                    // Catches the range checks above and any other IllegalArgumentException raised
                    // inside the try, and reports them all as an invalid colour.
                    showAlertDialog(R.string.attenzione, R.string.colore_non_valido);
                    updateColorPreview(null);
                    resultTextView.setText(null);
                    resultPanel.hideResult();
                }
            }
        });

    }

    /**
     * Imposta l'anteprima colore usando il colore in input. Se è <code>null</code>
     * nasconde l'anteprima.
     *
     * @param color il colore da mostrare.
     */
    public final void updateColorPreview(RgbColor color) {
        // null is passed at start-up and after every failed conversion to take the swatch away.
        if (color == null) {
            colorPreviewPanel.hideResult();
        } else {
            // The background is set before the panel is shown, so the swatch never appears with
            // the previous colour.
            colorPreview.setBackgroundColor(color.toColor());
            // The panel's own view is shown explicitly, and showResult gets null instead of the
            // scroll view that the text result in onCreate passes.
            colorPreviewPanel.showView(colorPreviewPanel.view);
            colorPreviewPanel.showResult(null);
        }
    }
}
