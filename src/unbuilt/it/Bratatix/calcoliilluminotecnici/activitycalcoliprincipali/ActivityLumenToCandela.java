/*
 * Turns a luminous flux and an angle into a luminous intensity in candela. On each tap both fields
 * are read, the angle is passed through LightFormulas.solidAngle, and the flux is divided by the
 * value it returns. A single ResultAnimator controls the result view. It is prepared once in
 * onCreate, animated in after a successful calculation, and hidden when either input exception is
 * caught.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseActivity;
import common.app.calc.formulas.LightFormulas;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLumenToCandela extends BaseActivity {

    /**
     * Shared by onCreate and the click listener. It is prepared before the listener is attached,
     * so the first tap already finds it ready.
     */
    public ResultAnimator converter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lumen_to_candela);
        setActionBarTitle(getElement().titleId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText angoloEditText = (EditText) findViewById(R.id.angoloEditText);

        // Both inputs get the base activity's common edit-text setup before any calculation can
        // read them.
        setupEditTexts(new EditText[] { lumenEditText, angoloEditText });

        converter = new ResultAnimator(risultatoTextView);
        converter.prepare();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try
                {
                    // If readDouble throws either input exception, the rest of the try block is
                    // skipped, so a missing or invalid value never reaches the division.
                    double lumen = readDouble(lumenEditText);
                    double angoloSolido = readDouble(angoloEditText);
                    // The flux is divided by whatever solidAngle returns for the entered angle.
                    // For example, 1000 lm with a returned value of 2 gives 500, shown with 2
                    // decimals followed by the candela unit.
                    double intensitaLuminosa = LightFormulas.solidAngle(angoloSolido);

                    //Calcolo
                    double risultato = lumen / intensitaLuminosa;

                    //Visualizzazione risultato
                    String risultatoS = FormatUtils.formatDecimals(risultato, 2)+" "+getString(R.string.unit_candela);
                    risultatoTextView.setText(risultatoS);
                    converter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    // Hiding the result after an error keeps an earlier value from staying on
                    // screen next to the error message.
                    converter.hideResult();
                }
                catch(ParametroNonValidoException e)
                {
                    showInvalidParameterMessage(e);
                    converter.hideResult();
                }
            }
        });
    }
}
