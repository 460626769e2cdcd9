/*
 * Multiplies the number in the lumen field by a luminous efficacy and shows the product followed
 * by the lumen unit string. Choosing a light source in the spinner writes that source's default
 * efficacy into the efficacy field, which the user can still edit. The calculate button reads both
 * fields, validates the efficacy and shows the result. Missing or invalid input shows a message
 * and hides the result.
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

public class ActivityWattToLumen extends BaseActivity {

    public ResultPresenter resultHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lumen_to_watt);
        applyHeader(getActivityEntry().header);


        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText effLuminosaEditText = (EditText) findViewById(R.id.effLuminosaEditText);
        setupEditTexts(lumenEditText, effLuminosaEditText);

        //spinner scelta tipo sorgente
        Spinner spinner = (Spinner) findViewById(R.id.lightSourceSpinner);
        EditTextParser.fillSpinner(this, spinner,
                getResources().getStringArray(R.array.spinner_light_source));

        TextView labelTextView = (TextView) findViewById(R.id.labelTextView);
        labelTextView.setText(R.string.watt);
        TextView labelUMisuraTextView =
                (TextView) findViewById(R.id.labelUMisuraTextView);
        labelUMisuraTextView.setText(R.string.unit_watt);

        resultHelper = new ResultPresenter(risultatoTextView);
        // The result stays hidden until the first successful calculation.
        resultHelper.hideImmediately();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes defaultEfficacies directly, so spinner_light_source
                // and that array must list sources in the same order, and the array must be at
                // least as long.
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
                    // Empty fields and parse failures arrive as the two exceptions caught below;
                    // each handler also hides any earlier result.
                    double lumen = EditTextParser.readDouble(lumenEditText);
                    double effLuminosa = EditTextParser.readDouble(effLuminosaEditText);
                    LuminousEfficacy.checkEfficacy(effLuminosa);

                    // For example, 100 in the lumen field with efficacy 80 gives 8000, shown with
                    // one decimal place.
                    double lux = lumen * effLuminosa;

                    String output = String.format("%s %s",
                            NumberFormatter.formatDecimal(lux, 1),
                            getString(R.string.unit_lumen));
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
