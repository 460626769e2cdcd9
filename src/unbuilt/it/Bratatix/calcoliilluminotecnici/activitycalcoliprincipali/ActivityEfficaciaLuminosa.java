package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseCalcActivity;
import common.app.calc.logic.Photometry;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Computes the luminous efficacy of a light source when the button is pressed. It reads lumens and
 * watts, passes them to Photometry.luminousEfficacy and shows the result with the efficacy unit.
 * Missing or invalid input shows an error and hides the result.
 */
public class ActivityEfficaciaLuminosa extends BaseCalcActivity {
    public ResultAnimator risultato;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.efficacia_luminosa);

        setToolbarTitle(getCalcItem().titleRes);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        Button bottone = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText wattEditText = (EditText) findViewById(R.id.wattEditText);
        setupEditTexts(lumenEditText, wattEditText);

        // prepare runs once, before the click handler calls show or hide.
        risultato = new ResultAnimator(risultatoTextView);
        risultato.prepare();

        bottone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    double lumen = readDouble(lumenEditText);
                    double watt = readDouble(wattEditText);

                    // Efficacy is lumen per watt, so 800 lm at 10 W gives 80.
                    double le = Photometry.luminousEfficacy(lumen, watt);
                    String output = String.format("%s %s", FormatUtils.formatDecimals(le, 2),
                            getString(R.string.unit_luminous_efficacy));
                    risultatoTextView.setText(output);
                    risultato.show(scrollView);
                } catch (NessunParametroException e) {
                    ActivityEfficaciaLuminosa.this.showMissingParameterError();
                    risultato.hide();
                } catch (ParametroNonValidoException e) {
                    ActivityEfficaciaLuminosa.this.showInvalidParameterError(e);
                    risultato.hide();
                }
            }
        });
    }
}
