/*
 * Converts a luminance entered in any of eight units into all eight at once. The value is stored
 * on a fresh LuminanceConversions in the field that matches the selected unit. convert() fills in
 * the others, and every field is then listed in the result table. The layout, input, spinner,
 * button, result view and scroll view all come from ConverterActivity, which is why there is no
 * setContentView call here. A locked check runs before any input is read.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.converter.ConverterActivity;
import common.app.calc.formulas.LuminanceConversions;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuminanceConverter extends ConverterActivity {

    public ResultAnimator converter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The quantity label is built as the luminance name followed by a colon.
        setActionBarTitle(getElement().titleId);

        //Tipo grandezza
        getQuantityTextView().setText(String.format("%s:", getString(R.string.luminanza)));

        //EditText e spinner
        final EditText inputEditText = getInputEditText();
        final Spinner uMisuraSpinner = getUnitSpinner();
        // This array fixes the spinner positions. The switch below and the result array further
        // down depend on the same order, so adding or moving a unit means changing all three
        // together.
        final int[] itemsArray = {
                R.string.unit_candela_m2,
                R.string.unit_candela_cm2,
                R.string.unit_candela_ft2,
                R.string.unit_candela_in2,
                R.string.unit_stilb,
                R.string.unit_nit,
                R.string.unit_lambert,
                R.string.unit_footlambert
        };
        fillSpinner(uMisuraSpinner, itemsArray);

        //Bottone calcola
        Button calcolaButton = getCalculateButton();

        converter = new ResultAnimator(getResultView());
        // prepareTable is used instead of prepare because the results are shown through
        // showResults as a table, not as a single text.
        converter.prepareTable();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                // When the screen is locked, the tap ends here with a message, before any input is
                // read or the result view is touched.
                if(isLocked())
                {
                    showLockedMessage();
                    return;
                }

                try
                {
                    // A new object is created on each tap, so a value set for one unit on an
                    // earlier tap cannot carry over into this conversion.
                    LuminanceConversions conversioni = new LuminanceConversions();

                    //Input
                    double luminanza = readDouble(inputEditText);
                    int posizioneUnMis = uMisuraSpinner.getSelectedItemPosition();
                    // Only the field matching the selected unit is set. For example, position 5
                    // stores the input as nit, and convert() derives the other seven from it.
                    switch (posizioneUnMis)
                    {
                        case 0:
                            conversioni.candelaM2 = luminanza;
                            break;
                        case 1:
                            conversioni.candelaCm2 = luminanza;
                            break;
                        case 2:
                            conversioni.candelaFt2 = luminanza;
                            break;
                        case 3:
                            conversioni.candelaIn2 = luminanza;
                            break;
                        case 4:
                            conversioni.stilb = luminanza;
                            break;
                        case 5:
                            conversioni.nit = luminanza;
                            break;
                        case 6:
                            conversioni.lambert = luminanza;
                            break;
                        case 7:
                            conversioni.footlambert = luminanza;
                            break;
                        default:
                            // An unhandled position is only logged. No field is set, and the code
                            // still goes on to convert() and display the results.
                            Log.w("Activity Lum.Converter", "Posizione spinner unità di misura non gestita: "+posizioneUnMis);
                    }

                    //Calcolo
                    conversioni.convert();

                    //Visualizzazione risultati
                    String[] unitaDiMisuraArray = getStrings(itemsArray);
                    // Each value is formatted with at most 10 decimals, in the same order as
                    // itemsArray, so each value lines up with its unit label from getStrings.
                    String[] risultatiArray = {
                            FormatUtils.formatMaxDecimals(conversioni.candelaM2, 10),
                            FormatUtils.formatMaxDecimals(conversioni.candelaCm2, 10),
                            FormatUtils.formatMaxDecimals(conversioni.candelaFt2, 10),
                            FormatUtils.formatMaxDecimals(conversioni.candelaIn2, 10),
                            FormatUtils.formatMaxDecimals(conversioni.stilb, 10),
                            FormatUtils.formatMaxDecimals(conversioni.nit, 10),
                            FormatUtils.formatMaxDecimals(conversioni.lambert, 10),
                            FormatUtils.formatMaxDecimals(conversioni.footlambert, 10)
                    };
                    // The first argument is passed as null, and the table is built from the
                    // formatted values and their unit labels.
                    showResults(null, risultatiArray, unitaDiMisuraArray);
                    converter.animateResult(getScrollView());
                }
                catch(NessunParametroException e)
                {
                    // Only a missing parameter is caught here. Unlike the other calculators, no
                    // ParametroNonValidoException is caught.
                    converter.hideResult();
                    showNoParametersMessage();
                }
            }
        });
    }
}
