/*
 * Shows every lux category with its locations as one long scrolling list built in code. Each
 * category inflates a riga_lux block with an upper-case title. Each location adds a clickable
 * riga_list_lux row that shows its name and lux text.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.calcoliilluminotecnici.LuxCategory;
import it.Bratatix.calcoliilluminotecnici.LuxLocation;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityListLux extends BaseActivity {

	@SuppressLint({ "DefaultLocale", "InflateParams" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActivityTitle(R.string.lux);

		ScrollView scrollView = new ScrollView(this);
		LinearLayout layoutCategorie = new LinearLayout(this);
		layoutCategorie.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(layoutCategorie);
		this.setContentView(scrollView);

		// Categories and their locations appear in the order returned by values() and
		// getLocations().
		for (LuxCategory category : LuxCategory.values()) {
			LayoutInflater inflater = (LayoutInflater) this
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.riga_lux, null);
			TextView categoriaTextView = (TextView) layout
					.findViewById(R.id.titoloTextView);
			// toUpperCase uses the default locale. For example, a name "Uffici" becomes "UFFICI:".
			categoriaTextView.setText(this.getString(category.getNameResId())
					.toUpperCase() + ":");

			for (LuxLocation location : category.getLocations()) {
				View layoutLocal = inflater.inflate(R.layout.riga_list_lux,
						null);
				TextView titoloLocaleTextView = (TextView) layoutLocal
						.findViewById(R.id.titoloLocaleTextView);
				titoloLocaleTextView.setText(getString(location.getNameResId()));
				TextView descrizioneLuxTextView = (TextView) layoutLocal
						.findViewById(R.id.luxTextView);
				// Joined as label + " " + value + " - " + description. A location with lux 500
				// reads "<lux label> 500 - <description>".
				descrizioneLuxTextView.setText(this.getString(R.string.lux)
						+ " " + location.getLux() + " - "
						+ location.getDescription());

				// The row itself carries the LuxLocation it shows. Each row gets a new listener
				// bound to this activity.
				layoutLocal.setTag(location);
				layout.addView(layoutLocal);
				layoutLocal.setOnClickListener(new LuxItemClickListener(this));
			}
			layoutCategorie.addView(layout);
		}
	}

}
