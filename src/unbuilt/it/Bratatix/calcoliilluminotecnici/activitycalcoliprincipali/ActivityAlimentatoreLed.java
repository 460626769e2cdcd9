/*
 * Sizes a LED strip power supply in two stages. calcola runs on every change to the LED type, the
 * length unit, the LEDs-per-metre field or the length field, and writes the strip power into
 * potenzaEditText. The calculate button then reads that power back together with the voltage and
 * shows the current. Because the button reads the power field instead of recomputing it, a power
 * typed there by hand is used as it stands. onCreate must find all views before attaching the
 * listeners, since calcola touches every field.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseCalcActivity;
import common.app.calc.logic.Validator;
import common.app.calc.logic.LedType;
import common.app.calc.logic.LedStrip;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che permette di calcolare la potenza e la corrente in uscita
 * dall'alimentatore per dimensionare l'alimentatore della strip led
 */

public class ActivityAlimentatoreLed extends BaseCalcActivity {
    public Spinner lunghezzaSpinner;
    public EditText lunghezzaStripEditText;
    public EditText tensioneEditText;
    public EditText metroEditText;
    public Spinner tipoLedSpinner;
    public EditText potenzaEditText;

    public ResultAnimator risultato;

    /**
     * Builds a fresh LedStrip on each call and computes power as wattPerLed × LEDs per metre ×
     * metres. For example, 0.2 W per LED, 60 LEDs per metre and a 5 m strip write 60 into the
     * power field. A missing input clears the power field rather than leaving an out-of-date
     * figure there.
     */
    public final void calcola() {
        LedStrip led = new LedStrip();

        try {
            // The spinner position is used directly as an index into LedType.values(). This works
            // because onCreate fills the spinner labels from values() in the same order.
            int pos = tipoLedSpinner.getSelectedItemPosition();
            led.type = LedType.values()[pos];

            // The cast truncates, so 60.9 LEDs per metre counts as 60.
            led.ledsPerMeter = (int) readDouble(metroEditText);

            double lunghezzaM = 0;
            // Position 0 is metres and 1 is feet, matching the order given to
            // fillSpinnerWithResources. Feet are multiplied by 0.3048 m, so 10 ft becomes 3.048 m.
            // Any other position leaves both the length and the power at 0.
            if (lunghezzaSpinner.getSelectedItemPosition() == 0)
                lunghezzaM = readDouble(lunghezzaStripEditText);
            else if (lunghezzaSpinner.getSelectedItemPosition() == 1)
                lunghezzaM = readDouble(lunghezzaStripEditText) * 0.3048;
            led.length = lunghezzaM;

            led.power = led.type.wattPerLed * led.ledsPerMeter * led.length;
            potenzaEditText.setText(FormatUtils.formatDecimals(led.power, 2));

            // Keeps the cursor after the text just written.
            setCursorAtEnd(potenzaEditText);
        } catch (NessunParametroException e) {
            potenzaEditText.setText(null);
        }
    }

    /**
     * Recomputes whenever either spinner changes selection; losing the selection does nothing.
     */
    public final AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            calcola();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Attached only to the LEDs-per-metre and length fields, not to the power field, so calcola
     * writing the power does not trigger itself again.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            calcola();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getCalcItem().titleRes);

        setContentView(R.layout.alimentatore_led);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        tipoLedSpinner = (Spinner) findViewById(R.id.tipoLedSpinner);
        lunghezzaSpinner = (Spinner) findViewById(R.id.lunghezzaSpinner);
        metroEditText = (EditText) findViewById(R.id.led_metroEditText);
        lunghezzaStripEditText = (EditText) findViewById(R.id.lunghezzaStripEditText);
        tensioneEditText = (EditText) findViewById(R.id.tensioneEditText);
        potenzaEditText = (EditText) findViewById(R.id.potenzaEditText);
        setupEditTexts(metroEditText, lunghezzaStripEditText, potenzaEditText, tensioneEditText);

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        risultato = new ResultAnimator(risultatoTextView);
        risultato.prepare();

        // Imposto i valori nei controlli
        LedType[] valoriStrip = LedType.values();
        String[] labelValoriStrip = new String[valoriStrip.length];
        for (int i = 0; i < valoriStrip.length; i++)
            labelValoriStrip[i] = valoriStrip[i].getLabel();
        fillSpinnerWithTexts(tipoLedSpinner, labelValoriStrip);
        // Preselects position 3, so LedType needs at least four values.
        tipoLedSpinner.setSelection(3);

        fillSpinnerWithResources(lunghezzaSpinner, new int[]{R.string.unit_meter, R.string.unit_foot});
        setupSpinners(lunghezzaSpinner);

        setCursorAtEnd(tensioneEditText);

        // The listeners are attached only after every field calcola reads has been found.
        tipoLedSpinner.setOnItemSelectedListener(spinnerListener);
        lunghezzaSpinner.setOnItemSelectedListener(spinnerListener);
        metroEditText.addTextChangedListener(textWatcher);
        lunghezzaStripEditText.addTextChangedListener(textWatcher);

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                LedStrip led = new LedStrip();

                try {
                    // Campi per il calcolo
                    led.voltage = readDouble(tensioneEditText);
                    // The voltage is checked against the 1.0–50.0 range before it is used as the
                    // divisor below.
                    Validator.checkRange(led.voltage,
                            1.0,
                            50.0,
                            R.string.tensione_non_valida);

                    led.power = readDouble(potenzaEditText);
                    // Current is power over voltage: 60 W on a 12 V supply gives 5 A, shown after
                    // a ">" prefix.
                    double ampere = led.power / led.voltage;
                    risultatoTextView.setText(String.format("> %s %s", FormatUtils.formatDecimals(ampere, 1),
                            getString(R.string.unit_ampere)));
                    risultato.show(scrollView);
                } catch (ParametroNonValidoException e) {
                    ActivityAlimentatoreLed.this.showInvalidParameterError(e);
                    risultato.hide();
                } catch (NessunParametroException e) {
                    ActivityAlimentatoreLed.this.showMissingParameterError();
                    risultato.hide();
                }
            }
        });
    }
}
