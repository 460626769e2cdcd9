/*
 * Fills two tables from the activity_ugr layout. The first has one row per UgrIndex constant, with
 * its numeric value and description. The second has one row per UgrLimit constant, with its limit
 * and description. Both loops inflate the same row layout, give it the table row background, fill
 * its two text views and append it, following enum order.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import lib.core.lighting.activities.BaseActivity;
import lib.core.lighting.data.UgrIndex;
import lib.core.lighting.data.UgrLimit;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Locale;

/**
 * Activity che mostra la tabella UGR con tutti i valori possibili
 *
 */
public class ActivityUgr extends BaseActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ugr);

		// Mostro il titolo
		showTitle(getScreenInfo().label);
		
		// Tabella della descrizione della UGR

		TableLayout descrizioneUgrTableLayout = (TableLayout) findViewById(R.id.descrizioneUgrTableLayout);
		
		UgrIndex[] descrizioneUgr = UgrIndex.values();

		// A single inflater serves both loops.
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		for (int i=0; i<descrizioneUgr.length; i++) {
			
			UgrIndex item = descrizioneUgr[i];
			
            // Inflated against the table so the XML params resolve, but not attached; the explicit
            // addView at the end of the loop places it.
            View rigaDescrizioneUgrLayout = inflater.inflate(R.layout.riga_descrizione_ugr, descrizioneUgrTableLayout, false);
            
            // Applied to each row before it is filled, so every row in both tables shares the same
            // background.
            setRowBackground(rigaDescrizioneUgrLayout, R.drawable.riga_tabella);
			
			TextView ugrTextView = (TextView) rigaDescrizioneUgrLayout.findViewById(R.id.ugrTextView);
			TextView descrizioneTextView = (TextView) rigaDescrizioneUgrLayout.findViewById(R.id.descrizioneTextView);
						
			// Locale.ENGLISH keeps the digits ASCII whatever the device locale; a value of 19
			// shows as "19".
			ugrTextView.setText(String.format(Locale.ENGLISH, "%d", item.value));
			descrizioneTextView.setText(item.description);
			
			descrizioneUgrTableLayout.addView(rigaDescrizioneUgrLayout);
		}
		
		// Tabella dei limiti di UGR

		TableLayout limitiUgrTableLayout = (TableLayout) findViewById(R.id.limitiUgrTableLayout);
		
		UgrLimit[] limitiDescrizioneUgr = UgrLimit.values();

		for (int i=0; i<limitiDescrizioneUgr.length; i++) {
			
			UgrLimit item = limitiDescrizioneUgr[i];
			
            // The limits table reuses the description row layout, so the same two view ids are
            // looked up.
            View rigaDescrizioneUgrLayout = inflater.inflate(R.layout.riga_descrizione_ugr, limitiUgrTableLayout, false);
			
			setRowBackground(rigaDescrizioneUgrLayout, R.drawable.riga_tabella);
			
			TextView ugrTextView = (TextView) rigaDescrizioneUgrLayout.findViewById(R.id.ugrTextView);
			TextView descrizioneTextView = (TextView) rigaDescrizioneUgrLayout.findViewById(R.id.descrizioneTextView);
		
			// Unlike the index table, the limit goes to setText as it is, without formatting.
			ugrTextView.setText(item.limit);
			descrizioneTextView.setText(item.description);
			
			limitiUgrTableLayout.addView(rigaDescrizioneUgrLayout);
			
		}
		
	}
	
}
