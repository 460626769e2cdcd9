package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.calcoliilluminotecnici.LightSource;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity con la lista di efficienze luminose basate sulla sorgente di luce
 *
 */
public class ActivityEffLuminosa extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.efficienza_luminosa);
        setActivityTitle(R.string.tab_efficacia_luminosa);

        // Riferimento al TableLayout
        final TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);

        // Popoliamo la tabella con le efficienze
        LightSource[] lightSources = LightSource.values();
        // One inflater serves every row.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (LightSource lightSource : lightSources) {
            // Otteniamo la riga della tabella
            View row = inflater.inflate(R.layout.riga_eff_luminosa, tableLayout, false);

            TextView sourceTextView = (TextView) row.findViewById(R.id.textView1);
            TextView luminousEfficacyTextView = (TextView) row.findViewById(R.id.textView2);
            TextView powerRangeTextView = (TextView) row.findViewById(R.id.textView3);

            // Configuriamo i dati della riga
            sourceTextView.setText(getString(lightSource.getNameRes()));
            // Efficacy and power range are shown exactly as LightSource returns them; no unit is
            // added here.
            luminousEfficacyTextView.setText(lightSource.getLuminousEfficacy());
            powerRangeTextView.setText(lightSource.getPowerRange());

            // aggiungiamo la riga alla tabella
            tableLayout.addView(row);
        }
    }
}
