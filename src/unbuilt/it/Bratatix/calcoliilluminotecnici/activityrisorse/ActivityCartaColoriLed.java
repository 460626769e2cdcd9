/*
 * Fills a table with one row per LedColor value, in enum order, showing a colour swatch, the name,
 * a wavelength or colour temperature, a voltage and an angle. Each row is inflated, filled and
 * then appended to the table. In the free version only the first row gets figures, and later rows
 * show asterisks.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.shared.common.activity.GeneralActivity;
import lib.shared.common.data.LedColor;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityCartaColoriLed extends GeneralActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTitle(getItemInfo().title);
		setContentView(R.layout.carta_colori_led);

		TableLayout tabella = (TableLayout) findViewById(R.id.tabellaCartaColoriLed);

		//VERSIONE GRATUITA
		boolean versioneGratuita = isFreeVersion();
		if(versioneGratuita) {
			showFreeVersionNotice();
		}

		LedColor[] coloriLed = LedColor.values();
		for(int i = 0; i<coloriLed.length; i++) {
			LedColor led = coloriLed[i];
			LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The table is passed as parent with attachToRoot false, so the row gets table layout
			// parameters but is not added yet; with true, inflate would return the table and this
			// cast would fail.
			TableRow rigaCartaLed = (TableRow) inflater.inflate(R.layout.riga_colori_led, tabella, false);
			TextView colore = (TextView) rigaCartaLed.findViewById(R.id.textView1);
			TextView emoji = (TextView) rigaCartaLed.findViewById(R.id.textView2);
			TextView lunghezzaOndaTesto = (TextView) rigaCartaLed.findViewById(R.id.textView3);
			TextView tensione = (TextView) rigaCartaLed.findViewById(R.id.textView4);
			TextView tot = (TextView) rigaCartaLed.findViewById(R.id.textView5);

			colore.setBackgroundColor(Color.parseColor(led.colorHex));

			emoji.setText(led.name);

			if(versioneGratuita && i>=1) {
				lunghezzaOndaTesto.setText("***");
				tensione.setText("***");
				tot.setText("***");
			} else {
				String nm = getString(R.string.unit_wavelength);
				String kelvin = getString(R.string.unit_kelvin);
				// Values under 2000 are read as nanometres: 630 gives 630, a space and the
				// wavelength unit, while 6500 is taken as a temperature and gets the kelvin unit
				// with no space.
				String lunghezzaOnda = led.wavelength<2000 ? led.wavelength+" "+nm : led.wavelength+kelvin;
				lunghezzaOndaTesto.setText(lunghezzaOnda);

				String volt = getString(R.string.unit_volt);
				String tensioneLed = String.format("%s %s", led.voltage, volt);
				tensione.setText(tensioneLed);

				String angolo = led.angle + "°";
				tot.setText(angolo);
			}

			tabella.addView(rigaCartaLed);
		}

	}

}
