/*
 * Converts a luminous flux into electrical power by dividing it by a luminous efficacy. The
 * efficacy can be typed in directly or filled in from a light-source spinner. Selecting a source
 * writes LightFormulas.SOURCE_EFFICACIES at that position into the efficacy field. The calculation
 * itself only reads the field, so a value edited by hand after the selection is the one that
 * counts.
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

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseActivity;
import common.app.calc.formulas.LightFormulas;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLumenToWatt extends BaseActivity {

    public ResultAnimator converter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lumen_to_watt);
        setActionBarTitle(getElement().titleId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText),
                       effLuminosaEditText = (EditText) findViewById(R.id.effLuminosaEditText);

        setupEditTexts(new EditText[] { lumenEditText, effLuminosaEditText });

        final Spinner lightSourceSpinner = (Spinner) findViewById(R.id.lightSourceSpinner);

        // The order of the spinner_light_source string array must match the order of
        // SOURCE_EFFICACIES. The selected position is used directly as the array index.
        fillSpinnerWithStrings(lightSourceSpinner, getResources().getStringArray(R.array.spinner_light_source));

        converter = new ResultAnimator(risultatoTextView);
        converter.prepare();

        lightSourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position i indexes the efficacy table directly. This runs on every
                // selection, which Android also fires for the initial selection, so the field
                // starts out holding the first source's value.
                int efficienzaSorgente = LightFormulas.SOURCE_EFFICACIES[i];
                String efficienzaS = Integer.toString(efficienzaSorgente);
                effLuminosaEditText.setText(efficienzaS);
                // Called after setText, so the base activity's handling of this field runs again
                // on the value that was just written into it.
                refreshEditTexts(new EditText [] { effLuminosaEditText });
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try
                {
                    double lumen = readDouble(lumenEditText);
                    // The efficacy is read as entered, fractional part included, before the
                    // division.
                    double effLuminosa = readDouble(effLuminosaEditText);
                    // The efficacy is validated before it becomes the divisor. For example, 800 lm
                    // at an efficacy of 80 gives 10, shown as 10.0 with the watt unit.
                    LightFormulas.validate(effLuminosa);

                    //Calcolo
                    double risultato = lumen / effLuminosa;

                    //Visualizzazione risultato
                    String risultatoS = FormatUtils.formatDecimals(risultato, 1)+" "+getString(R.string.unit_watt);
                    // Power is shown with 1 decimal, one fewer than the 2 decimals the other light
                    // calculators here use.
                    risultatoTextView.setText(risultatoS);
                    converter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    converter.hideResult();
                }
                catch(ParametroNonValidoException e)
                {
                    showInvalidParameterMessage(e);
                    converter.hideResult();
                }

            }
        });
    }
}
