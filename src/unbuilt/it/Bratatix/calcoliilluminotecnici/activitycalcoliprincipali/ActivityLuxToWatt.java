/*
 * Estimates the electric power in watts needed to reach an illuminance over an area: the flux is
 * lux times area, and the watts are that flux divided by a luminous efficacy. A lamp-type spinner
 * fills the efficacy field from LightingCalculations.luminousEfficacies, indexed by spinner
 * position, and the user can still edit the value afterwards. The calculate listener reads the
 * inputs, turns square feet into square metres, checks the efficacy, and shows the result with one
 * decimal. On an error it hides the result and returns early, so the display code at the end runs
 * only after a successful calculation.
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

import core.app.utils.NumberUtils;
import core.app.utils.ResultAnimator;
import core.app.lighting.activity.CalculatorActivity;
import core.app.lighting.calc.LightingCalculations;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuxToWatt extends CalculatorActivity {

    public ResultAnimator wattResultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lux_to_watt);
        setToolbarTitle(getCalculationItem().title);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);

        final EditText luxEditText = (EditText) findViewById(R.id.luxEditText);
        final EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        final Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        final EditText effLuminosaEditText = (EditText) findViewById(R.id.effLuminosaEditText);
        setupEditTexts(luxEditText, areaEditText, effLuminosaEditText);
        Spinner tipoLampadaSpinner = (Spinner) findViewById(R.id.lightSourceSpinner);
        // The spinner entries come from a string array, and their positions index
        // luminousEfficacies, so both must list the lamp types in the same order.
        fillSpinner(tipoLampadaSpinner, getResources().getStringArray(R.array.spinner_light_source));

        wattResultPresenter = new ResultAnimator(risultatoTextView);
        wattResultPresenter.hideInitially();

        fillSpinner(areaSpinner, new int[] { R.string.unit_meter2, R.string.unit_foot2 });
        setupSpinners(new Spinner[] { areaSpinner });

        tipoLampadaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recupera l'effLuminosa e la mette nel campo
                int effLuminosa = LightingCalculations.luminousEfficacies[position];
                String risultato = Integer.toString(effLuminosa);
                effLuminosaEditText.setText(risultato);

                refreshEditTexts(new EditText[] { effLuminosaEditText });
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Quando un utente clicca sul bottone "Calcola"
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
                // Chiude la tastiera, se aperta
                hideKeyboard();

                // Declared outside the try, so the display code after it sees the value only when
                // neither catch has returned.
                double watt;

                try {
                    // Recupera l'illuminamento
                    double lux = readDouble(luxEditText);

                    // Position 0 is square metres and 1 is square feet, following the fillSpinner
                    // order; any other position leaves the area at 0.0.
                    int i = areaSpinner.getSelectedItemPosition();
                    double area = 0.0;
                    switch(i) {
                        case 0:
                            area = readDouble(areaEditText);
                            break;
                        case 1:
                            // Converte i piedi quadrati in metri quadrati
                            area = readDouble(areaEditText) / 10.76391;
                            break;
                    }

                    // Recupera l'efficenza luminosa
                    int effLuminosa = (int) readDouble(effLuminosaEditText);
                    LightingCalculations.checkLuminousEfficacy(effLuminosa);

                    // Calcola i watt
                    double lumen = lux * area;
                    // For example, 300 lx over 50 m² gives 15000 lm, and at 100 lm/W that is 150
                    // W, shown as "150.0" with the watt unit.
                    watt = lumen / effLuminosa;
                } catch (NessunParametroException e) {
                    // Se non ho inserito uno o più parametri
                    showMissingParametersError();
                    // The early return skips the display code; the earlier text stays in the view,
                    // but the view is hidden.
                    wattResultPresenter.hide();
                    return;
                } catch (ParametroNonValidoException e) {
                    // Se uno o più parametri non sono validi
                    showInvalidParameterError(e);
                    wattResultPresenter.hide();
                    return;
                }

                // Mostra il risultato
                String risultato = NumberUtils.formatDecimal(watt, 1) + " " + getString(R.string.unit_watt);
                risultatoTextView.setText(risultato);

                // Reached only when no exception was thrown, so the text was just replaced.
                wattResultPresenter.showAndScroll(scrollView);
            }
        });
    }

}
