/*
 * Lets the user reorder the calculations of each section and save the result. The orders of all
 * sections are loaded into a map, and the spinner picks which section's array is shown and edited.
 * Edits are written back to the map on a section switch or on save. A move takes two taps: a long
 * press marks a row and a normal tap drops it. Saving either persists the map or resets all
 * orders, then finishes and restarts the app.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import it.Bratatix.androidutils.ToastHelper;
import it.Bratatix.androidutils.AppRestarter;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.SortData.Calculation;
import it.Bratatix.calcoliilluminotecnici.SortData.Section;
import it.Bratatix.calcoliilluminotecnici.SortListAdapter;
import it.Bratatix.calcoliilluminotecnici.SortOrderStore;
import it.Bratatix.calcoliilluminotecnici.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivitySortListView extends BaseActivity {
    private Context contesto;

    /**
     * Working copy of every section's order. Only currentCalculations is edited, so it must be put
     * back here before currentSection changes.
     */
    private Map<Section, Calculation[]> sectionOrders;
    private Section currentSection;
    private Calculation[] currentCalculations;
    private SortListAdapter adapter;
    private SortOrderStore orderStore;
    private AppPreferences appPrefs;

    /**
     * Index of the row marked by a long press, or -1 when no move is pending. A plain tap does
     * nothing while it is -1.
     */
    private int pendingMoveIndex = -1;
    /**
     * Set when the default order is restored and cleared by any later move. While it is true,
     * saving resets the stored orders instead of writing the map.
     */
    private boolean orderChanged = false;

    @SuppressLint("Recycle")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        appPrefs = ActivitySplash.loadAppPreferences(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sort_list_view);
        setActivityTitle(R.string.ordina_calcoli);
        contesto = this;

        ListView listView = (ListView) findViewById(R.id.listView);
        Button annullaButton = (Button) findViewById(R.id.annullaButton);
        Button salvaButton = (Button) findViewById(R.id.salvaButton);
        Button ordineOriginaleButton = (Button) findViewById(R.id.ordineOriginaleButton);
        final Spinner spinnerSezioni = (Spinner) findViewById(R.id.sezioneSpinner);

        // Spinner positions line up with this array because the names are built in
        // Section.values() order, and positions index back into that same array.
        final Section[] sections = Section.values();
        String[] sectionNames = new String[sections.length];
        for(int i = 0; i < sections.length; i++) {
            sectionNames[i] = getString(sections[i].getTitleRes());
        }
        populateSpinner(spinnerSezioni, sectionNames);

        orderStore = new SortOrderStore(contesto);
        sectionOrders = orderStore.loadOrders();
        currentSection = sections[spinnerSezioni.getSelectedItemPosition()];
        currentCalculations = sectionOrders.get(currentSection);
        adapter = new SortListAdapter(contesto, currentCalculations);
        if( appPrefs.isCompactList() )
            adapter.setShowDescriptions(false);
        else
            adapter.setShowDescriptions(true);
        listView.setAdapter(adapter);

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                pendingMoveIndex = position;
                ToastHelper.makeText(contesto, R.string.tocca_spostamento, Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if( pendingMoveIndex == -1 )
                    return;
                // Rebuilds the order with the marked row removed from its old place and placed
                // next to the tapped row. Tapping above the marked row puts it before the tapped
                // one: with A,B,C,D, a long press on 3 and a tap on 1 gives A,D,B,C. Tapping below
                // puts it after: a long press on 0 and a tap on 2 gives B,C,A,D.
                List<Calculation> changedList = new ArrayList<>(currentCalculations.length);
                for(int i = 0 ; i < currentCalculations.length; i++ ) {
                    if( i != position && i != pendingMoveIndex) {
                        changedList.add(currentCalculations[i]);
                    } else {
                        if( i == position ) {
                            if(i <= pendingMoveIndex) {
                                changedList.add(currentCalculations[pendingMoveIndex]);
                                changedList.add(currentCalculations[i]);
                            } else {
                                changedList.add(currentCalculations[i]);
                                changedList.add(currentCalculations[pendingMoveIndex]);
                            }
                        }
                    }
                }
                // When a different row is tapped, the list has the same length as the array.
                // toArray then copies into the existing array rather than allocating a new one, so
                // currentCalculations holds the new order.
                changedList.toArray(currentCalculations);
                adapter.setCalculations(currentCalculations);
                orderChanged = false;
                // Ends the move, so the next one needs another long press.
                pendingMoveIndex = -1;
            }
        });

        spinnerSezioni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the edited array under the section being left, so switching back shows
                // those edits.
                sectionOrders.put(currentSection, currentCalculations);
                currentSection = sections[spinnerSezioni.getSelectedItemPosition()];
                currentCalculations = sectionOrders.get(currentSection);
                adapter.setCalculations(currentCalculations);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        annullaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        salvaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( !orderChanged ) {
                    // The current section's array may not be in the map yet, so it is put back
                    // before the whole map is saved.
                    sectionOrders.put(currentSection, currentCalculations);
                    orderStore.saveOrders(sectionOrders);
                } else {
                    orderStore.resetOrders();
                }
                finish();
                new AppRestarter(contesto).restart();
            }
        });

        ordineOriginaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the default order only for the section on screen, and other sections
                // keep their edited arrays. A save made while the flag is set still resets the
                // stored orders of every section.
                currentCalculations = null;
                currentCalculations = currentSection.getDefaultCalculations();
                adapter.setCalculations(currentCalculations);
                orderChanged = true;
            }
        });
    }
}
