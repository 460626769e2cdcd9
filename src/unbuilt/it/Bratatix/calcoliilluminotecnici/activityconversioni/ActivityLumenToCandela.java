/*
 * Converts a luminous flux and a beam angle into luminous intensity in candela. onCreate sets up
 * the layout, the ad view and the two inputs, then attaches a click listener to the calculate
 * button. Each click clears old errors, parses both fields, divides the flux by the solid angle
 * that LuminousEfficacy works out from the angle, and shows the result. Missing input and invalid
 * input each show their own message, and the presenter switches to its error state.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import core.shared.lighting.activity.BaseActivity;
import core.shared.lighting.calc.LuminousEfficacy;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;
import core.shared.util.ResultPresenter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLumenToCandela extends BaseActivity {
    /**
     * Wraps the result TextView; it is created in onCreate and stays hidden until a calculation
     * succeeds.
     */
    public ResultPresenter resultHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lumen_to_candela);
        setupAdView(getConfig().adView);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button = (Button) findViewById(R.id.calcolaButton);
        TextView textView = (TextView) findViewById(R.id.risultatoTextView);
        EditText editText = (EditText) findViewById(R.id.lumenEditText);
        EditText editText2 = (EditText) findViewById(R.id.angoloEditText);
        setupEditTexts(editText, editText2);
        this.resultHelper = new ResultPresenter(textView);
        this.resultHelper.hideResult();
        View.OnClickListener calculateListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears messages from an earlier click so only this attempt's errors are shown.
                ActivityLumenToCandela.this.clearErrors();
                try {
                    // The flux is parsed before the angle, so an empty flux field is reported
                    // first. For example, 1000 lm over a solid angle of 0.5 sr gives 2000 cd,
                    // formatted with precision 2 and followed by the candela unit string.
                    double lumen = EditTextParser.parse(editText);
                    // candela = lumen / solid angle of the beam
                    String str = NumberFormatter.format(lumen / LuminousEfficacy.solidAngle(EditTextParser.parse(editText2)), 2) + " " + ActivityLumenToCandela.this.getString(R.string.unit_candela);
                    textView.setText(str);
                    ActivityLumenToCandela.this.resultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLumenToCandela.this.showMissingParameterError();
                    ActivityLumenToCandela.this.resultHelper.showError();
                } catch (ParametroNonValidoException e) {
                    ActivityLumenToCandela.this.showInvalidParameterError(e);
                    ActivityLumenToCandela.this.resultHelper.showError();
                }
            }
        };
        button.setOnClickListener(calculateListener);
    }
}
