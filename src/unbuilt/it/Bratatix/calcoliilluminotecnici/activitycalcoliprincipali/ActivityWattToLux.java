/*
 * Estimates the illuminance in lux that a lamp gives over an area. Watts times luminous efficacy
 * gives lumens, which are divided by the area in square metres. The area can be typed in square
 * metres or square feet, chosen in a second spinner, and the light-source spinner fills the
 * efficacy field from LightingFormulas.luminousEfficacies by position. The calculate button reads,
 * converts and checks the inputs and shows the result with two decimals. Either library exception
 * shows an error and hides the result instead.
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

import core.common.utils.FormatUtils;
import core.common.utils.ResultAnimator;
import core.common.calc.activity.CalcActivity;
import core.common.calc.formulas.LightingFormulas;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityWattToLux extends CalcActivity {
    public ResultAnimator resultAnimator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lux_to_watt layout is reused, and its first field and labels are retitled as watts
        // below.
        setContentView(R.layout.lux_to_watt);
        setActivityTitle(getMenuElement().title);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        Button button = findViewById(R.id.calcolaButton);
        final TextView resultTextView = findViewById(R.id.risultatoTextView);
        final EditText wattEditText = findViewById(R.id.luxEditText);
        final EditText areaEditText = findViewById(R.id.areaEditText);
        final Spinner areaSpinner = findViewById(R.id.areaSpinner);
        final EditText efficacyEditText = findViewById(R.id.effLuminosaEditText);
        setupEditTexts(wattEditText, areaEditText, efficacyEditText);
        Spinner lightSourceSpinner = findViewById(R.id.lightSourceSpinner);
        fillSpinner(lightSourceSpinner, getResources().getStringArray(R.array.spinner_light_source));
        // Position 0 is square metres and position 1 is square feet, and the click handler relies
        // on this order.
        fillSpinnerWithResources(areaSpinner, new int[]{R.string.unit_meter2, R.string.unit_foot2});
        setupSpinners(areaSpinner);
        TextView labelTextView = findViewById(R.id.labelTextView);
        TextView unitTextView = findViewById(R.id.labelUMisuraTextView);
        labelTextView.setText(R.string.watt);
        unitTextView.setText(R.string.unit_watt);
        this.resultAnimator = new ResultAnimator(resultTextView);
        this.resultAnimator.hideImmediately();
        lightSourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes luminousEfficacies directly, so that array must line up with
                // spinner_light_source.
                efficacyEditText.setText(Integer.toString(LightingFormulas.luminousEfficacies[position]));
                ActivityWattToLux.this.placeCursorAtEnd(efficacyEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityWattToLux.this.hideKeyboard();
                try {
                    double d = ActivityWattToLux.this.readDouble(wattEditText);
                    double d2 = 0.0d;
                    int selectedItemPosition = areaSpinner.getSelectedItemPosition();
                    // Any position other than 0 or 1 leaves the area at 0.0, which then goes
                    // through checkParameter like a typed value.
                    if (selectedItemPosition != 0) {
                        // 10.76391 square feet make one square metre, so 215.2782 ft² becomes 20
                        // m².
                        if (selectedItemPosition == 1) {
                            // square feet to square metres
                            d2 = ActivityWattToLux.this.readDouble(areaEditText) / 10.76391d;
                        }
                    } else {
                        d2 = ActivityWattToLux.this.readDouble(areaEditText);
                    }
                    // Truncated to a whole number, so 82.9 lm/W counts as 82.
                    int efficacy = (int) ActivityWattToLux.this.readDouble(efficacyEditText);
                    LightingFormulas.checkParameter(d2);
                    LightingFormulas.checkParameter(efficacy);
                    // Example: 100 W at 80 lm/W is 8000 lm, and over 20 m² that gives "400.00"
                    // lux.
                    resultTextView.setText(FormatUtils.formatDecimal((d * efficacy) / d2, 2) + " " + ActivityWattToLux.this.getString(R.string.unit_lux));
                    ActivityWattToLux.this.resultAnimator.showAndScroll(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityWattToLux.this.showMissingParameterError();
                    ActivityWattToLux.this.resultAnimator.hide();
                } catch (ParametroNonValidoException e) {
                    ActivityWattToLux.this.showInvalidParameterError(e);
                    ActivityWattToLux.this.resultAnimator.hide();
                }
            }
        });
    }
}
