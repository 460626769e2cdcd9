/*
 * Computes (lux × efficacy) ÷ area from three fields and shows the result with two decimals,
 * followed by the lux unit string. The area can be entered in square metres or square feet, chosen
 * in its own spinner, and is converted to square metres before use. A second spinner picks a light
 * source and writes its default efficacy into the efficacy field. Empty or invalid input shows a
 * message and hides the result instead of showing a number.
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

import libs.toolkit.utils.EditTextParser;
import libs.toolkit.utils.NumberFormatter;
import libs.toolkit.utils.ResultPresenter;
import libs.toolkit.calc.activity.BaseActivity;
import libs.toolkit.calc.data.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityWattToLux extends BaseActivity {

    public ResultPresenter resultHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lux_to_watt);
        applyHeader(getActivityEntry().header);


        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText luxEditText = (EditText) findViewById(R.id.luxEditText);
        final EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        final EditText effLuminosaEditText = (EditText) findViewById(R.id.effLuminosaEditText);
        setupEditTexts(luxEditText, areaEditText, effLuminosaEditText);

        //spinner scelta tipo sorgente
        final Spinner spinner = (Spinner) findViewById(R.id.lightSourceSpinner);
        EditTextParser.fillSpinner(this, spinner,
                getResources().getStringArray(R.array.spinner_light_source));
        // The order of these items matters: the click handler reads position 0 as square metres
        // and position 1 as square feet.
        setSpinnerItems(areaSpinner, new int[]{R.string.unit_meter2, R.string.unit_foot2});
        restoreSpinnerSelection(areaSpinner);

        TextView labelTextView = (TextView) findViewById(R.id.labelTextView);
        labelTextView.setText(R.string.watt);
        TextView labelUMisuraTextView =
                (TextView) findViewById(R.id.labelUMisuraTextView);
        labelUMisuraTextView.setText(R.string.unit_watt);

        resultHelper = new ResultPresenter(risultatoTextView);
        resultHelper.hideImmediately();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Same mapping as the watt-to-lumen screen: the spinner position indexes
                        // defaultEfficacies, so both lists must stay in the same order.
                        int[] effLuminosa = LuminousEfficacy.defaultEfficacies;
                        String value = Integer.toString(effLuminosa[position]);
                        effLuminosaEditText.setText(value);
                        moveCursorToEnd(effLuminosaEditText);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) { }
                });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                try {
                    double lux = EditTextParser.readDouble(luxEditText);
                        double area = 0;
                    // Square feet are divided by 10.76391, the number of square feet in one square
                    // metre, so 107.6391 ft² becomes 10 m². Any other position leaves area at 0,
                    // which is still passed to checkArea.
                    switch (areaSpinner.getSelectedItemPosition()) {
                        case 0: // metri quadri
                                area = EditTextParser.readDouble(areaEditText);
                            break;
                        case 1: // piedi quadri
                            area = EditTextParser.readDouble(areaEditText) / 10.76391;
                            break;
                        default:
                            break;
                    }
                        double effLuminosa = EditTextParser.readDouble(effLuminosaEditText);
                        // Both checks run before the division, so a value they reject throws into
                        // the catch blocks below and never reaches it.
                        LuminousEfficacy.checkArea(area);
                        LuminousEfficacy.checkEfficacy(effLuminosa);

                        // For example, 500 lux, efficacy 80 and 10 m² give 4000, shown with two
                        // decimal places.
                        double watt = (lux * effLuminosa) / area;

                    String output = String.format("%s %s",
                            NumberFormatter.formatDecimal(watt, 2),
                            getString(R.string.unit_lux));
                    risultatoTextView.setText(output);
                    resultHelper.showAndScroll(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParameters();
                    resultHelper.hide();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameter(e);
                    resultHelper.hide();
                }
            }
        });
    }
}
