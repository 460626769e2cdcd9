/*
 * Converts luminous flux into electrical power using a luminous efficacy in lumens per watt. A
 * spinner of light-source types pre-fills the efficacy field from
 * LuminousEfficacy.lightSourceEfficacies, and the user can still type any value. The calculate
 * click parses flux and efficacy, validates the efficacy and divides. Errors are reported through
 * the base activity's messages, and the presenter switches to its error state.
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

import core.shared.lighting.activity.BaseActivity;
import core.shared.lighting.calc.LuminousEfficacy;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;
import core.shared.util.ResultPresenter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLumenToWatt extends BaseActivity {
    public ResultPresenter resultHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lumen_to_watt);
        setupAdView(getConfig().adView);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button = (Button) findViewById(R.id.calcolaButton);
        TextView textView = (TextView) findViewById(R.id.risultatoTextView);
        EditText editText = (EditText) findViewById(R.id.lumenEditText);
        EditText editText2 = (EditText) findViewById(R.id.effLuminosaEditText);
        setupEditTexts(editText, editText2);
        Spinner spinner = (Spinner) findViewById(R.id.lightSourceSpinner);
        // The entries come from the spinner_light_source array, and the selected position is used
        // as an index into lightSourceEfficacies, so the two lists must keep the same length and
        // order.
        EditTextParser.setupSpinner(this, spinner, getResources().getStringArray(R.array.spinner_light_source));
        this.resultHelper = new ResultPresenter(textView);
        this.resultHelper.hideResult();
        AdapterView.OnItemSelectedListener lightSourceListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Choosing a source overwrites any efficacy the user typed with the table value
                // for that position.
                editText2.setText(Integer.toString(LuminousEfficacy.lightSourceEfficacies[i]));
                // Called after setText, so the efficacy field already holds the new value.
                ActivityLumenToWatt.this.onEfficacyChanged(editText2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        spinner.setOnItemSelectedListener(lightSourceListener);
        View.OnClickListener calculateListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLumenToWatt.this.clearErrors();
                try {
                    double lumen = EditTextParser.parse(editText);
                    double efficacy = EditTextParser.parse(editText2);
                    // Checked before the division, so a rejected efficacy is reported as invalid
                    // input instead of being used as a divisor.
                    LuminousEfficacy.validateEfficacy(efficacy);
                    // For example, 1600 lm at 80 lm/W gives 20 W, formatted with precision 1 and
                    // followed by the watt unit.
                    String str = NumberFormatter.format(lumen / efficacy, 1) + " " + ActivityLumenToWatt.this.getString(R.string.unit_watt);
                    textView.setText(str);
                    ActivityLumenToWatt.this.resultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLumenToWatt.this.showMissingParameterError();
                    ActivityLumenToWatt.this.resultHelper.showError();
                } catch (ParametroNonValidoException e) {
                    ActivityLumenToWatt.this.showInvalidParameterError(e);
                    ActivityLumenToWatt.this.resultHelper.showError();
                }
            }
        };
        button.setOnClickListener(calculateListener);
    }
}
