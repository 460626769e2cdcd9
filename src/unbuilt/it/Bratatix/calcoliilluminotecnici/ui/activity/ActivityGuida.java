/*
 * Builds a guide screen from intent extras: a title for the action bar, an optional GuideContent
 * parcel for the general description, and an optional list of ConversionItem parcels, each
 * inflated into its own row. For both kinds of text, arrays of resource IDs take precedence over
 * plain string arrays, joined with newlines through ArrayTextJoiner, with empty text when neither
 * is set. A missing extra hides the matching section.
 */
package it.Bratatix.calcoliilluminotecnici.ui.activity;

import guide.ConversionItem;
import guide.GuideContent;
import guide.TextFormatter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

import arrays.ArrayTextJoiner;

import utils.FragmentHelper;

import it.Bratatix.calcoliilluminotecnici.R;

public final class ActivityGuida extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);

        // A missing TITOLO extra gives null, so the action bar title is set to null instead of
        // throwing.
        String titolo = getIntent().getStringExtra("TITOLO");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(titolo);
        TextView tvDescrizioneGenerale = findViewById(R.id.tv_guida);
        GuideContent guideContent = getIntent().getParcelableExtra("DESCRIZIONE");
        if (guideContent == null)
            findViewById(R.id.container_guida).setVisibility(View.GONE);
        // The last argument of the join helpers selects which optional parameters keep their defaults
        String text;
        // With no content the text stays null, and the container holding it was already hidden
        // above.
        if (guideContent != null) {
            if (guideContent.textResIds != null) {
                text = ArrayTextJoiner.joinIntArray(guideContent.textResIds, "\n", new TextFormatter(this, 0), 30);
            } else {
                text = guideContent.texts != null ? ArrayTextJoiner.joinStringArray(guideContent.texts, "\n", 62) : "";
            }
        } else {
            text = null;
        }
        tvDescrizioneGenerale.setText(text);

        TextView tvTitoloParametri = findViewById(R.id.tv_titolo_parametri);
        tvTitoloParametri.setText(2131886666);
        // Each item in the list becomes one inflated row; an empty list adds no rows but keeps the
        // heading visible.
        ArrayList<ConversionItem> parametri = getIntent().getParcelableArrayListExtra("PARAMETRI");
        if (parametri != null) {
            ViewGroup containerParametri = findViewById(R.id.container_parametri);
            for (ConversionItem param : parametri) {
                // Passing false returns the row itself, sized by the container's layout params, so
                // the lookups below search only this row until addView attaches it.
                View view = getLayoutInflater().inflate(2131492983, containerParametri, false);

                TextView tvTitoloConversione = view.findViewById(R.id.tv_titolo_conversione);
                String titoloParametro;
                // A title resource ID takes precedence over the literal title, and with neither
                // set the title is empty.
                if (param.titleResId != null) {
                    titoloParametro = FragmentHelper.resolveString(this, param.titleResId);
                } else {
                    titoloParametro = param.title != null ? param.title : "";
                }
                tvTitoloConversione.setText(titoloParametro);

                TextView tvSpiegazione = view.findViewById(R.id.tv_descrizione_conversione);
                String spiegazione;
                // Joined the same way as the general description, but with a TextFormatter built
                // with 1 instead of 0.
                if (param.descriptionResIds != null) {
                    spiegazione = ArrayTextJoiner.joinIntArray(param.descriptionResIds, "\n", new TextFormatter(this, 1), 30);
                } else {
                    spiegazione = param.descriptions != null ? ArrayTextJoiner.joinStringArray(param.descriptions, "\n", 62) : "";
                }
                tvSpiegazione.setText(spiegazione);
                containerParametri.addView(view);
            }
        } else {
            // The heading text set above is still applied; only its visibility changes when the
            // extra is missing.
            tvTitoloParametri.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, after the base class's own onResume.
        refreshOnResume();
    }
}
