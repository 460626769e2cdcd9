/*
 * Builds a scrollable list of lamp categories in code. Each category gets a header and then one
 * row per lamp type, showing colour temperature, lifetime, colour rendering, flux, ignition and
 * reignition times, an image and a schema button. onCreate walks LampCategory.values() in order.
 * For each category it inflates a header layout, appends every type's row to it, and then adds it
 * to the vertical container. When the lite flag is set, every category after the first shows "***"
 * placeholders and the null lamp image. formatIgnitionTime turns a raw time string into labelled
 * text, and each schema button carries its type's schema as a tag for the one shared click
 * listener.
 */
package it.Bratatix.calcoliilluminotecnici.activityrisorse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.core.lighting.listeners.LampTypeClickListener;
import lib.core.lighting.activities.BaseActivity;
import lib.core.lighting.data.LampCategory;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che mostra la tabella contenente le caratteristiche dei tipi di
 * lampade, organizzate per categoria
 *
 */
@SuppressLint("DefaultLocale")
public class ActivityTipiLampade extends BaseActivity {

    public final Context context = this;

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showTitle(getScreenInfo().label);

        // A ScrollView accepts only one direct child, so every category layout goes into
        // categoriesLayout rather than into the scroll view itself.
        ScrollView scrollView = new ScrollView(this);
        LinearLayout categoriesLayout = new LinearLayout(this);
        categoriesLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(categoriesLayout);
        setContentView(scrollView);

        // Read once, before any row is built, so the notice is shown first and every row in both
        // loops uses the same answer.
        final boolean lite = isLiteVersion();
        if (lite)
            showLiteNotice();

