/*
 * Shows the utilization factor list for the room index and the ceiling and wall reflection values
 * received in the starting intent, then returns the user's choice. The three extras configure a
 * CoefficientAdapter built over every ReflectionFactors.RoomType. Tapping an item sets RESULT_OK
 * with the tapped position and closes the screen.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import it.Bratatix.calcoliilluminotecnici.CoefficientAdapter;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.ReflectionFactors;

/**
 * Activity che mostra la lista dei coefficienti di utilizzazione, dati l'indice del locale
 * e i valori dei coefficienti di riflessione
 *
 */
public class ActivityCoeffUtilizzazione extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_list_view);
        setActivityTitle(R.string.fattore_utilizzazione);

        final ListView listView = (ListView) findViewById(R.id.listView);

        // Parametri passati
        Bundle extras = getIntent().getExtras();
        // A key absent from the bundle yields 0.0 for the room index and 0 for each reflection
        // value.
        double indice = extras.getDouble("indice_locale");
        int indiceSoffitto = extras.getInt("indice_riflessione_soffitto");
        int indicePareti = extras.getInt("indice_riflessione_pareti");

        // Collegamento all'adapter
        ReflectionFactors.RoomType[] roomTypes = ReflectionFactors.RoomType.values();
        CoefficientAdapter adapter = new CoefficientAdapter(this, roomTypes);
        adapter.setRoomIndex(indice);
        adapter.setCeilingReflection(indiceSoffitto);
        adapter.setWallReflection(indicePareti);
        listView.setAdapter(adapter);

        // Listener con la view
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                Intent resultIntent = new Intent();
                // Only the list position is returned, under this key. The caller interprets the
                // position, and setResult must precede finish for the result to be delivered.
                resultIntent.putExtra("indice_coefficiente_utilizzazione", pos);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }
}
