/*
 * Lets the user pick a luminaire type from a list of utilization factors and returns the choice to
 * the calling screen. The room index and the ceiling and wall reflections arrive as intent extras.
 * They are handed to UtilizationFactorAdapter, which shows one row per LuminaireType value. A tap
 * returns the row position with RESULT_OK and closes the screen.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import common.app.utils.helper.TitleHelper;
import common.app.calc.UtilizationFactorAdapter;
import common.app.calc.activity.BaseCalcActivity;
import common.app.calc.logic.UtilizationFactors;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Questa activity viene chiamata quando l'utente ha calcolato l'indice di un locale
 * e le riflessioni del soffitto e delle pareti, e ottiene i coefficienti di utilizzazione.
 */
public class ActivityCoeffUtilizzazione extends BaseCalcActivity {

    public ListView listView;

    @Override
    public TitleHelper createTitleHelper() {
        TitleHelper titleHelper = new TitleHelper(this, listView);
        titleHelper.title = getSupportActionBar().getTitle().toString();
        return titleHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_list_view);
        setToolbarTitle(R.string.fattore_utilizzazione);

        listView = (ListView) findViewById(R.id.listView);
        // Missing extras default to 0.
        double indiceLocale = getIntent().getDoubleExtra("indice_locale", 0);
        int riflessioneSoffitto = getIntent().getIntExtra("indice_riflessione_soffitto", 0);
        int riflessionePareti = getIntent().getIntExtra("indice_riflessione_pareti", 0);

        UtilizationFactors.LuminaireType[] mattoniLatex = UtilizationFactors.LuminaireType.values();
        UtilizationFactorAdapter coeffUtilizzazioneAdapter = new UtilizationFactorAdapter(this, mattoniLatex);
        coeffUtilizzazioneAdapter.roomIndex = indiceLocale;
        coeffUtilizzazioneAdapter.ceilingReflection = riflessioneSoffitto;
        coeffUtilizzazioneAdapter.wallReflection = riflessionePareti;
        listView.setAdapter(coeffUtilizzazioneAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent returnIntent = new Intent();
                // The position is the index into LuminaireType.values(), because the adapter was
                // built from that array in that order.
                returnIntent.putExtra("indice_coefficiente_utilizzazione", position);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }
}
