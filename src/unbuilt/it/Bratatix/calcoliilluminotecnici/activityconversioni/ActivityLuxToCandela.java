/*
 * Works out luminous intensity from an illuminance and the distance to the source, using candela =
 * lux × distance². The screen reuses the activity_candela_to_lux layout and sets its first label
 * and unit to lux at runtime. The distance can be entered in metres or feet and is converted to
 * metres before the range check. A click clears errors, parses, converts, checks, computes and
 * shows the value, or reports a missing or invalid parameter.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import core.shared.lighting.activity.BaseActivity;
import core.shared.lighting.calc.RangeChecker;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;
import core.shared.util.ResultPresenter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuxToCandela extends BaseActivity {
    public ResultPresenter resultHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_candela_to_lux);
        setupAdView(getConfig().adView);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button = (Button) findViewById(R.id.calcolaButton);
        TextView textView = (TextView) findViewById(R.id.risultatoTextView);
        // This field takes the illuminance in lux; the labels set below present it that way.
        EditText editText = (EditText) findViewById(R.id.lumenEditText);
        EditText editText2 = (EditText) findViewById(R.id.areaEditText);
        setupEditTexts(editText, editText2);
        Spinner spinner2 = (Spinner) findViewById(R.id.areaSpinner);
        // Position 0 is metres and position 1 is feet.
        setupSpinner(spinner2, new int[]{R.string.unit_meter, R.string.unit_foot});
        setupSpinnerListeners(spinner2);
        ((TextView) findViewById(R.id.labelTextView)).setText(R.string.lux);
        ((TextView) findViewById(R.id.labelUMisuraTextView)).setText(R.string.unit_lux);
        this.resultHelper = new ResultPresenter(textView);
        this.resultHelper.hideResult();
        View.OnClickListener calculateListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLuxToCandela.this.clearErrors();
                // Stays 0.0 if the spinner position is neither 0 nor 1, which is below the 0.1
                // lower bound passed to checkRange.
                double d = 0.0d;
                try {
                    double parse = EditTextParser.parse(editText);
                    int selectedItemPosition = spinner2.getSelectedItemPosition();
                    if (selectedItemPosition == 0) {
                        d = EditTextParser.parse(editText2);
                    } else if (selectedItemPosition == 1) {
                        // One foot is 0.3048 m, so 10 ft becomes 3.048 m.
                        d = EditTextParser.parse(editText2) * 0.3048d;
                    }
                    // The distance in metres must lie between 0.1 and 2147483647; outside that
                    // range, the distanza_non_valida message is used.
                    RangeChecker.checkRange(d, 0.1d, 2.147483647E9d, R.string.distanza_non_valida);
                    // For example, 50 lx at 3 m gives 3² × 50 = 450 cd, formatted with precision 2
                    // and followed by the candela unit.
                    String str = NumberFormatter.format(Math.pow(d, 2.0d) * parse, 2) + " " + ActivityLuxToCandela.this.getString(R.string.unit_candela);
                    textView.setText(str);
                    ActivityLuxToCandela.this.resultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLuxToCandela.this.showMissingParameterError();
                    ActivityLuxToCandela.this.resultHelper.showError();
                } catch (ParametroNonValidoException e) {
                    ActivityLuxToCandela.this.showInvalidParameterError(e);
                    ActivityLuxToCandela.this.resultHelper.showError();
                }
            }
        };
        button.setOnClickListener(calculateListener);
    }
}
