/*
 * Computes illuminance in lux from a candela value and a second value entered in meters or feet,
 * chosen with a spinner. onCreate registers the two inputs and the spinner with the base class
 * watchers and prepares a ResultViewer. The click listener reads both fields and converts the
 * second one to meters when feet are selected. It then calls LightFormulas.candelaToLux and shows
 * the result with two decimals and the lux unit. Input or value exceptions are reported through
 * showException, and the result area is hidden.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewer;
import it.Bratatix.androidutils.UnitConverter;
import it.Bratatix.androidutils.exceptions.InvalidInputException;
import it.Bratatix.androidutils.exceptions.InvalidValueException;
import it.Bratatix.calcoliilluminotecnici.LightFormulas;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity del convertitore Candela to Lux
 *
 */
public class ActivityCandelaToLux extends BaseActivity {
    private ResultViewer resultViewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.candela_to_lux);
        setActivityTitle(R.string.candela_to_lux);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        watchEditTexts(new EditText[]{lumenEditText, areaEditText});
        final Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        // The order of these two entries fixes the spinner positions tested in the click listener:
        // position 0 is meters and position 1 is feet.
        setSpinnerItems(areaSpinner, new int[]{R.string.unit_meter, R.string.unit_foot});
        watchSpinners(new Spinner[]{areaSpinner});

        resultViewer = new ResultViewer(risultatoTextView);
        resultViewer.reset();

        // Pulsante calcola
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrors();
                try {
                    double lux;
                    // Starts at 0.0, so a spinner position other than 0 or 1 passes zero to the
                    // formula.
                    double area = 0.0;
                    // The candela value comes from the field named lumenEditText. A bad entry here
                    // throws before the spinner is consulted.
                    double candela = readDouble(lumenEditText);

                    switch (areaSpinner.getSelectedItemPosition()) {
                        case 0: {
                            area = readDouble(areaEditText);
                        }
                        break;
                        case 1: {
                            // The value in feet is converted to meters first, so the formula
                            // receives meters for both spinner choices.
                            area = UnitConverter.toMeters(readDouble(areaEditText));
                        }
                        break;
                    }

                    // Calcolo risultato
                    lux = LightFormulas.candelaToLux(candela, area);

                    String risultatoString = NumberFormatter.format(lux, 2) + " " + getString(R.string.unit_lux);
                    risultatoTextView.setText(risultatoString);
                    resultViewer.show(scrollView);
                } catch (InvalidInputException e1) {
                    showException(e1);
                    resultViewer.hide();
                } catch (InvalidValueException e2) {
                    showException(e2);
                    resultViewer.hide();
                }
            }
        });
    }
}
