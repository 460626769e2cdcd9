/*
 * Converts luminous intensity to luminous flux when the button is pressed. It reads the value in
 * lumenEditText, which is labelled as candela, and an angle. It multiplies that value by
 * Photometry.solidAngle of the angle and shows the product in lumen. Missing or invalid input
 * hides any earlier result and shows an error instead.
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
import common.app.calc.activity.BaseCalcActivity;
import common.app.calc.logic.Photometry;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che permette di convertire da intensità luminosa (candela) a flusso luminoso (lumen).
 */

public class ActivityCandelaToLumen extends BaseCalcActivity {
    public ResultAnimator risultato;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lumen_to_candela layout is reused, so its two labels are overwritten below to read
        // candela.
        setContentView(R.layout.lumen_to_candela);

        setToolbarTitle(getCalcItem().titleRes);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText angoloEditText = (EditText) findViewById(R.id.angoloEditText);
        setupEditTexts(lumenEditText, angoloEditText);

        TextView labelTextView = (TextView) findViewById(R.id.labelTextView);
        labelTextView.setText(R.string.candela);
        TextView labelUMisuraTextView = (TextView) findViewById(R.id.labelUMisuraTextView);
        labelUMisuraTextView.setText(R.string.unit_candela);

        // prepare runs once here, before the click handler ever calls show or hide.
        risultato = new ResultAnimator(risultatoTextView);
        risultato.prepare();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    double sterad = readDouble(lumenEditText);
                    double angolo = readDouble(angoloEditText);
                    // Flux equals intensity times solid angle: 100 cd spread over 0.5 sr gives 50
                    // lm.
                    double lux = Photometry.solidAngle(angolo) * sterad;
                    risultatoTextView.setText(FormatUtils.formatDecimals(lux, 2) + " " + getString(R.string.unit_lumen));
                    risultato.show(scrollView);
                } catch (NessunParametroException e) {
                    ActivityCandelaToLumen.this.showMissingParameterError();
                    risultato.hide();
                } catch (ParametroNonValidoException e) {
                    ActivityCandelaToLumen.this.showInvalidParameterError(e);
                    risultato.hide();
                }
            }
        });
    }
}
