/*
 * Fills two tables declared in the layout: one for linear and one for circular fluorescent tube
 * specs. Each tube gets a row with its code, diameter in mm and inches, length in cm and inches,
 * and power. onCreate sets the layout and title, and in lite mode shows the notice and swaps both
 * tube images for the null lamp drawable. It then calls populateTable once per list, which
 * inflates rows in enum order and appends them to the given table.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import lib.core.lighting.activities.BaseActivity;
import lib.core.lighting.data.FluorescentCodeTable;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityTubiFluorescenti extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, since those views exist only once this layout
		// is set.
		setContentView(R.layout.activity_tubi_fluorescenti);

		// Mostro il titolo
		showTitle(getScreenInfo().label);

		// No Pro: Se l'app è in versione free, parte dei dati è sostituita con
		// ***
		if (isLiteVersion()) {
			showLiteNotice();

			// Immagini
			((ImageView) findViewById(R.id.neonSingoloImageView)).setImageResource(R.drawable.lamp_null);
			((ImageView) findViewById(R.id.neonSerieImageView)).setImageResource(R.drawable.lamp_null);

		}

		TableLayout lineariTableLayout = (TableLayout) findViewById(R.id.lineariTableLayout);
		TableLayout circolariTableLayout = (TableLayout) findViewById(R.id.circolariTableLayout);

		// Lineari
		FluorescentCodeTable.TubeSpec[] lineariStringhe = FluorescentCodeTable.LinearTubeType.values();
		// Circolari
		FluorescentCodeTable.TubeSpec[] circolariStringhe = FluorescentCodeTable.CircularTubeType.values();

		// Both calls read the lite flag themselves, so each table applies the lite limit from its
		// own first row.
		populateTable(lineariTableLayout, lineariStringhe);
		populateTable(circolariTableLayout, circolariStringhe);
	}

	public final void populateTable(TableLayout tableLayout, FluorescentCodeTable.TubeSpec[] tubeList) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final boolean lite = isLiteVersion();
		for (int i = 0; i < tubeList.length; i++) {
			View rigaFluorescentiLayout = inflater.inflate(R.layout.riga_tubi_fluorescenti, tableLayout, false);

			TextView codiceTextView = (TextView) rigaFluorescentiLayout.findViewById(R.id.textView1);
			TextView diametroTextView = (TextView) rigaFluorescentiLayout.findViewById(R.id.textView2);
			TextView lunghezzaTextView = (TextView) rigaFluorescentiLayout.findViewById(R.id.textView3);
			TextView potenzaTextView = (TextView) rigaFluorescentiLayout.findViewById(R.id.textView4);

			String diametro, lunghezza, potenza;
			// Every data cell starts as "***" and is replaced only when the row is allowed to show
			// real values.
			diametro = lunghezza = potenza = "***";

			// In lite mode only the first three tubes of each table show data: i = 0, 1 and 2 are
			// filled, and i = 3 onward keep "***". The code column is filled for every row either
			// way.
			if (!lite || i < 3) {
				// Each cell holds two lines, the metric value then the inch value, separated by a
				// newline.
				diametro = tubeList[i].getDiameterMm() + " " + getString(R.string.unit_millimeter) + "\n" + tubeList[i].getDiameterInch() + " " + getString(R.string.unit_inch);
				lunghezza = tubeList[i].getLengthCm() + " " + getString(R.string.unit_centimeter) + "\n" + tubeList[i].getLengthInch() + " " + getString(R.string.unit_inch);
				// The watt unit is appended with no space, unlike the diameter and length units.
				potenza = tubeList[i].getPower() + getString(R.string.unit_watt);
			}

			codiceTextView.setText(tubeList[i].getCode());
			diametroTextView.setText(diametro);
			lunghezzaTextView.setText(lunghezza);
			potenzaTextView.setText(potenza);

			// Rows are appended after whatever the table already holds in the layout, in the order
			// of tubeList.
			tableLayout.addView(rigaFluorescentiLayout);
		}
	}

}
