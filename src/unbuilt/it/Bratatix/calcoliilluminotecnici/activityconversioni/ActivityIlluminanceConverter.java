/*
 * Converter screen for illuminance units. ConverterBaseActivity supplies the input field, unit
 * spinner, convert button and result views. On each press the value is stored in the
 * IlluminanceUnits field matching the selected unit, convert() is called on that object, and all
 * ten fields are formatted and shown next to their unit names. Three lists must stay in the same
 * order: the unita array that fills the spinner and names the results, the case numbers of the
 * switch, and the valoriConvertiti array.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import common.lib.utils.EditTextParser;
import common.lib.utils.MyMath;
import common.lib.utils.ResultPresenter;
import common.lib.utils.StringResources;
import common.lib.calc.templates.ConverterBaseActivity;
import common.lib.calc.formulas.IlluminanceUnits;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityIlluminanceConverter extends ConverterBaseActivity {

    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getCalculationItem().title);

        // The quantity label gets a trailing colon appended to the localized name.
        quantityLabel.setText(String.format("%s:", getString(R.string.illuminamento_quantity)));
        EditText inputEditText = this.inputEditText;
        Spinner unitSpinner = this.unitSpinner;
        // Index in this array is both the spinner position and the row order of the results table;
        // adding a unit means adding a switch case and an entry in valoriConvertiti at the same
        // index.
        int[] unita = new int[]{
                R.string.unit_lux,
                R.string.unit_meter_candle,
                R.string.unit_cm_candle,
                R.string.unit_footcandela,
                R.string.unit_phot,
                R.string.unit_nox,
                R.string.unit_lumen_m2,
                R.string.unit_lumen_cm2,
                R.string.unit_lumen_ft2,
                R.string.unit_lumen_in2
        };
        fillSpinner(unitSpinner, unita);
        Button button = this.convertButton;
        resultPresenter = new ResultPresenter(resultView);

        // initializeLayout is used here, unlike the initialize call on the single-result screens.
        resultPresenter.initializeLayout();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // A blocked calculation returns before any parsing, so neither the result nor an
                // error message changes.
                if (ActivityIlluminanceConverter.this.isCalculationBlocked()) {
                    onCalculationBlocked();
                    return;
                }

                try {
                    // A new object per press, so no value from an earlier conversion carries over.
                    IlluminanceUnits conversioni = new IlluminanceUnits();

                    double valoreDaConvertire = EditTextParser.getDouble(inputEditText);

                    final int pos = unitSpinner.getSelectedItemPosition();
                    // Example: position 3 stores the input in footCandela, and convert() is called
                    // on the object with that one field set.
                    switch (pos) {
                        case 0:
                            // da lux
                            conversioni.lux = valoreDaConvertire;
                            break;
                        case 1:
                            // da metercandle
                            conversioni.meterCandle = valoreDaConvertire;
                            break;
                        case 2:
                            // da cmcandle
                            conversioni.cmCandle = valoreDaConvertire;
                            break;
                        case 3:
                            // da footcandela
                            conversioni.footCandela = valoreDaConvertire;
                            break;
                        case 4:
                            // da phot
                            conversioni.phot = valoreDaConvertire;
                            break;
                        case 5:
                            // da Nox
                            conversioni.nox = valoreDaConvertire;
                            break;
                        case 6:
                            // da lm/m^2
                            conversioni.lumenPerM2 = valoreDaConvertire;
                            break;
                        case 7:
                            // da lm/cm^2
                            conversioni.lumenPerCm2 = valoreDaConvertire;
                            break;
                        case 8:
                            // da lm/ft^2
                            conversioni.lumenPerFt2 = valoreDaConvertire;
                            break;
                        case 9:
                            // da lm/in^2
                            conversioni.lumenPerIn2 = valoreDaConvertire;
                            break;
                        // An unhandled position is only logged; no field is set and convert()
                        // still runs on the new object.
                        default:
                            Log.w("Activity Ill.Converter",
                                    "Posizione spinner unità di misura non gestita: " + pos);
                    }

                    conversioni.convert();

                    // Unit names are resolved from the same array that filled the spinner, so
                    // names and values line up row for row.
                    String[] nomiUnita = StringResources.getStrings(ActivityIlluminanceConverter.this, unita);
                    // Each value is formatted with MyMath.doubleToStringDigits using 10 as its
                    // digit setting.
                    String[] valoriConvertiti = new String[]{
                            MyMath.doubleToStringDigits(conversioni.lux, 10),
                            MyMath.doubleToStringDigits(conversioni.meterCandle, 10),
                            MyMath.doubleToStringDigits(conversioni.cmCandle, 10),
                            MyMath.doubleToStringDigits(conversioni.footCandela, 10),
                            MyMath.doubleToStringDigits(conversioni.phot, 10),
                            MyMath.doubleToStringDigits(conversioni.nox, 10),
                            MyMath.doubleToStringDigits(conversioni.lumenPerM2, 10),
                            MyMath.doubleToStringDigits(conversioni.lumenPerCm2, 10),
                            MyMath.doubleToStringDigits(conversioni.lumenPerFt2, 10),
                            MyMath.doubleToStringDigits(conversioni.lumenPerIn2, 10)
                    };
                    showConversionResults(null, valoriConvertiti, nomiUnita);

                    resultPresenter.showResult(resultScrollView);
                } catch (NessunParametroException e) {
                    // Only a missing input is caught here; the result is hidden before the message
                    // is shown.
                    resultPresenter.hideResult();
                    showMissingParametersMessage();
                }
            }
        });
    }

}