        LampCategory[] lampCategory = LampCategory.values();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < LampCategory.values().length; i++) {
            // The header is inflated with the container as parent so its XML layout params
            // resolve, but with attachToRoot false; it is attached only after all its type rows
            // have been appended.
            LinearLayout categoryLayout = (LinearLayout) inflater.inflate(R.layout.riga_categorie_lampade, categoriesLayout, false);
            TextView categoryTextView = (TextView) categoryLayout.findViewById(R.id.categoriaTextView);
            // Wraps the title as "%s:" and upper-cases it with the device's default locale, which
            // the class-level DefaultLocale suppression covers; a title "Abc" becomes "ABC:".
            categoryTextView.setText((String.format("%s:", getString(lampCategory[i].titleRes))).toUpperCase());
            // Overrides the XML params so the header spans the full width of the category layout.
            categoryTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            for (LampCategory.LampType lampType : lampCategory[i].types) {
                View rigaLampadaLayout = inflater.inflate(R.layout.riga_tipi_lampade, categoryLayout, false);

                TextView tipoLampadaTextView = (TextView) rigaLampadaLayout.findViewById(R.id.tipoLampadaTextView);
                ImageView lampadaImageView = (ImageView) rigaLampadaLayout.findViewById(R.id.lampadaImageView);
                // This image is replaced further down by drawableLampadina, so rows that get
                // placeholders end up with lamp_null.
                lampadaImageView.setImageResource(lampType.imageRes);
                TextView coloreTextView = (TextView) rigaLampadaLayout.findViewById(R.id.coloreTextView);
                TextView durataTextView = (TextView) rigaLampadaLayout.findViewById(R.id.durataTextView);
                TextView resaCromaticaTextView = (TextView) rigaLampadaLayout.findViewById(R.id.resaCromaticaTextView);
                TextView sigleTextView = (TextView) rigaLampadaLayout.findViewById(R.id.sigleTextView);
                TextView flussoTextView = (TextView) rigaLampadaLayout.findViewById(R.id.flussoTextView);
                TextView tempoAccensioneTextView = (TextView) rigaLampadaLayout.findViewById(R.id.tempoAccensioneTextView);
                TextView tempoRiaccensioneTextView = (TextView) rigaLampadaLayout.findViewById(R.id.tempoRiaccensioneTextView);
                Button schemaButton = (Button) rigaLampadaLayout.findViewById(R.id.schemaButton);

                String tipo, colore, durata, resaCromatica, note, flusso, tempoAccensione, tempoRiaccensione;
                // All texts start null, so note stays null when a type has no note or the row gets
                // placeholders, and setText(null) leaves that view empty.
                tipo = colore = durata = resaCromatica = note = flusso = tempoAccensione = tempoRiaccensione = null;
                // Default image for placeholder rows; only the data branch replaces it with the
                // type's own image.
                int drawableLampadina = R.drawable.lamp_null;

                // Se la versione premium non è in esecuzione, sostituisco ad ogni
                // dato ***
                if (lite && i >= 1) {
                    // Only category index 0 keeps real data in lite mode: with lite true, i = 0
                    // takes the else branch, while i = 1 and every later category get these
                    // placeholders.
                    tipo = "***";
                    colore = getString(R.string.colore) + " ***";
                    durata = getString(R.string.durata) + " ***";
                    resaCromatica = getString(R.string.resa_cromatica) + " ***";
                    flusso = getString(R.string.flusso_luminoso) + " ***";
                    tempoAccensione = getString(R.string.tempo_accensione) + " ***";
                    tempoRiaccensione = getString(R.string.tempo_riaccensione) + " ***";
                } else {
                    // Assegno alle TextView i valori del tipo di lampada
                    tipo = getString(lampType.nameRes);
                    // No space goes between the temperature and the Kelvin unit, whereas lifetime
                    // and flux get a space before their units.
                    colore = getString(R.string.colore) + " " + lampType.colorTemperature + getString(R.string.unit_kelvin);
                    durata = getString(R.string.durata) + " " + lampType.lifetime + " " + getString(R.string.unit_hour);
                    resaCromatica = getString(R.string.resa_cromatica) + " " + lampType.colorRendering;
                    flusso = getString(R.string.flusso_luminoso) + " " + lampType.luminousFlux + " " + getString(R.string.unit_lumen);
                    // The note is wrapped in parentheses only when present.
                    if (lampType.note != null)
                        note = "(" + lampType.note + ")";
                    // Both times go through formatIgnitionTime, so a value of "0" reads as
                    // immediate instead of "0" minutes.
                    tempoAccensione = formatIgnitionTime(R.string.tempo_accensione, lampType.ignitionTime);
                    tempoRiaccensione = formatIgnitionTime(R.string.tempo_riaccensione, lampType.reignitionTime);
                    drawableLampadina = lampType.imageRes;
                }

                tipoLampadaTextView.setText(tipo);
                lampadaImageView.setImageResource(drawableLampadina);
                coloreTextView.setText(colore);
                durataTextView.setText(durata);
                resaCromaticaTextView.setText(resaCromatica);
                flussoTextView.setText(flusso);
                sigleTextView.setText(note);
                tempoAccensioneTextView.setText(tempoAccensione);
                tempoRiaccensioneTextView.setText(tempoRiaccensione);
                // The schema travels on the button's tag so the single shared listener can tell
                // which lamp type was clicked.
                schemaButton.setTag(lampType.schema);
                schemaButton.setOnClickListener(schemaClickListener);

                // The row is appended after the header text view already in the inflated category
                // layout.
                categoryLayout.addView(rigaLampadaLayout);
            }

            categoriesLayout.addView(categoryLayout);
        }

    }

    /**
     * Builds "<title> <value> <minute unit>" from a string resource id and the raw time, so "5"
     * gives the title, " 5 " and the minute unit. Only the exact string "0" switches to the
     * immediate wording; "0.0" or " 0" take the minutes branch, and a null time throws
     * NullPointerException at equals.
     */
    public final String formatIgnitionTime(int titleId, String ignitionTime) {
        if (ignitionTime.equals("0"))
            return getString(titleId) + " " + getString(R.string.immediato);
        else
            return getString(titleId) + " " + ignitionTime + " " + getString(R.string.unit_minute);
    }

    /**
     * A field initializer, so this one listener exists before onCreate runs and is shared by every
     * schema button, receiving the activity as its constructor argument.
     */
    public final View.OnClickListener schemaClickListener = new LampTypeClickListener(this);

}
