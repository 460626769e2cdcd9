/*
 * Looks up a fluorescent tube colour code and shows what is known about it. When the button is
 * pressed it first stops if the app is restricted. Otherwise it reads the code as an integer and
 * asks FluorescentColorCodes.find for its entry. From that entry it builds a multi-line text with
 * the name, colour rendering index and colour temperature. An unknown code shows a warning dialog
 * and hides the result.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseCalcActivity;
import common.app.calc.logic.FluorescentColorCodes;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che permette all'utente di inserire un codice colore dei tubi fluorescenti e
 * calcolare la temperatura di colore, l'indice di resa cromatica CRI e il colore dei tubi.
 */

public class ActivityCodiceColoriTubiFr extends BaseCalcActivity {
    public ResultAnimator risultato;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.codice_colori_tubi_fl);

        setToolbarTitle(getCalcItem().titleRes);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText codiceEditText = (EditText) findViewById(R.id.codiceEditText);

        risultato = new ResultAnimator(risultatoTextView);
        risultato.prepare();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restriction check comes before any input is read, so restricted users get
                // only the message.
                if (isRestricted()) {
                    showRestrictedMessage();
                    return;
                }
                hideKeyboard();
                FluorescentColorCodes colori = new FluorescentColorCodes();

                try {
                    // The cast truncates, so 840.7 is looked up as 840.
                    int codice = (int) readDouble(codiceEditText);

                    FluorescentColorCodes.ColorInfo coloreTemperatura = colori.find(codice);
                    // A null entry means the code is unknown: the text is cleared, a dialog
                    // explains why, and the result is hidden.
                    if (coloreTemperatura == null) {
                        risultatoTextView.setText(null);
                        showMessageDialog(R.string.attenzione, R.string.codice_colore_non_valido);
                        risultato.hide();
                    }
                    else {
                        String testo = "";

                        // A zero nameRes means there is no string resource, so the plain
                        // description becomes the first line.
                        if (coloreTemperatura.nameRes != 0)
                            testo += getString(coloreTemperatura.nameRes);
                        else
                            testo += coloreTemperatura.description;

                        // A zero cri or kelvin is treated as absent and its line is left out. With
                        // both present the text has three lines.
                        if (coloreTemperatura.cri != 0)
                            testo += "\n" + getString(R.string.resa_cromatica) + " ~" + coloreTemperatura.cri;
                        if (coloreTemperatura.kelvin != 0)
                            testo += "\n" + getString(R.string.temperatura_colore) + ": " + coloreTemperatura.kelvin + " " + getString(R.string.unit_kelvin);

                        risultatoTextView.setText(testo);
                        risultato.show(scrollView);
                    }
                } catch (NessunParametroException e) {
                    ActivityCodiceColoriTubiFr.this.showMissingParameterError();
                    risultato.hide();
                }
            }
        });
    }
}
