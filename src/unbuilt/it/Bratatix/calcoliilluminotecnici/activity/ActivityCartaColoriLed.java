/*
 * Fills a table with one row per LedColor constant, in the order of LedColor.values(). Each row is
 * inflated from its own layout. The first cell gets the LED color as its background, the second
 * gets the name, and the rest hold wavelength, voltage and current text built with the unit
 * strings. When isPro() returns true, a dialog is shown on opening and every row after the first
 * shows asterisks instead of its figures.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.calcoliilluminotecnici.LedColor;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity con visualizzazione carta colori LED
 *
 */
public class ActivityCartaColoriLed extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.carta_colori_led);
        setContentView(R.layout.carta_colori_led);

        // Riferimento al TableLayout
        final TableLayout tableLayout = (TableLayout) findViewById(R.id.tabellaCartaColoriLed);

        // Mostro il dialog della versione PRO
        if (isPro()) {
            showProDialog();
        }

        // Riempiamo la tabella con i colori
        LedColor[] leds = LedColor.values();
        for (int i = 0; i < leds.length; i++) {
            LedColor led = leds[i];

            // Otteniamo la riga della tabella
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflating with the table as parent but attachToRoot false gives the row the table's
            // layout params. The row is then added explicitly at the end of the loop.
            TableRow row = (TableRow) inflater.inflate(R.layout.riga_colori_led, tableLayout, false);

            TextView colorTextView = (TextView) row.findViewById(R.id.textView1);
            TextView ledTextView = (TextView) row.findViewById(R.id.textView2);
            TextView lambdaTextView = (TextView) row.findViewById(R.id.textView3);
            TextView voltTextView = (TextView) row.findViewById(R.id.textView4);
            TextView currentTextView = (TextView) row.findViewById(R.id.textView5);

            // Configuriamo i dati della riga
            colorTextView.setBackgroundColor(led.getColor());
            ledTextView.setText(led.getName());

            // In questo caso mostriamo i dati solo della prima riga
            if (isPro() && i >= 1) {
                lambdaTextView.setText("***");
                voltTextView.setText("***");
                currentTextView.setText("***");
            } else {
                lambdaTextView.setText(led.getWavelengthText(getString(R.string.unit_wavelength), getString(R.string.unit_kelvin)));
                // The volt unit is appended here, while the current text is shown exactly as
                // LedColor returns it.
                voltTextView.setText(led.getVoltage() + " " + getString(R.string.unit_volt));
                currentTextView.setText(led.getCurrent());
            }

            // aggiungiamo la riga alla tabella
            tableLayout.addView(row);
        }
    }
}
