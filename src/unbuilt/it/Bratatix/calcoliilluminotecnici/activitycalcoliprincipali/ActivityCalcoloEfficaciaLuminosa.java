/*
 * Computes luminous efficacy from a lumen value and a wattage entered by the user. The formula is
 * delegated to LuminousEfficacy.calculate, and the formatted value is shown with its unit in a
 * result view that the ResultPresenter reveals or hides. Nothing is computed until the calculate
 * button is pressed.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.core.utils.EditTextParser;
import lib.core.utils.NumberFormatter;
import lib.core.utils.ResultPresenter;
import lib.core.calc.activity.BaseActivity;
import lib.core.calc.formulas.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity del calcolo dell'efficacia luminosa.
 */
public class ActivityCalcoloEfficaciaLuminosa extends BaseActivity {

    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_efficacia_luminosa);
        setActionBarTitle(getCalculationInfo().titleResId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);

        EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        EditText wattEditText = (EditText) findViewById(R.id.wattEditText);
        setupEditTexts(lumenEditText, wattEditText);

        resultPresenter = new ResultPresenter(resultTextView);
        resultPresenter.reset();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    // Lumens are parsed before watts, so a NessunParametroException from the lumen
                    // field stops the press before the watt field is read, and the calculation is
                    // skipped.
                    double lumen = EditTextParser.parseDouble(lumenEditText);
                    double watt = EditTextParser.parseDouble(wattEditText);

                    double efficacy = LuminousEfficacy.calculate(lumen, watt);

                    // The efficacy is formatted with 2, then followed by a space and the unit
                    // string.
                    String risultato = String.format("%s %s", NumberFormatter.format(efficacy, 2),
                            getString(R.string.unit_luminous_efficacy));
                    resultTextView.setText(risultato);
                    resultPresenter.showResult(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParameterError();
                    resultPresenter.hideResult();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterError(e);
                    resultPresenter.hideResult();
                }
            }
        });
    }
}
