/*
 * Shows a scrolling vertical list of wiring schemes whose enum names arrive in the intent's
 * "lista_schemi" string list. Each name becomes a SchemaCollegamento with valueOf, and one
 * inflated row per scheme shows its title and image, or a placeholder image when canLoadImages
 * returns false.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.android.app.activity.BaseActivity;
import lib.android.app.calc.SchemaCollegamento;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity che mostra un dettaglio dei collegamenti
 */
public class ActivitySchemiLampade extends BaseActivity
{

	@SuppressLint("InflateParams")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		/* Ottengo la lista degli schemi, passati come String e riconvertiti
		nei rispettivi valori di SchemaCollegamento
		*/
		@SuppressWarnings("unchecked")
		List<String> schemi = (ArrayList<String>) getIntent().getExtras().getStringArrayList("lista_schemi");
		// The intent must carry the "lista_schemi" extra, since its size is read here without a
		// null check. Any name that is not a SchemaCollegamento constant makes valueOf throw.
		ArrayList<SchemaCollegamento> listaSchemiCollegamento = new ArrayList<>(schemi.size());
		for (String schema : schemi)
			listaSchemiCollegamento.add(SchemaCollegamento.valueOf(schema));

		setActivityTitle(R.string.schema_collegamento);

		// Imposto il layout dell'activity
		ScrollView scrollView = new ScrollView(this);
		// The layout is built in code: a ScrollView that holds one vertical LinearLayout, which
		// takes the rows.
		LinearLayout linearLayout = new LinearLayout(this);
		scrollView.addView(linearLayout);
		setContentView(scrollView);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		if (needsLayoutAdjustment())
			adjustLayout();


		// Inflater per caricare i layout esterni (riga_schema_lampade)
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Aggiungo al layout degli oggetti riga_schema_lampade contenenti immagine e descrizione schema
		for (SchemaCollegamento tipoSchema : listaSchemiCollegamento)
		{
			// Rows are inflated without attaching and then added in list order, so the schemes
			// appear in the order they were sent.
			LinearLayout rigaSchema = (LinearLayout) inflater.inflate(R.layout.riga_schema_lampade, linearLayout, false);
			TextView titoloTextView = (TextView) rigaSchema.findViewById(R.id.titoloTextView);
			ImageView schemaImageView = (ImageView) rigaSchema.findViewById(R.id.schemaImageView);

			titoloTextView.setText(tipoSchema.titolo);
			if (canLoadImages())
				schemaImageView.setImageResource(tipoSchema.immagineRes);
			else
			{
				// Used whenever canLoadImages returns false, so every row keeps an image in place.
				schemaImageView.setImageResource(R.drawable.lamp_null);
			}

			linearLayout.addView(rigaSchema);
		}
	}

}
