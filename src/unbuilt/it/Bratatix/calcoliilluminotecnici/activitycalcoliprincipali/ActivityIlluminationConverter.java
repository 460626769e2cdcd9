/*
 * Converts one illuminance value into ten units at once. ConverterActivity supplies the label,
 * value field, unit spinner, button, result view and scroll view; this class only fills the
 * spinner and handles the button. On a press it sets the entered value on the IlluminanceConverter
 * field matching the spinner position, calls convert, and shows all ten values as a table. Three
 * lists must stay in the same order: the spinner labels, the switch cases and the converted
 * values. Restricted users get a message instead of a result.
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
import common.app.calc.logic.IlluminanceConverter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che permette la conversione fra unità di misura di illuminamento
 * (lux, fc, lumen/m², lumen/cm² ecc.)
 */

public class ActivityIlluminationConverter extends ConverterActivity {
    public ResultAnimator risultato;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getCalcItem().titleRes);

        // Label valore iniziale -> quantità di illuminamento
        getLabelTextView().setText(String.format("%s:", getString(R.string.illuminamento_quantity)));

        final EditText valoreEditText = getValueEditText();
        final Spinner unitaSpinner = getUnitSpinner();

        // Carico label unità di misura nella spinner
        final int[] labelUnitaMisura = new int[]{
                R.string.unit_lux, R.string.unit_meter_candle,
                R.string.unit_cm_candle, R.string.unit_footcandela,
                R.string.unit_phot, R.string.unit_nox,
                R.string.unit_lumen_m2, R.string.unit_lumen_cm2,
                R.string.unit_lumen_ft2, R.string.unit_lumen_in2
        };
        // The index of each label here is the spinner position that the switch below maps to a
        // converter field. The same array also labels the result rows.
        fillSpinnerWithResources(unitaSpinner, labelUnitaMisura);

        Button calcolaButton = getCalculateButton();
        risultato = new ResultAnimator(getResultTextView());
        // prepareForTable is used because the results are shown as a table through showResults.
        risultato.prepareForTable();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden even when the restriction check then stops the
                // calculation.
                hideKeyboard();
                if (isRestricted()) {
                    showRestrictedMessage();
                    return;
                }

                try {
                    // A new converter per click means only the field set below holds an input.
                    // Reusing one would carry over a value from an earlier click.
                    IlluminanceConverter i = new IlluminanceConverter();
                    double valore = readDouble(valoreEditText);

                    // Exactly one field is set; for example, position 3 puts the value in
                    // footCandle, and convert derives the other nine from it.
                    switch (unitaSpinner.getSelectedItemPosition()) {
                        case 0:
                            i.lux = valore;
                            break;
                        case 1:
                            i.meterCandle = valore;
                            break;
                        case 2:
                            i.cmCandle = valore;
                            break;
                        case 3:
                            i.footCandle = valore;
                            break;
                        case 4:
                            i.phot = valore;
                            break;
                        case 5:
                            i.nox = valore;
                            break;
                        case 6:
                            i.lumenM2 = valore;
                            break;
                        case 7:
                            i.lumenCm2 = valore;
                            break;
                        case 8:
                            i.lumenFt2 = valore;
                            break;
                        case 9:
                            i.lumenIn2 = valore;
                            break;
                        // An unmapped position only logs a warning, and convert still runs with no
                        // field set.
                        default:
                            Log.w("Activity Ill.Converter", "Posizione spinner unità di misura non gestita: " +
                                    unitaSpinner.getSelectedItemPosition());
                    }

                    i.convert();

                    // Dopo la conversione tutti i campi sono valorizzati
                    String[] unitaMisura = getStrings(labelUnitaMisura);
                    // Each value is formatted to 10 significant digits, in the same order as the
                    // unit labels, so both arrays match by index.
                    String[] valoriConvertiti = new String[]{
                            FormatUtils.formatSignificant(i.lux, 10),
                            FormatUtils.formatSignificant(i.meterCandle, 10),
                            FormatUtils.formatSignificant(i.cmCandle, 10),
                            FormatUtils.formatSignificant(i.footCandle, 10),
                            FormatUtils.formatSignificant(i.phot, 10),
                            FormatUtils.formatSignificant(i.nox, 10),
                            FormatUtils.formatSignificant(i.lumenM2, 10),
                            FormatUtils.formatSignificant(i.lumenCm2, 10),
                            FormatUtils.formatSignificant(i.lumenFt2, 10),
                            FormatUtils.formatSignificant(i.lumenIn2, 10)
                    };

                    showResults(null, valoriConvertiti, unitaMisura);
                    risultato.show(getScrollView());
                } catch (NessunParametroException e) {
                    // The result is hidden before the error is shown.
                    risultato.hide();
                    ActivityIlluminationConverter.this.showMissingParameterError();
                }
            }
        });
    }
}
