/*
 * Computes a room's total installed lamp power and its specific power from the lamp wattage, the
 * number of lamps, the target illuminance and the room's length and width. The work happens when
 * the calculate button is pressed, after a lock check. The five inputs are parsed, any dimension
 * given in feet is converted to metres, and the values are passed to
 * LuminousEfficacy.computeSpecificPower. The result is formatted into three figures: total watts,
 * watts per square metre, and watts per square metre per 100 lux. The text is shown and scrolled
 * into view, and a parse or parameter error hides the result instead.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import shared.android.util.EditTextParser;
import shared.android.util.NumberFormatter;
import shared.android.util.ResultPresenter;
import shared.android.app.activity.BaseActivity;
import shared.android.app.calc.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityPotenzaSpecifica extends BaseActivity {
    /**
     * Wraps the result text view and controls its showing, hiding and scrolling.
     */
    public ResultPresenter resultDisplay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getCalculationInfo().title);
        setContentView(R.layout.activity_potenza_specifica);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final EditText potenzaLampadaEditText = (EditText) findViewById(R.id.potenzaLampadaEditText);
        final EditText quantitaLampadeEditText = (EditText) findViewById(R.id.quantitaLampadeEditText);
        final EditText illuminamentoEditText = (EditText) findViewById(R.id.illuminamentoEditText);
        final EditText lunghezzaLocaleEditText = (EditText) findViewById(R.id.lunghezzaLocaleEditText);
        final EditText larghezzaLocaleEditText = (EditText) findViewById(R.id.larghezzaLocaleEditText);
        setupEditTexts(potenzaLampadaEditText, quantitaLampadeEditText, illuminamentoEditText, lunghezzaLocaleEditText, larghezzaLocaleEditText);

        final Spinner uMisuraLunghezzaLocaleSpinner = (Spinner) findViewById(R.id.uMisuraLunghezzaLocaleSpinner);
        final Spinner uMisuraLarghezzaLocaleSpinner = (Spinner) findViewById(R.id.uMisuraLarghezzaLocaleSpinner);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        resultDisplay = new ResultPresenter(risultatoTextView);
        // The result area starts hidden and appears only after a successful calculation.
        resultDisplay.hideImmediately();

        // Index 0 is metres and index 1 is feet, which is what the checks on
        // getSelectedItemPosition rely on.
        int[] unitaDiMisura = {R.string.unit_meter, R.string.unit_foot};
        fillSpinner(uMisuraLunghezzaLocaleSpinner, unitaDiMisura);
        configureUnitSpinner(uMisuraLunghezzaLocaleSpinner);
        fillSpinner(uMisuraLarghezzaLocaleSpinner, unitaDiMisura);
        configureUnitSpinner(uMisuraLarghezzaLocaleSpinner);


        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // When locked, no input is parsed and the previous result display is left as it
                // is.
                if (isLocked()) showLockedMessage();
                else {
                    try {
                        double potenzaLampada = EditTextParser.parseDouble(potenzaLampadaEditText);
                        // The lamp count is parsed as a decimal and truncated, so an entry of 12.7
                        // is used as 12 lamps.
                        int quantitaLampade = (int) EditTextParser.parseDouble(quantitaLampadeEditText);
                        double illuminamento = EditTextParser.parseDouble(illuminamentoEditText);
                        double m1 = EditTextParser.parseDouble(lunghezzaLocaleEditText);
                        double m2 = EditTextParser.parseDouble(larghezzaLocaleEditText);
                        // foot -> metre
                        if (uMisuraLunghezzaLocaleSpinner.getSelectedItemPosition() == 1) m1 *= 0.3048;
                        if (uMisuraLarghezzaLocaleSpinner.getSelectedItemPosition() == 1) m2 *= 0.3048;

                        LuminousEfficacy.Result risultato = LuminousEfficacy.computeSpecificPower(potenzaLampada,
                                quantitaLampade, illuminamento, m1, m2);

                        // Each figure is formatted to two decimals through NumberFormatter with
                        // its unit label from resources.
                        String result1 = String.format("%s\n%s %s",
                                getString(R.string.potenza_totale_installata),
                                NumberFormatter.format(risultato.totalPower, 2),
                                getString(R.string.unit_watt));
                        String result2 = String.format("%s\n%s %s/%s",
                                getString(R.string.potenza_specifica),
                                NumberFormatter.format(risultato.specificPower, 2),
                                getString(R.string.unit_watt),
                                getString(R.string.unit_meter2));
                        // This line has no heading of its own; it is printed right under the
                        // specific-power figure as the same value normalised per 100 lux.
                        String result3 = String.format("%s %s/%s/100%s",
                                NumberFormatter.format(risultato.specificPowerPer100Lux, 2),
                                getString(R.string.unit_watt),
                                getString(R.string.unit_meter2),
                                getString(R.string.unit_lux));
                        // A blank line separates the total-power block from the two specific-power
                        // lines.
                        risultatoTextView.setText(String.format("%s\n\n%s\n%s",
                                result1, result2, result3));
                        resultDisplay.showAndScroll(scrollView);

                    } catch (ParametroNonValidoException e) {
                        // The result is hidden on error, so an earlier result is not left on
                        // screen next to an error for the new inputs.
                        showInvalidParameterError(e);
                        resultDisplay.hide();
                    } catch (NessunParametroException e) {
                        // Reached when a required field is left empty, as opposed to holding an
                        // invalid value.
                        showMissingParameterError();
                        resultDisplay.hide();
                    }
                }
            }
        });
    }
}
