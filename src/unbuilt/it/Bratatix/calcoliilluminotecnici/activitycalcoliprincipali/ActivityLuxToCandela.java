/*
 * Works out a luminous intensity in candela from an illuminance and a distance. It reuses the
 * candela_to_lux layout and renames its labels to lux at startup. The distance is read in metres
 * or feet and converted to metres, checked with LightFormulas.validateDistance, squared and
 * multiplied by the lux value. One ResultAnimator shows the result on success and hides it on
 * either input exception.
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

public class ActivityLuxToCandela extends BaseActivity {

    public ResultAnimator converter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.candela_to_lux);
        setActionBarTitle(getElement().titleId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        // The lux value is read from the layout's field with the id lumenEditText. The variable
        // names, not the ids, describe what each field holds on this screen.
        final EditText luxEditText = (EditText) findViewById(R.id.lumenEditText),
                areaEditText = (EditText) findViewById(R.id.areaEditText);

        setupEditTexts(new EditText[] { luxEditText, areaEditText });

        final Spinner areaSpinner = (Spinner) findViewById(R.id.areaSpinner);

        // Spinner position 0 means metres and position 1 means feet. The switch in the listener
        // depends on this order.
        fillSpinner(areaSpinner, new int[] {R.string.unit_meter, R.string.unit_foot});

        setupSpinners(new Spinner[] { areaSpinner });

        // The shared layout's quantity and unit labels are overwritten so the first field reads as
        // lux.
        TextView nomeGrandezzaFisicaTextView = (TextView) findViewById(R.id.labelTextView);
        nomeGrandezzaFisicaTextView.setText(R.string.lux);
        TextView unitaMisuraTextView = (TextView) findViewById(R.id.labelUMisuraTextView);
        unitaMisuraTextView.setText(R.string.unit_lux);

        converter = new ResultAnimator(risultatoTextView);
        converter.prepare();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try
                {
                    double lux = readDouble(luxEditText);
                    // Starts at 0, so the variable has a value even when the spinner position
                    // matches neither case. In that case validateDistance receives 0.
                    double areaQuadrata = 0;

                    //Leggo la distanza in metri o piedi e la porto in metri
                    int posizioneSpinner = areaSpinner.getSelectedItemPosition();
                    switch (posizioneSpinner)
                    {
                        case 0: //Distanza misurata in metri
                            areaQuadrata = readDouble(areaEditText);
                            break;
                        case 1: //Distanza misurata in piedi
                            double areaInPiediQuadrati = readDouble(areaEditText);
                            // Feet are converted to metres by multiplying by 0.3048. For example,
                            // 10 ft becomes 3.048 m.
                            areaQuadrata = areaInPiediQuadrati * 0.3048; //Metto in metri
                            break;
                    }
                    // The distance is validated after conversion, so the check always sees a value
                    // in metres.
                    LightFormulas.validateDistance(areaQuadrata);

                    //Calcolo
                    double intensitaLuminosa = Math.pow(areaQuadrata, 2) * lux;

                    //Visualizzo risultato
                    String risultatoS = FormatUtils.formatDecimals(intensitaLuminosa, 2)+" "+getString(R.string.unit_candela);
                    // Intensity is the squared distance times the illuminance. For example, 2 m at
                    // 50 lux gives 4 × 50 = 200. 10 ft gives 3.048² × 50 ≈ 464.52, shown with 2
                    // decimals and the candela unit.
                    risultatoTextView.setText(risultatoS);
                    converter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    converter.hideResult();
                }
                catch(ParametroNonValidoException e)
                {
                    showInvalidParameterMessage(e);
                    // Hiding the result on an invalid distance or lux value stops an earlier
                    // intensity from being shown alongside the error.
                    converter.hideResult();
                }
            }
        });
    }
}
