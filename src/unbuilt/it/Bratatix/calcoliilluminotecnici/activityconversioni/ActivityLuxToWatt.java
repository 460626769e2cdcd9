/*
 * Estimates the electrical power in watts needed to reach a target illuminance over an area, as
 * lux times square metres divided by a luminous efficacy in lumen per watt. Picking a light source
 * in the spinner writes that source's value from LuminousEfficacy.efficacies into the efficacy
 * field, where it can still be edited. The calculate button reads every field, turns square feet
 * into square metres when the area spinner says so, and shows the result or hides the panel on
 * error.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.util.EditTextParser;
import lib.common.util.NumberFormatter;
import lib.common.util.ResultPresenter;
import lib.common.lighting.activity.BaseActivity;
import lib.common.lighting.calc.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuxToWatt extends BaseActivity {

    /**
     * Shows the watt result; it is hidden again whenever a calculation fails.
     */
    public ResultPresenter resultPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lux_to_watt);

        setScreenTitle(getScreenInfo().title);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        final TextView resultTextView = (TextView) findViewById(
                R.id.risultatoTextView);
        final EditText luxEditText = (EditText) findViewById(R.id.luxEditText);
        final EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        final Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        final EditText effLuminosaEditText = (EditText) findViewById(
                R.id.effLuminosaEditText);
        registerInputFields(luxEditText, areaEditText, effLuminosaEditText);
        Spinner lightSourceSpinner = (Spinner) findViewById(R.id.lightSourceSpinner);

        // The entries come from R.array.spinner_light_source, and their order must match
        // LuminousEfficacy.efficacies, because the listener below indexes that array by position.
        EditTextParser.fillSpinner(this, lightSourceSpinner,
                getResources().getStringArray(R.array.spinner_light_source));

        resultPanel = new ResultPresenter(resultTextView);
        resultPanel.initialize();

        setSpinnerUnits(areaSpinner,
                new int[]{R.string.unit_meter2, R.string.unit_foot2});

        registerSpinners(areaSpinner);

        lightSourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Android also reports the first selection after layout, so the efficacy field
                // starts with the value for entry 0; a position past the end of efficacies would
                // throw ArrayIndexOutOfBoundsException.
                String value = Integer.toString(LuminousEfficacy.efficacies[i]);
                effLuminosaEditText.setText(value);
                // Keeps the cursor after the inserted digits, so further typing continues from the
                // end.
                moveCursorToEnd(effLuminosaEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try {
                    double luxValue = EditTextParser.parseDouble(luxEditText);
                    double surfaceValue;

                    // Position 0 is square metres and 1 is square feet, in the order passed to
                    // setSpinnerUnits.
                    switch (areaSpinner.getSelectedItemPosition()) {
                    case 0:
                        surfaceValue = EditTextParser.parseDouble(areaEditText);
                        break;
                    // One square metre is 10.76391 ft², so 107.6391 ft² becomes 10 m².
                    case 1:
                        // square feet to square meters
                        surfaceValue =
                                EditTextParser.parseDouble(areaEditText) / 10.76391;
                        break;
                    default:
                        // Reached only with no selection, position -1; the area then counts as
                        // zero and the result is 0 W.
                        surfaceValue = 0.0;
                        break;
                    }

                    double effValue = EditTextParser.parseDouble(effLuminosaEditText);
                    // The efficacy is checked before it is used as the divisor below.
                    LuminousEfficacy.checkEfficacy(effValue);

                    // 500 lx over 10 m² needs 5000 lm, and at 100 lm/W that is 50 W.
                    double result = luxValue * surfaceValue / effValue;

                    String risultato = NumberFormatter.format(result, 1)
                            + " " + getString(R.string.unit_watt);

                    resultTextView.setText(risultato);
                    resultPanel.showResult(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParameterMessage();
                    // Only the panel is hidden here; the text view keeps its last content.
                    resultPanel.hideResult();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterMessage(e);
                    resultPanel.hideResult();
                }

            }
        });


    }
}
