/*
 * Presents utilization factors as a full-screen list and hands the tapped row back to the activity
 * that started it. The room index and the ceiling and wall reflectance indices arrive as intent
 * extras. They are copied onto a UtilizationAdapter built over every UtilizationTable.RoomIndex
 * value.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import lib.core.utils.ui.ActionBarConfig;
import lib.core.calc.UtilizationAdapter;
import lib.core.calc.activity.BaseActivity;
import lib.core.calc.formulas.UtilizationTable;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityFattoreUtilizzazione extends BaseActivity {

    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.fattore_utilizzazione);

        listView = new ListView(this);

        setupListView(listView);
        setContentView(listView);

        // Recupera i parametri passati dall'intent
        Intent intent = getIntent();
        // Missing extras fall back to 0, and the keys must match the ones the caller writes.
        double indiceLocale = intent.getDoubleExtra("indice_locale", 0);
        int indiceRiflessioneSoffitto = intent.getIntExtra("indice_riflessione_soffitto", 0);
        int indiceRiflessionePareti = intent.getIntExtra("indice_riflessione_pareti", 0);

        // Visualizza la lista nella schermata
        UtilizationAdapter adapter = new UtilizationAdapter(this,
                UtilizationTable.RoomIndex.values());
        adapter.roomIndex = indiceLocale;
        adapter.ceilingReflectance = indiceRiflessioneSoffitto;
        adapter.wallReflectance = indiceRiflessionePareti;
        listView.setAdapter(adapter);

        // Restituisce l'indice del coefficiente di utilizzazione cliccato
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent();
                // The row position is returned under this key with RESULT_OK. Leaving with Back
                // sets no result, so the caller gets RESULT_CANCELED.
                intent.putExtra("indice_coefficiente_utilizzazione", position);

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public ActionBarConfig getActionBarConfig() {
        // Relies on listView having been assigned in onCreate, and copies the support action bar's
        // current title into the config.
        ActionBarConfig actionBarConfig = new ActionBarConfig(this, listView);
        actionBarConfig.title = getSupportActionBar().getTitle().toString();
        return actionBarConfig;
    }
}
