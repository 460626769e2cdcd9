/*
 * Shows the lighting zones of one area group, chosen by the "key_indice_area" intent extra, in a
 * list under a header row with Em, UGR and Ra columns. The group's items are copied into the
 * mutable zones list, which the adapter reads directly. Only the last group gets the add button
 * and, when it has zones, a menu entry that lists them in a dialog for removal; the add and remove
 * listeners both receive the activity. A "request_code" extra of 1 also makes rows clickable
 * through ZoneItemClickListener.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lib.core.text.HtmlUtils;
import lib.core.ui.page.ActionBarConfig;
import lib.core.lighting.listeners.AddZoneClickListener;
import lib.core.lighting.listeners.RemoveZoneClickListener;
import lib.core.lighting.listeners.ZoneItemClickListener;
import lib.core.lighting.activities.BaseActivity;
import lib.core.lighting.data.AreaCatalog;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity che visualizza le zone di illuminazione per i locali interni e ne
 * permette la modifica
 */
public class ActivityZoneIlluminazioneInterni extends BaseActivity {

    /**
     * Gives the inner adapter the activity for its inflater and super constructor.
     */
    public final Context context = this;
    /**
     * Set in onCreate and read later by onCreateOptionsMenu, so it must be assigned before the
     * menu is built.
     */
    public boolean isLastArea;
    /**
     * The same list instance is read by the adapter and shown in the removal dialog.
     */
    public List<AreaCatalog.AreaItem> zones;
    public ListView listView;
    public ZoneAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_zone_illuminazione_interni);

        // Request code per eventualmente aggiungere un clickListener
        final int requestCode = getIntent().getExtras().getInt("request_code", -1);
        // Both extras are read through getExtras(), so the activity needs an extras bundle; a
        // missing request_code falls back to -1, which leaves rows unclickable.
        LinearLayout rigaZonaLayout = (LinearLayout) findViewById(R.id.rigaZona);
        listView = (ListView) findViewById(R.id.listView);

        List<AreaCatalog.AreaGroup> areeList = new AreaCatalog()
                .loadAreas(this);

        // Estraggo l'area passata come extra
        int key_indice_area = getIntent().getExtras().getInt("key_indice_area");
        // A missing key_indice_area reads as 0. With five groups, index 4 sets isLastArea, and any
        // index outside 0..4 makes areeList.get throw IndexOutOfBoundsException.
        isLastArea = key_indice_area == areeList.size() - 1;

        AreaCatalog.AreaGroup area = areeList.get(key_indice_area);
        showTitle(area.title);
        // Arrays.asList is fixed-size, so it is wrapped in an ArrayList to give a list that can
        // grow and shrink.
        zones = new ArrayList<>(Arrays.asList(area.items));

        FloatingActionButton fabAggiungi = (FloatingActionButton) findViewById(R.id.fab_aggiungi);
        // Raises the button above its siblings in drawing order so the list does not cover it.
        fabAggiungi.bringToFront();
        fabAggiungi.setOnClickListener(new AddZoneClickListener(this));
        // The add button is visible only for the last group and hidden for every other one.
        if (isLastArea)
            fabAggiungi.show(null, true);
        else
            fabAggiungi.hide(null, true);

        rigaZonaLayout.setBackgroundResource(R.drawable.riga_intestazione_tabella);

        // Intestazione tabella
        ((TextView) rigaZonaLayout.findViewById(R.id.descrizioneTextView)).setText(R.string.tipo_interno_uso_attivita);
        ((TextView) rigaZonaLayout.findViewById(R.id.luxTextView)).setText(HtmlUtils.fromHtml("E<sub><small><small>m</small></small></sub> (lx)"));
        ((TextView) rigaZonaLayout.findViewById(R.id.ugrTextView)).setText(HtmlUtils.fromHtml("UGR<sub><small><small>L</small></small></sub>"));
        ((TextView) rigaZonaLayout.findViewById(R.id.raTextView)).setText(HtmlUtils.fromHtml("R<sub><small><small>a</small></small></sub>"));

        // getCount, getItem and getView read the zones field itself, so each redraw reflects what
        // zones holds at that moment.
        adapter = new ZoneAdapter();
        listView.setAdapter(adapter);

        // Imposto l'onCLickListener delle zone di illuminazione
        if (requestCode == 1)
            listView.setOnItemClickListener(new ZoneItemClickListener(this));
    }

    // Menu visibile solo quando mostro i lux personalizzati
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The custom entry is added only for the last group with at least one zone, judged when
        // the menu is created.
        if (isLastArea && !zones.isEmpty())
            menuInflater.inflate(R.menu.lux_personalizzati_menu, menu);
        // The general menu is added for every group, after the custom entry when there is one.
        menuInflater.inflate(R.menu.general_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Elimina lux personalizzati
        if (id == R.id.menu_cancella_lux) {

            // The menu reflects zones as it was when the menu was created, so the list can be
            // empty by the time the item is tapped; nothing happens then.
            if (zones.isEmpty())
                return true;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Labels follow the order of zones, so the item index the dialog reports equals the
            // zone's position in zones.
            String[] zoneStrings = new String[zones.size()];
            for (int i = 0; i < zones.size(); i++) {
                 AreaCatalog.AreaItem areaItem = zones.get(i);
                 // Uses the string resource when nameRes is non-zero and the plain description
                 // otherwise, followed by the lux text and the formatted lux and ugr values,
                 // separated by commas.
                 zoneStrings[i] = String.format("%s:  %s,  %s,  %s", areaItem.nameRes != 0 ? getString(areaItem.nameRes) : areaItem.description, areaItem.getLuxText(), areaItem.formatValue(areaItem.lux), areaItem.formatValue(areaItem.ugr));
            }

            builder.setTitle(R.string.rimuovi);
            builder.setItems(zoneStrings, new RemoveZoneClickListener(this));
            builder.create().show();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public ActionBarConfig createPageInfo() {
        // The page info gets the list view and the action bar's current title as a string.
        ActionBarConfig pageInfo = new ActionBarConfig(this, listView);
        pageInfo.title = getSupportActionBar().getTitle().toString();
        return pageInfo;
    }

    /**
     * Adapter che gestisce la ListView contenente le zone di illuminazione
     *
     */
    public class ZoneAdapter extends ArrayAdapter {

        public final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public ZoneAdapter() {
            // The raw ArrayAdapter is backed by the same zones instance as the activity.
            super(context, R.layout.riga_zone_illuminazione_interni,
                    zones);
        }

        @Override
        public long getItemId(int position) {
            // Every position reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public int getCount() {
            return zones.size();
        }

        @Override
        public Object getItem(int position) {
            return zones.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ZoneViewHolder zoneViewHolder;
            // A row is inflated only when none is recycled, and its holder is cached in the tag
            // for reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.riga_zone_illuminazione_interni,
                        parent, false);

                zoneViewHolder = new ZoneViewHolder();
                zoneViewHolder.descriptionTextView = (TextView) convertView
                        .findViewById(R.id.descrizioneTextView);
                zoneViewHolder.luxTextView = (TextView) convertView
                        .findViewById(R.id.luxTextView);
                zoneViewHolder.ugrTextView = (TextView) convertView
                        .findViewById(R.id.ugrTextView);
                zoneViewHolder.raTextView = (TextView) convertView
                        .findViewById(R.id.raTextView);
                convertView.setTag(zoneViewHolder);
            } else {
                zoneViewHolder = (ZoneViewHolder) convertView.getTag();
            }

            AreaCatalog.AreaItem areaItem = zones.get(position);

            zoneViewHolder.descriptionTextView.setText(areaItem.getDescription(getContext()));
            zoneViewHolder.luxTextView.setText(areaItem.getLuxText());
            zoneViewHolder.ugrTextView.setText(areaItem.formatValue(areaItem.lux));
            zoneViewHolder.raTextView.setText(areaItem.formatValue(areaItem.ugr));

            return convertView;
        }

        public class ZoneViewHolder {
            public TextView descriptionTextView, luxTextView, ugrTextView, raTextView;
        }
    }

}
