/*
 * Computes illuminance from a luminous flux and the area it falls on, with the area entered in
 * square metres or square feet. When the button is pressed it reads both fields and converts feet
 * to square metres. It then calls Photometry.illuminance and shows the result in lux. Missing or
 * invalid input hides the result and shows an error.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseCalcActivity;
import common.app.calc.logic.Photometry;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che permette di calcolare l'illuminamento in lux
 */

public class ActivityCandelaToLux extends BaseCalcActivity {
    public ResultAnimator risultato;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.candela_to_lux);

        setToolbarTitle(getCalcItem().titleRes);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        setupEditTexts(lumenEditText, areaEditText);

        final Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        // Position 0 is metres and 1 is feet; the switch below relies on this order.
        fillSpinnerWithResources(areaSpinner, new int[]{R.string.unit_meter, R.string.unit_foot});
        setupSpinners(areaSpinner);

        risultato = new ResultAnimator(risultatoTextView);
        risultato.prepare();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                try {
                    double lumen = readDouble(lumenEditText);

                    // Stays 0 for any spinner position other than the two handled below.
                    double area_m2 = 0;
                    switch (areaSpinner.getSelectedItemPosition()) {
                        case 0:
                            // metri
                            area_m2 = readDouble(areaEditText);
                            break;
                        case 1:
                            // feet
                            double area_ft2 = readDouble(areaEditText);
                            // A foot is 0.3048 m, so square feet are multiplied by 0.3048 twice:
                            // 100 ft² becomes 9.290304 m².
                            area_m2 = area_ft2 * 0.3048 * 0.3048;
                            break;
                    }

                    // Lux is lumen per square metre, so 1000 lm over 10 m² corresponds to 100 lx.
                    double lux = Photometry.illuminance(lumen, area_m2);
                    risultatoTextView.setText(FormatUtils.formatDecimals(lux, 2) + " " + getString(R.string.unit_lux));
                    risultato.show(scrollView);
                } catch (NessunParametroException e) {
                    ActivityCandelaToLux.this.showMissingParameterError();
                    risultato.hide();
                } catch (ParametroNonValidoException e) {
                    ActivityCandelaToLux.this.showInvalidParameterError(e);
                    risultato.hide();
                }
            }
        });
    }
}
