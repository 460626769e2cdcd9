/*
 * Screen that computes illuminance from a value and a distance using the inverse-square law: lux
 * equals the first field divided by the distance squared. The unit spinner says whether the
 * distance is in metres or feet; feet are converted to metres before validation, so the range
 * check and the formula always work in metres. The result is shown to two decimals with the lux
 * unit, and missing or invalid input hides it and shows a message.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import common.lib.utils.EditTextParser;
import common.lib.utils.MyMath;
import common.lib.utils.ResultPresenter;
import common.lib.calc.activity.BaseActivity;
import common.lib.calc.formulas.RangeValidator;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityCandelaToLux extends BaseActivity {
    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candela_to_lux);
        setActivityTitle(getCalculationItem().title);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        setupEditTexts(lumenEditText, areaEditText);
        Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        // Spinner order matters: position 0 must be metres and position 1 feet, because the switch
        // in the click handler maps positions to units by index.
        fillSpinner(areaSpinner, new int[]{
                R.string.unit_meter,
                R.string.unit_foot
        });
        initUnitSpinner(areaSpinner);

        resultPresenter = new ResultPresenter(risultatoTextView);

        resultPresenter.initialize();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                try {
                    double lumen = EditTextParser.getDouble(lumenEditText);

                    // Starts at 0 so that a spinner position other than 0 or 1 leaves a distance
                    // below the 0.1 lower bound and is rejected by the range check.
                    double distanza = 0;
                    // Example in feet: 10 ft becomes 10 × 0.3048 = 3.048 m before it is checked or
                    // squared.
                    switch (areaSpinner.getSelectedItemPosition()) {
                        case 0:
                            distanza = EditTextParser.getDouble(areaEditText);
                            break;
                        case 1:
                            // da piedi a metri
                            distanza = EditTextParser.getDouble(areaEditText) * 0.3048;
                            break;
                    }

                    // Distances below 0.1 m are rejected here, which keeps the divisor below from
                    // reaching zero.
                    RangeValidator.checkRange(distanza, 0.1, Integer.MAX_VALUE, R.string.distanza_non_valida);

                    double area = Math.pow(distanza, 2);
                    // Example: 100 in the first field at 2 m gives an area term of 4 and so 25
                    // lux.
                    double lux = lumen / area;

                    String risultato = MyMath.doubleToString(lux, 2) + " " +
                            getString(R.string.unit_lux);
                    risultatoTextView.setText(risultato);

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
