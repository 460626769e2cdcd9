/*
 * Screen that finds the wattage a second light source needs to give the same light as a first one.
 * Each spinner picks a source type and copies its efficacy from LuminousEfficacy.efficacies into
 * the editable field beside it, so the user may keep or overwrite the suggested value. The
 * calculate button reads only the three fields, not the spinners, validates both efficacies, and
 * scales the power by their ratio. The result is shown to two decimals with the watt unit, and bad
 * input hides it and shows a message.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import common.lib.utils.EditTextParser;
import common.lib.utils.MyMath;
import common.lib.utils.ResultPresenter;
import common.lib.calc.activity.BaseActivity;
import common.lib.calc.formulas.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityConfrontoPotenza extends BaseActivity {
    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watt_to_watt);
        setActivityTitle(getCalculationItem().title);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        EditText wattEditText = (EditText) findViewById(R.id.wattEditText);
        // Each of the three fields gets the Done keyboard action rather than the shared
        // setupEditTexts used by the other screens.
        wattEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EditText effLuminosaEditText = (EditText) findViewById(R.id.effLuminosaEditText);
        effLuminosaEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EditText effLuminosaEditText2 = (EditText) findViewById(R.id.effLuminosaEditText2);
        effLuminosaEditText2.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Spinner lightSpinner = (Spinner) findViewById(R.id.lightSourceSpinner);
        Spinner lightSpinner2 = (Spinner) findViewById(R.id.lightSourceSpinner2);

        // Both spinners list the same string array, so the position i received by each listener
        // indexes that array and LuminousEfficacy.efficacies alike; the two must keep the same
        // order and the efficacies array must be at least as long.
        EditTextParser.populateSpinner(this, lightSpinner, getResources().getStringArray(R.array.spinner_light_source));
        EditTextParser.populateSpinner(this, lightSpinner2, getResources().getStringArray(R.array.spinner_light_source));

        resultPresenter = new ResultPresenter(risultatoTextView);

        resultPresenter.initialize();

        lightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The index comes straight from the spinner position, so reordering the string
                // array without reordering efficacies would fill in the wrong efficacy.
                int efficacy = LuminousEfficacy.efficacies[i];
                effLuminosaEditText.setText(Integer.toString(efficacy));
                // Called after setText so the field reflects the newly written value.
                refreshEditText(effLuminosaEditText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        lightSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int efficacy = LuminousEfficacy.efficacies[i];
                effLuminosaEditText2.setText(Integer.toString(efficacy));
                refreshEditText(effLuminosaEditText2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                try {
                    double potenza = EditTextParser.getDouble(wattEditText);
                    // The efficacies are read back from the fields rather than from the spinners,
                    // so a value typed by the user overrides the one the spinner filled in.
                    double efficacyOld = EditTextParser.getDouble(effLuminosaEditText);
                    double efficacyNew = EditTextParser.getDouble(effLuminosaEditText2);

                    // Both efficacies are validated before the division; the new one is the
                    // divisor of the formula below.
                    LuminousEfficacy.checkEfficacy(efficacyOld);
                    LuminousEfficacy.checkEfficacy(efficacyNew);

                    // Same light output means power times efficacy stays equal. Example: 60 W at
                    // 15 lm/W replaced by a source of 90 lm/W gives 60 × 15 / 90 = 10 W.
                    double watt = potenza * efficacyOld / efficacyNew;

                    risultatoTextView.setText(String.format("%s %s",
                            MyMath.doubleToString(watt, 2),
                            getString(R.string.unit_watt)));

                    resultPresenter.showResult(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParametersMessage();
                    resultPresenter.hideResult();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterMessage(e);
                    resultPresenter.hideResult();
                }
            }
        });
    }

}
