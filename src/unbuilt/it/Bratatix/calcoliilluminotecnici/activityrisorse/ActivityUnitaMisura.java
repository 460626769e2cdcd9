/*
 * Lists every UnitOfMeasure in a ListView built in code. Each row shows the unit's symbol, its
 * lower-cased name, a parenthesised list of its quantities and an SI on/off image. onCreate
 * creates the list, passes it to the base class's configureListView, attaches a UnitAdapter, and
 * makes the list the content view. The adapter takes its items from UnitOfMeasure.values() and
 * reuses rows through a view holder kept in each row's tag.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import lib.core.lighting.activities.BaseActivity;
import lib.core.lighting.data.UnitOfMeasure;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che gestisce la tabella delle unità di misura
 *
 */
public class ActivityUnitaMisura extends BaseActivity {

	/**
	 * Set at construction, so the inner adapter can use it for its inflater, super constructor and
	 * string lookups.
	 */
	public final Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		showTitle(getScreenInfo().label);
		
		// ListView
		ListView listView = new ListView(this);
		configureListView(listView);
		listView.setAdapter(new UnitAdapter());
		
		setContentView(listView);
	}
	
	/**
	 * Adapter della ListView delle unità di misura
	 */
	public class UnitAdapter extends ArrayAdapter<UnitOfMeasure> {

		/**
		 * Resolved once, when the adapter is constructed, from the outer activity.
		 */
		public final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		public UnitAdapter() {
			super(context, R.layout.riga_listview_unitamisura, UnitOfMeasure.values());
		}
		
		@Override
		public boolean isEnabled(int position) {
			// Every row reports itself as enabled.
			return true;
		}
		
		/**
		 * Removes every colon, then lower-cases with the default locale, so a resource text "Abc:
		 * Def" becomes "abc def".
		 */
		public final String getCleanLabel(int resId) {
			return context.getString(resId).replace(":", "").toLowerCase();
		}
		
		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final UnitViewHolder holder;
			// A row is inflated only when no recycled view is offered, and its holder is cached in
			// the tag so later calls skip the findViewById lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.riga_listview_unitamisura, parent, false);

				holder = new UnitViewHolder();
				holder.unitTextView = (TextView) convertView.findViewById(R.id.unitaTextView);
				holder.nameTextView = (TextView) convertView.findViewById(R.id.nomeTextView);
				holder.sizeTextView = (TextView) convertView.findViewById(R.id.grandezzaTextView);
				holder.siImageView = (ImageView) convertView.findViewById(R.id.siImageView);
				
				convertView.setTag(holder);
			} else {
				// The cast holds because every row this adapter creates stores a UnitViewHolder as
				// its tag.
				holder = (UnitViewHolder) convertView.getTag();
			}

			UnitOfMeasure item = getItem(position);

			holder.unitTextView.setText(item.symbol);
			holder.nameTextView.setText(getCleanLabel(item.nameRes));

			StringBuilder size = new StringBuilder("(");
			int[] groupNames = item.groupNameResIds;
			// Joins the group names with ", ", leaving none after the last: two groups "A:" and
			// "B" give "(a, b)", and an empty array gives "()".
			for (int i=0; i<groupNames.length; i++)
				size.append(getCleanLabel(groupNames[i]))
					.append(i != groupNames.length - 1 ? ", " : "");
			size.append(")");
			holder.sizeTextView.setText(size.toString());

			// Both branches set an image, so a recycled row never keeps the previous unit's SI
			// state.
			if (item.siEnabled)
				holder.siImageView.setImageResource(R.drawable.si_acceso);
			else
				holder.siImageView.setImageResource(R.drawable.si_spento);

			return convertView;
		}

		public class UnitViewHolder {
			public TextView	unitTextView,
						nameTextView,
						sizeTextView;
			
			public ImageView	siImageView;
		}
	}

}
