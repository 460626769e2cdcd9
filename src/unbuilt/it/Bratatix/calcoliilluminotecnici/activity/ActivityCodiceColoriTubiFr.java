/*
 * Looks up an integer code in TubeColorCodeLookup and describes the matching fluorescent tube
 * entry. The click listener first checks isPro(); when it is true, it shows a dialog and stops
 * before reading any input. Otherwise it reads the code. If the lookup returns null, it reports an
 * invalid code. If an entry is found, it builds a multi-line text from the entry's name, color
 * rendering and color temperature and reveals it through the ResultViewer. Only
 * InvalidInputException from reading the field is caught.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewer;
import it.Bratatix.androidutils.exceptions.InvalidInputException;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.TubeColorCodeLookup;

/**
 * Activity con l'equivalenza codice-tubo fluorescente
 *
 */
public class ActivityCodiceColoriTubiFr extends BaseActivity {
    private ResultViewer resultViewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.codice_colori_tubi_fl);
        setActivityTitle(R.string.codice_colore_tubi_fr);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText codiceEditText = (EditText) findViewById(R.id.codiceEditText);

        resultViewer = new ResultViewer(risultatoTextView);
        resultViewer.reset();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPro()) {
                    showProDialog();
                    return;
                }

                clearErrors();
                try {
                    // The cast truncates toward zero, so an input of 840.9 is looked up as 840.
                    int code = (int) readDouble(codiceEditText);

                    // Cerco il codice nella lista di possibilità disponibili
                    TubeColorCodeLookup lookup = new TubeColorCodeLookup();
                    // A fresh lookup object is built on every click, and a null result means the
                    // code is not in its table.
                    TubeColorCodeLookup.TubeColorCode tubeColorCode = lookup.find(code);

                    if (tubeColorCode == null) {
                        // The old text is cleared as well, so a previous result does not survive a
                        // failed lookup.
                        risultatoTextView.setText(null);
                        showError(R.string.attenzione, R.string.codice_colore_non_valido);
                        resultViewer.hide();
                    } else {
                        String risultatoString;

                        // Se la stringa del nome è stata fornita
                        if (tubeColorCode.getNameRes() != 0) {
                            risultatoString = "" + getString(tubeColorCode.getNameRes());
                        } else {
                            risultatoString = "" + tubeColorCode.getName();
                        }

                        // Se la resa cromatica è nota
                        if (tubeColorCode.getColorRendering() != 0) {
                            risultatoString += "\n" + getString(R.string.resa_cromatica) + " ~" + tubeColorCode.getColorRendering();
                        }

                        // Se la temperatura è nota
                        if (tubeColorCode.getTemperature() != 0) {
                            risultatoString += "\n" + getString(R.string.temperatura_colore) + ": " + tubeColorCode.getTemperature() + " " + getString(R.string.unit_kelvin);
                        }

                        risultatoTextView.setText(risultatoString);
                        resultViewer.show(scrollView);
                    }
                } catch (InvalidInputException e) {
                    showException(e);
                    resultViewer.hide();
                }
            }
        });
    }
}
