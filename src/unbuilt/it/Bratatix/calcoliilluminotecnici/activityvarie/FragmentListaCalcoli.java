/*
 * Shows the calculations of one tab in a RecyclerView. onCreateView builds the CalcoliManager, the
 * adapter and swipe handling. onStart loads the tab chosen by the tab_position argument from the
 * host's schede, fills the adapter, and shows the button only on the preferiti tab. onStop saves
 * the list through the manager if the adapter reports changes. The search action in the options
 * menu is wired to listeners that receive this fragment, and the button opens
 * ActivityModificaPreferiti for the current tab.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.android.app.catalog.BillingItems;
import common.android.app.search.SearchClickListener;
import common.android.app.search.SearchCloseListener;
import common.android.app.search.SearchQueryListener;
import common.android.list.BillingItem;
import common.android.list.CalcoliAdapter;
import common.android.list.CalcoliAdapterBase;
import common.android.list.CalcoliManager;
import common.android.list.Scheda;
import common.android.list.SwipeCallback;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentListaCalcoli extends GeneralFragment implements CalcoliAdapterBase.Listener, View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public ActivityMain mainActivity;
    public CalcoliManager calcoliManager;
    public CalcoliAdapter adapter;
    public FloatingActionButton fab;
    public Scheda currentScheda;
    public SearchView searchView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Required for onCreateOptionsMenu to be called and the search action to appear.
        setHasOptionsMenu(true);
        // The cast assumes the host is an ActivityMain; any other activity throws
        // ClassCastException here.
        mainActivity = (ActivityMain) getActivity();
        mainActivity.showTabs();

        View v = inflater.inflate(R.layout.fragment_lista_calcoli, container, false);

        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        fab.bringToFront();
        fab.setOnClickListener(this);

        // Gestione RecyclerView
        Context c = getContext();
        calcoliManager = new CalcoliManager(c);
        RecyclerView recyclerView = v.findViewById(R.id.recicler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        Context context = getContext();
        boolean showAds = !isPro();
        List<BillingItem> allItems = new BillingItems().getAll();
        adapter = new CalcoliAdapter(context, showAds, allItems, this);
        recyclerView.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return v;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            Intent intent = new Intent(getContext(), ActivityModificaPreferiti.class);
            // The started activity receives the Scheda loaded in onStart under the extra named
            // scheda.
            intent.putExtra("scheda", currentScheda);
            startActivity(intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_activity_main, menu);

        MenuItem cercaMenuItem = menu.findItem(R.id.cerca);
        searchView = (SearchView) cercaMenuItem.getActionView();
        searchView.setOnSearchClickListener(new SearchClickListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        ActivityMain activityMain = mainActivity;
        // getArguments must be non-null; a missing tab_position reads as 0, the first tab.
        int tabPosition = getArguments().getInt("tab_position");
        Scheda scheda = activityMain.schede.get(tabPosition);

        currentScheda = calcoliManager.load(scheda, new BillingItems().getAll());
        // Only the tab whose key is preferiti shows the button; every other tab hides it.
        if (scheda.key.equals("preferiti")) {
            fab.show(null, true);
        } else {
            fab.hide(null, true);
        }

        List calcoli = currentScheda.getCalcoli();
        // The adapter gets its own ArrayList copy, and onStop saves that copy rather than the
        // scheda's list.
        adapter.items = new ArrayList<>(calcoli);
        // Refreshed on each start so a change in the purchase state adds or removes ads.
        adapter.showAds = !isPro();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // setIconified(true) first clears a non-empty query and only a second call collapses the
        // view, hence the two calls.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
            searchView.setIconified(true);
        }
        // Saving happens only when the adapter has flagged a change, under the key of the tab
        // loaded in onStart.
        if (adapter.modified) {
            calcoliManager.save(currentScheda.key, adapter.items);
        }
    }
}
