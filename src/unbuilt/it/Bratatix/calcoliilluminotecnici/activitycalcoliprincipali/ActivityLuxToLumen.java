/*
 * Turns an illuminance in lux into a luminous flux in lumen with two independent calculators on
 * one screen: one multiplies lux by an area, the other passes lux, a beam angle and a height to
 * LightingCalculations.lumenFromAngleAndHeight. onCreate binds the layout, prepares the inputs and
 * the unit spinners, hides both results, then attaches one click listener per "Calcola" button.
 * Each listener reads its own fields, computes, and shows the value with two decimals and the
 * lumen unit. On missing or invalid input it shows an error, clears that result's text and hides
 * it. The two sections share only the scroll view.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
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

public class ActivityLuxToLumen extends CalculatorActivity {

    /**
     * Animates the visibility of the area section's result; assigned in onCreate before either
     * listener can run, and used only by the area listener.
     */
    public ResultAnimator areaResultPresenter;
    public ResultAnimator heightResultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lumen_to_lux);
        setToolbarTitle(getCalculationItem().title);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button areaCalcolaButton = (Button) findViewById(R.id.calcolaButton);
        Button heightCalcolaButton = (Button) findViewById(R.id.calcolaButton2);
        final TextView areaRisultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final TextView heightRisultatoTextView = (TextView) findViewById(R.id.risultatoTextView2);
        // The input fields of this layout have lumen-style ids, but here they hold lux; the label
        // rows set further down relabel them to lux.
        final EditText areaLuxEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText areaEditText = (EditText) findViewById(R.id.areaEditText);
        setupEditTexts(new EditText[] {areaLuxEditText, areaEditText});
        final Spinner areaMeasureSpinner = (Spinner) findViewById(R.id.areaSpinner);
        final EditText heightLuxEditText = (EditText) findViewById(R.id.lumenEditText2);
        final EditText heightLightAngleEditText = (EditText) findViewById(R.id.angoloEditText);
        final EditText heightEditText = (EditText) findViewById(R.id.altezzaEditText);
        setupEditTexts(heightLuxEditText, heightLightAngleEditText, heightEditText);
        final Spinner heightMeasureSpinner = (Spinner) findViewById(R.id.uMisuraAltezzaSpinner);

        // Both results start hidden, so a value only appears after a successful calculation.
        areaResultPresenter = new ResultAnimator(areaRisultatoTextView);
        areaResultPresenter.hideInitially();
        heightResultPresenter = new ResultAnimator(heightRisultatoTextView);
        heightResultPresenter.hideInitially();

        // The order of the resources fixes the spinner positions, so position 0 is the metric unit
        // and 1 the imperial unit for readArea and readLength.
        fillSpinner(areaMeasureSpinner, new int[]{R.string.unit_meter2, R.string.unit_foot2});
        fillSpinner(heightMeasureSpinner, new int[]{R.string.unit_meter, R.string.unit_foot});

        setupSpinners(new Spinner[] {areaMeasureSpinner, heightMeasureSpinner});

        ((TextView)findViewById(R.id.labelTextView)).setText(R.string.lux);
        ((TextView)findViewById(R.id.labelTextView2)).setText(R.string.lux);
        ((TextView)findViewById(R.id.labelUMisuraTextView)).setText(R.string.unit_lux);
        ((TextView)findViewById(R.id.labelUMisuraTextView2)).setText(R.string.unit_lux);

        // Quando un utente clicca sul bottone "Calcola" per l'area
        areaCalcolaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
                // Chiude la tastiera, se aperta
                hideKeyboard();

                // Any read or check that throws jumps straight to a catch, so no partial result is
                // written.
                try {
                    // Recupera l'illuminamento
                    double lux = readDouble(areaLuxEditText);

                    // Recupera l'area
                    double area = readArea(areaMeasureSpinner, areaEditText);
                    // The area is validated before it is used, while the lux value gets no range
                    // check here; an invalid area ends in the invalid-parameter branch below.
                    LightingCalculations.checkArea(area);

                    // Calcola il flusso luminoso
                    double lumen = lux * area;

                    // Mostra il risultato
                    String risultato = NumberUtils.formatDecimal(lumen, 2) + " " + getString(R.string.unit_lumen);
                    // The flux is lux times the area read above: 500 lx over 12 gives 6000, shown
                    // as formatDecimal(6000, 2) followed by the lumen unit.
                    areaRisultatoTextView.setText(risultato);

                    // Makes the result visible and scrolls the shared scroll view to it.
                    areaResultPresenter.showAndScroll(scrollView);
                } catch (NessunParametroException e) {
                    // The text is cleared and the result hidden so that an earlier result is not
                    // left on screen next to the error.
                    showMissingParametersError();
                    areaRisultatoTextView.setText(null);
                    areaResultPresenter.hide();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterError(e);
                    areaRisultatoTextView.setText(null);
                    areaResultPresenter.hide();
                }
            }
        });

        // The height section follows the same error handling as the area section, but only the
        // height goes through a unit spinner; the angle is read as typed, with no conversion or
        // range check in this listener.
        heightCalcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chiude la tastiera, se aperta
                hideKeyboard();

                try {
                    // Recupera l'illuminamento
                    double lux = readDouble(heightLuxEditText);

                    // Recupera l'angolo
                    double angolo = readDouble(heightLightAngleEditText);

                    // Recupera l'altezza
                    double altezza = readLength(heightMeasureSpinner,
                            heightEditText);

                    // Calcola il flusso luminoso
                    double lumen = LightingCalculations.lumenFromAngleAndHeight(lux, angolo, altezza);

                    // Mostra il risultato
                    String risultato = NumberUtils.formatDecimal(lumen, 2) + " " + getString(R.string.unit_lumen);
                    // Uses the same two-decimal format and unit as the area section, so both
                    // results read alike.
                    heightRisultatoTextView.setText(risultato);

                    heightResultPresenter.showAndScroll(scrollView);
                } catch (NessunParametroException e) {
                    // Clears and hides only this section's result; the area result is left as it
                    // was.
                    showMissingParametersError();
                    heightRisultatoTextView.setText(null);
                    heightResultPresenter.hide();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterError(e);
                    heightRisultatoTextView.setText(null);
                    heightResultPresenter.hide();
                }
            }
        });
    }

}
