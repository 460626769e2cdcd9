/*
 * Converts illuminance in lux to luminous flux in lumen in two independent ways on one screen,
 * each with its own inputs, button and result panel. The first way multiplies lux by an area whose
 * unit comes from a square metre or square foot spinner. The second hands lux, an angle and a
 * height to LuminousEfficacy.luxToLumen. All views are looked up once in onCreate and captured by
 * the two click listeners, and each listener either shows a formatted lumen value or clears and
 * hides its own panel.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.util.EditTextParser;
import lib.common.util.NumberFormatter;
import lib.common.util.ResultPresenter;
import lib.common.lighting.activity.BaseActivity;
import lib.common.lighting.calc.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuxToLumen extends BaseActivity {

    /**
     * Shows or hides the result of the area-based calculation; it is built in onCreate before
     * either listener can reach it.
     */
    public ResultPresenter firstResultPanel;
    /**
     * Result panel of the angle and height calculation; neither listener touches the other's
     * panel.
     */
    public ResultPresenter secondResultPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ids in this layout are named for lumen inputs, but the label texts set further down
        // mark those fields as lux inputs.
        setContentView(R.layout.activity_lumen_to_lux);

        setScreenTitle(getScreenInfo().title);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calculateButton1 = (Button) findViewById(R.id.calcolaButton);
        Button calculateButton2 = (Button) findViewById(R.id.calcolaButton2);
        final TextView firstResultTextView = (TextView) findViewById(
                R.id.risultatoTextView);
        final TextView secondResultTextView = (TextView) findViewById(
                R.id.risultatoTextView2);
        final EditText firstEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText secondEditText = (EditText) findViewById(R.id.areaEditText);
        // The fields of the two calculations are registered as two separate groups.
        registerInputFields(firstEditText, secondEditText);

        final Spinner areaUnitSpinner = (Spinner) findViewById(R.id.areaSpinner);
        final EditText fourthEditText = (EditText) findViewById(R.id.lumenEditText2);
        final EditText angleEditText = (EditText) findViewById(R.id.angoloEditText);
        final EditText heightEditText = (EditText) findViewById(
                R.id.altezzaEditText);
        registerInputFields(fourthEditText, angleEditText, heightEditText);

        final Spinner heightUnitSpinner = (Spinner) findViewById(
                R.id.uMisuraAltezzaSpinner);

        firstResultPanel = new ResultPresenter(firstResultTextView);
        firstResultPanel.initialize();
        secondResultPanel = new ResultPresenter(secondResultTextView);
        secondResultPanel.initialize();

        // Position 0 is square metres and 1 square feet for area, and metres and feet for height;
        // each spinner is passed on with its value so the chosen unit travels with it.
        setSpinnerUnits(areaUnitSpinner,
                new int[]{R.string.unit_meter2, R.string.unit_foot2});
        setSpinnerUnits(heightUnitSpinner,
                new int[]{R.string.unit_meter, R.string.unit_foot});

        registerSpinners(areaUnitSpinner, heightUnitSpinner);

        ((TextView) findViewById(R.id.labelTextView)).setText(R.string.lux);
        ((TextView) findViewById(R.id.labelTextView2)).setText(R.string.lux);

        ((TextView) findViewById(R.id.labelUMisuraTextView)).setText(
                R.string.unit_lux);
        ((TextView) findViewById(R.id.labelUMisuraTextView2)).setText(
                R.string.unit_lux);

        calculateButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                // Either caught exception type from any step below skips the result and lands in a
                // catch that clears the text and hides this panel, so no stale lumen value stays
                // visible.
                try {
                    double luxValue = EditTextParser.parseDouble(firstEditText);

                    double surfaceValue = readArea(
                            areaUnitSpinner, secondEditText);
                    LuminousEfficacy.checkArea(surfaceValue);

                    // Lux is lumen per square metre, so with the area in square metres the flux is
                    // illuminance times area: 300 lx over 12 m² gives 3600 lm.
                    double lumenValue = luxValue * surfaceValue;

                    String result = NumberFormatter.format(
                            lumenValue, 2)
                            + " " + getString(R.string.unit_lumen);

                    // The text is set before the panel is shown, so the panel never appears with
                    // an older value.
                    firstResultTextView.setText(result);
                    firstResultPanel.showResult(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParameterMessage();
                    firstResultTextView.setText(null);
                    firstResultPanel.hideResult();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterMessage(e);
                    firstResultTextView.setText(null);
                    firstResultPanel.hideResult();
                }
            }
        });

        calculateButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try {
                    double luxValue = EditTextParser.parseDouble(fourthEditText);

                    // Unlike the first button, the formula lives in LuminousEfficacy.luxToLumen;
                    // the height goes through readLength with its unit spinner, while the angle is
                    // parsed as typed.
                    double lumenValue = LuminousEfficacy.luxToLumen(luxValue,
                            EditTextParser.parseDouble(angleEditText),
                            readLength(heightUnitSpinner, heightEditText));

                    String result = NumberFormatter.format(
                            lumenValue, 2)
                            + " " + getString(R.string.unit_lumen);
                    secondResultTextView.setText(result);
                    secondResultPanel.showResult(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParameterMessage();
                    secondResultTextView.setText(null);
                    secondResultPanel.hideResult();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterMessage(e);
                    secondResultTextView.setText(null);
                    secondResultPanel.hideResult();
                }
            }
        });

    }
}
