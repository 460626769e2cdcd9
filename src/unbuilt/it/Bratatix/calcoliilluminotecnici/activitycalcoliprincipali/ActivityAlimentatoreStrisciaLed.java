/*
 * Works out the power an LED strip draws and the current its supply must deliver. Changing the LED
 * type, the length unit, the LEDs-per-metre count or the length reruns the static recalculate,
 * which writes the power into an editable field. The calculate button divides that field's value
 * by the voltage and shows the current through ResultPresenter. Because the button reads the
 * field, a power typed in by hand is used as it stands. Editing the voltage alone does not trigger
 * recalculate.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lib.core.utils.EditTextParser;
import lib.core.utils.NumberFormatter;
import lib.core.utils.ResultPresenter;
import lib.core.calc.activity.BaseActivity;
import lib.core.calc.formulas.LedType;
import lib.core.calc.formulas.RangeValidator;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity del calcolo della potenza assorbita da una striscia LED.
 */
public class ActivityAlimentatoreStrisciaLed extends BaseActivity {

    public ResultPresenter resultPresenter;
    public EditText ledMetreEditText;
    public Spinner ledTypeSpinner;
    public EditText stripLengthEditText;
    public Spinner stripLengthUnitSpinner;
    public EditText voltageEditText;
    public EditText powerEditText;

    /**
     * Shared by both spinners, so any new selection in either one recomputes the power.
     */
    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            recalculate(ActivityAlimentatoreStrisciaLed.this);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    // Ricalcola al variare degli editText
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only this callback recomputes, once per text change. The watcher is added only to
            // the LEDs-per-metre and length fields.
            recalculate(ActivityAlimentatoreStrisciaLed.this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // Calcola la potenza della striscia
    public static void recalculate(ActivityAlimentatoreStrisciaLed activity) {
        // The power is wattPerLed of the selected type times the LEDs per metre times the length
        // in metres. Example, for a type whose wattPerLed were 0.1: 60 LEDs per metre over 10 ft
        // gives 10 × 0.3048 = 3.048 m. The power is then 0.1 × 60 × 3.048 = 18.288, which is
        // passed to NumberFormatter.format with 2.
        double power, x;
        try {
            int ledIndex = activity.ledTypeSpinner.getSelectedItemPosition();
            // The spinner position is used as the LedType ordinal. This holds because onCreate
            // fills the spinner from LedType.values() in the same order.
            LedType ledType = LedType.values()[ledIndex];
            // The parsed value is truncated to an int, so 60.9 LEDs per metre counts as 60.
            int ledNumber = (int) EditTextParser.parseDouble(activity.ledMetreEditText);

            // Se la lunghezza è in metri, lasciala così
            x = 0;
            // Only positions 0 and 1 are handled; any other position leaves x at 0, so the power
            // is 0.
            if (activity.stripLengthUnitSpinner.getSelectedItemPosition() == 0) {
                x = EditTextParser.parseDouble(activity.stripLengthEditText);
            }
            // Se è in piedi, convertila in metri
            else if (activity.stripLengthUnitSpinner.getSelectedItemPosition() == 1) {
                x = EditTextParser.parseDouble(activity.stripLengthEditText) * 0.3048;
            }

            power = ledType.wattPerLed * ledNumber;
            power = power * x;

            activity.powerEditText.setText(NumberFormatter.format(power, 2));
            activity.moveCursorToEnd(activity.powerEditText);
        } catch (NessunParametroException ignored) {
            // A missing input empties the power field instead of leaving an earlier result in it.
            activity.powerEditText.setText(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getCalculationInfo().titleResId);
        setContentView(R.layout.activity_alimentatore_scriscia_led);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        ledTypeSpinner = (Spinner) findViewById(R.id.tipoLedSpinner);
        stripLengthUnitSpinner = (Spinner) findViewById(R.id.lunghezzaSpinner);
        ledMetreEditText = (EditText) findViewById(R.id.led_metroEditText);
        stripLengthEditText = (EditText) findViewById(R.id.lunghezzaStripEditText);
        voltageEditText = (EditText) findViewById(R.id.tensioneEditText);
        powerEditText = (EditText) findViewById(R.id.potenzaEditText);
        setupEditTexts(ledMetreEditText, stripLengthEditText, powerEditText, voltageEditText);

        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);
        resultPresenter = new ResultPresenter(resultTextView);
        resultPresenter.reset();

        // Imposta lo spinner del tipo di led
        LedType[] ledTypes = LedType.values();
        // Only the first nine LedType constants are offered, and replace strips every "L" from
        // their names for display. Position i still matches ordinal i.
        String[] ledNames = new String[9];
        for (int i = 0; i < 9; i++) {
            ledNames[i] = ledTypes[i].name().replace("L", "");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.myspinner_centrato, ledNames);
        adapter.setDropDownViewResource(R.layout.myspinner_dropdown);
        ledTypeSpinner.setAdapter(adapter);
        // Tipo di LED selezionato per default
        ledTypeSpinner.setSelection(3);

        // Imposta lo spinner per la scelta dell'unità di misura della lunghezza
        fillSpinner(stripLengthUnitSpinner, new int[]{R.string.unit_meter, R.string.unit_foot});
        setupUnitSpinner(stripLengthUnitSpinner);

        moveCursorToEnd(voltageEditText);

        // Listener per il ricalcolo
        ledTypeSpinner.setOnItemSelectedListener(itemSelectedListener);
        stripLengthUnitSpinner.setOnItemSelectedListener(itemSelectedListener);
        ledMetreEditText.addTextChangedListener(textWatcher);
        stripLengthEditText.addTextChangedListener(textWatcher);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    double voltage = EditTextParser.parseDouble(voltageEditText);
                    // checkRange is given the bounds 1 and 50 and the invalid-voltage message, and
                    // the division below runs only after it returns. Example: 18.288 W at 12 V
                    // gives 18.288 / 12 = 1.524, which is formatted with 1 and prefixed with "> ".
                    RangeValidator.checkRange(voltage, 1, 50, R.string.tensione_non_valida);

                    double ampere = EditTextParser.parseDouble(powerEditText) / voltage;

                    resultTextView.setText(String.format("> %s %s", NumberFormatter.format(ampere, 1),
                            getString(R.string.unit_ampere)));
                    resultPresenter.showResult(scrollView);
                } catch (ParametroNonValidoException e) {
                    // showInvalidParameterError receives the exception itself. Both failure
                    // branches then hide any earlier result.
                    showInvalidParameterError(e);
                    resultPresenter.hideResult();
                } catch (NessunParametroException e) {
                    showMissingParameterError();
                    resultPresenter.hideResult();
                }
            }
        });
    }
}
