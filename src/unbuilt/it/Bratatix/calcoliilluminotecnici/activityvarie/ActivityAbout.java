/*
 * Shows the about screen as three swipeable tabs. onCreate inflates a layout that holds a pager
 * and a tab strip. It then fills a TabsPagerAdapter with an about, a credits and a translations
 * fragment and their titles, sets the adapter on the pager, and binds the tab strip to that pager.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import library.core.utils.TabsPagerAdapter;
import library.core.app.activities.BaseActivity;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityAbout extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
        setActivityTitle(R.string.about);

        ViewPager pager = findViewById(R.id.pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Inizializza ViewPager
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        FragmentAbout fragmentAbout = new FragmentAbout();
        String titoloAbout = getString(R.string.about);
        adapter.fragments.add(fragmentAbout);
        adapter.titles.add(titoloAbout);
        FragmentCrediti fragmentCrediti = new FragmentCrediti();
        String titoloCrediti = getString(R.string.crediti);
        adapter.fragments.add(fragmentCrediti);
        adapter.titles.add(titoloCrediti);
        FragmentTraduzioni fragmentTraduzioni = new FragmentTraduzioni();
        String titoloTraduzioni = getString(R.string.traduzioni);
        adapter.fragments.add(fragmentTraduzioni);
        adapter.titles.add(titoloTraduzioni);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
    }

}
