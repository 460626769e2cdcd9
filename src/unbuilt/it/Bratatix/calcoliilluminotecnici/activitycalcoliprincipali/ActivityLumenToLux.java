/*
 * Holds two independent illuminance calculators on one screen, each with its own button, inputs,
 * result view and ResultAnimator. The first divides a flux by an area that readArea reads
 * according to the unit spinner. The second passes an intensity, an angle and a height (converted
 * by readLength according to its unit spinner) to LightFormulas.luxFromIntensity. Each listener
 * touches only its own views and animator, so an error in one calculator leaves the other's result
 * untouched.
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
import common.app.calc.activity.BaseActivity;
import common.app.calc.formulas.LightFormulas;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLumenToLux extends BaseActivity {

    /**
     * One animator per result view. lumenConverter belongs to the flux/area calculator and
     * areaConverter to the intensity/angle/height calculator, despite what their names suggest.
     */
    public ResultAnimator lumenConverter,
              areaConverter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lumen_to_lux);
        setActionBarTitle(getElement().titleId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final Button calcolaButton2 = (Button) findViewById(R.id.calcolaButton2);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView),
                       risultatoTextView2 = (TextView) findViewById(R.id.risultatoTextView2);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText),
                       areaEditText = (EditText) findViewById(R.id.areaEditText);

        // The first calculator's inputs are set up through the array form of setupEditTexts. The
        // second calculator's inputs below use the argument-list form.
        setupEditTexts(new EditText[] { lumenEditText, areaEditText });

        final Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);
        // The intensity field is looked up by the id lumenEditText2, not by an intensity-named id.
        final EditText intensitaLuminosaEditText = (EditText) findViewById(R.id.lumenEditText2),
                       angoloEditText = (EditText) findViewById(R.id.angoloEditText),
                       altezzaEditText = (EditText) findViewById(R.id.altezzaEditText);

        setupEditTexts(intensitaLuminosaEditText, angoloEditText, altezzaEditText);

        final Spinner uMisuraAltezzaSpinner = (Spinner) findViewById(R.id.uMisuraAltezzaSpinner);

        lumenConverter = new ResultAnimator(risultatoTextView);
        areaConverter = new ResultAnimator(risultatoTextView2);
        lumenConverter.prepare();
        areaConverter.prepare();

        // The order of the entries sets the spinner positions: square metres at 0 and square feet
        // at 1. readArea receives the spinner and gets its unit from the current selection.
        fillSpinner(areaSpinner, new int[] {R.string.unit_meter2, R.string.unit_foot2});
        // The height spinner follows the same order, metres at 0 and feet at 1, and readLength
        // reads it the same way.
        fillSpinner(uMisuraAltezzaSpinner, new int[] {R.string.unit_meter, R.string.unit_foot});

        setupSpinners(new Spinner[] { areaSpinner, uMisuraAltezzaSpinner });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try
                {
                    double lumen = readDouble(lumenEditText);
                    double areaMq = readArea(areaSpinner, areaEditText);
                    // The area is validated before it becomes a divisor. A rejected area throws
                    // ParametroNonValidoException and skips the division. For a valid area, 1000
                    // lm over 20 m² gives 50, shown as lux with 2 decimals.
                    LightFormulas.validate(areaMq);

                    //Calcolo
                    double risultato = lumen / areaMq;

                    //Visualizzazione risultato
                    String risultatoS = FormatUtils.formatDecimals(risultato, 2)+" "+getString(R.string.unit_lux);
                    risultatoTextView.setText(risultatoS);
                    lumenConverter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    // The text is cleared as well as the view being hidden, so a stale value
                    // cannot reappear when the animator next shows this view.
                    risultatoTextView.setText(null);
                    lumenConverter.hideResult();
                }
                catch(ParametroNonValidoException e)
                {
                    showInvalidParameterMessage(e);
                    risultatoTextView.setText(null);
                    lumenConverter.hideResult();
                }
            }
        });

        calcolaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try
                {
                    double intensitaLuminosa = readDouble(intensitaLuminosaEditText);
                    double angolo = readDouble(angoloEditText);
                    // The height is read through readLength with its unit spinner and is named as
                    // metres. Unlike the area in the first calculator, no separate validate call
                    // comes before the formula.
                    double altezzaMetri = readLength(uMisuraAltezzaSpinner, altezzaEditText);

                    //Calcolo
                    double risultato = LightFormulas.luxFromIntensity(intensitaLuminosa, angolo, altezzaMetri);

                    //Visualizzazione risultato
                    String risultatoS = FormatUtils.formatDecimals(risultato, 2)+" "+getString(R.string.unit_lux);
                    // The value shown is exactly what luxFromIntensity returns for the three
                    // inputs, formatted with 2 decimals and the lux unit.
                    risultatoTextView2.setText(risultatoS);
                    areaConverter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    // Same error handling as the first calculator, but applied to this
                    // calculator's own text view and animator.
                    risultatoTextView2.setText(null);
                    areaConverter.hideResult();
                }
                catch(ParametroNonValidoException e)
                {
                    showInvalidParameterMessage(e);
                    risultatoTextView2.setText(null);
                    areaConverter.hideResult();
                }
            }
        });




    }
}
