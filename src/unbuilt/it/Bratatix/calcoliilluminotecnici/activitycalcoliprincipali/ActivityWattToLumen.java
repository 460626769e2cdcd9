/*
 * Converts an electrical power in watts to a luminous flux in lumens by multiplying it by a
 * luminous efficacy in lumens per watt, shown with one decimal. Picking a light source fills the
 * efficacy field from LightingFormulas.luminousEfficacies at the same position, and the user can
 * still overwrite it. The calculate button reads both fields. Either library exception shows an
 * error and hides the result instead.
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

public class ActivityWattToLumen extends CalcActivity {
    public ResultAnimator resultAnimator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lumen_to_watt layout is reused, and its input field and labels are retitled as watts
        // below.
        setContentView(R.layout.lumen_to_watt);
        setActivityTitle(getMenuElement().title);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        Button button = findViewById(R.id.calcolaButton);
        final TextView resultTextView = findViewById(R.id.risultatoTextView);
        final EditText wattEditText = findViewById(R.id.lumenEditText);
        final EditText efficacyEditText = findViewById(R.id.effLuminosaEditText);
        setupEditTexts(wattEditText, efficacyEditText);
        Spinner spinner = findViewById(R.id.lightSourceSpinner);
        fillSpinner(spinner, getResources().getStringArray(R.array.spinner_light_source));
        TextView labelTextView = findViewById(R.id.labelTextView);
        TextView unitTextView = findViewById(R.id.labelUMisuraTextView);
        labelTextView.setText(R.string.watt);
        unitTextView.setText(R.string.unit_watt);
        this.resultAnimator = new ResultAnimator(resultTextView);
        // Hidden without animation so the screen opens with no result showing.
        this.resultAnimator.hideImmediately();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Assumes luminousEfficacies has one entry per item of spinner_light_source, in
                // the same order, because position indexes it directly.
                efficacyEditText.setText(Integer.toString(LightingFormulas.luminousEfficacies[position]));
                ActivityWattToLumen.this.placeCursorAtEnd(efficacyEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityWattToLumen.this.hideKeyboard();
                try {
                    double d = ActivityWattToLumen.this.readDouble(wattEditText);
                    // The efficacy is truncated to a whole number, so 82.9 counts as 82.
                    int i = (int) ActivityWattToLumen.this.readDouble(efficacyEditText);
                    LightingFormulas.checkParameter(i);
                    // Example: 10 W at 80 lm/W gives "800.0" lumens.
                    resultTextView.setText(FormatUtils.formatDecimal(d * i, 1) + " " + ActivityWattToLumen.this.getString(R.string.unit_lumen));
                    ActivityWattToLumen.this.resultAnimator.showAndScroll(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityWattToLumen.this.showMissingParameterError();
                    ActivityWattToLumen.this.resultAnimator.hide();
                } catch (ParametroNonValidoException e) {
                    ActivityWattToLumen.this.showInvalidParameterError(e);
                    ActivityWattToLumen.this.resultAnimator.hide();
                }
            }
        });
    }
}
