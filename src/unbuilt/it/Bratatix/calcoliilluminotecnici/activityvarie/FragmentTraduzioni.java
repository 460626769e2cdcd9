/*
 * Lists the app's translations: it takes the languages from Lingue, sorts them, and adds one table
 * row per language with its name and translator.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import common.android.ui.translations.Language;

import it.Bratatix.calcoliilluminotecnici.Lingue;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Collections;
import java.util.List;

public class FragmentTraduzioni extends GeneralFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_traduzioni, container, false);

        TableLayout tableLayout = v.findViewById(R.id.layout_traduzioni);
        List<Language> languageList = Lingue.getValues();
        // Sorting in place uses Language's natural ordering, so Language must be Comparable; the
        // list returned by getValues is itself reordered.
        Collections.sort(languageList);

        for (Language p : languageList) {
            // Inflated with attachToRoot false so the row is added only once, by addView.
            TableRow tableRow = (TableRow) inflater.inflate(R.layout.riga_traduttori, tableLayout, false);
            TextView nomeTextView = tableRow.findViewById(R.id.linguaTextView);
            nomeTextView.setText(p.name);
            TextView translator = tableRow.findViewById(R.id.traduttoreTextView);
            translator.setText(p.translator);
            tableLayout.addView(tableRow);
        }

        return v;
    }
}
