/*
 * Finds the power a second light source needs to give the same luminous flux as a first one. Watts
 * times the first efficacy gives lumens, which are divided by the second efficacy. Each of the two
 * light-source spinners fills its own efficacy field from LightingFormulas.luminousEfficacies at
 * the chosen position, and the user can overwrite either value. The result is cut to a whole
 * number of watts. Either library exception shows an error and hides the result.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import core.common.utils.ResultAnimator;
import core.common.calc.activity.CalcActivity;
import core.common.calc.formulas.LightingFormulas;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityWattToWatt extends CalcActivity {
    public ResultAnimator resultAnimator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.watt_to_watt);
        setActivityTitle(getMenuElement().title);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        Button button = findViewById(R.id.calcolaButton);
        final TextView resultTextView = findViewById(R.id.risultatoTextView);
        final EditText wattEditText = findViewById(R.id.wattEditText);
        // The three fields are set up one by one with the same IME option value, instead of
        // through setupEditTexts as in the other converters.
        wattEditText.setImeOptions(6);
        final EditText efficacyEditText = findViewById(R.id.effLuminosaEditText);
        efficacyEditText.setImeOptions(6);
        final EditText targetEfficacyEditText = findViewById(R.id.effLuminosaEditText2);
        targetEfficacyEditText.setImeOptions(6);
        Spinner spinner = findViewById(R.id.lightSourceSpinner);
        Spinner targetSpinner = findViewById(R.id.lightSourceSpinner2);
        // Both spinners share one item list, so the same position means the same source on both
        // sides.
        fillSpinner(spinner, getResources().getStringArray(R.array.spinner_light_source));
        fillSpinner(targetSpinner, getResources().getStringArray(R.array.spinner_light_source));
        this.resultAnimator = new ResultAnimator(resultTextView);
        this.resultAnimator.hideImmediately();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes luminousEfficacies directly, so that array must have an entry
                // for every spinner item.
                efficacyEditText.setText(Integer.toString(LightingFormulas.luminousEfficacies[position]));
                ActivityWattToWatt.this.placeCursorAtEnd(efficacyEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        targetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                targetEfficacyEditText.setText(Integer.toString(LightingFormulas.luminousEfficacies[position]));
                ActivityWattToWatt.this.placeCursorAtEnd(targetEfficacyEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityWattToWatt.this.hideKeyboard();
                try {
                    double d = ActivityWattToWatt.this.readDouble(wattEditText);
                    // Both efficacies are truncated to whole numbers, and checkParameter is called
                    // only for these two values.
                    int i = (int) ActivityWattToWatt.this.readDouble(efficacyEditText);
                    int i2 = (int) ActivityWattToWatt.this.readDouble(targetEfficacyEditText);
                    LightingFormulas.checkParameter(i);
                    LightingFormulas.checkParameter(i2);
                    double d2 = d * i;
                    // The cast drops the fraction rather than rounding. 60 W at 15 lm/W is 900 lm,
                    // and at 90 lm/W that is exactly 10 W. 40 W at 13 lm/W over 90 lm/W gives
                    // 5.78, shown as 5 W.
                    resultTextView.setText(String.format("%s %s", Integer.valueOf((int) (d2 / i2)), ActivityWattToWatt.this.getString(R.string.unit_watt)));
                    ActivityWattToWatt.this.resultAnimator.showAndScroll(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityWattToWatt.this.showMissingParameterError();
                    ActivityWattToWatt.this.resultAnimator.hide();
                } catch (ParametroNonValidoException e) {
                    ActivityWattToWatt.this.showInvalidParameterError(e);
                    ActivityWattToWatt.this.resultAnimator.hide();
                }
            }
        });
    }
}
