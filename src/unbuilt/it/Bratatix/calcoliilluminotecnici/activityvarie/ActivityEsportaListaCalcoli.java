/*
 * Wires the screen that exports the calculation list. It finds an export button, a
 * select-languages button and four check boxes, and attaches library listeners to them. One
 * LanguagePicker, built from Lingue values with the app name, is given both to the select button's
 * listener and to the export listener. The export listener also receives all four check boxes. The
 * translators check box passes its changes to a listener that holds the abbreviate and
 * special-characters boxes.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import library.core.app.activities.BaseActivity;
import library.core.app.activities.ExportListener;
import library.core.app.activities.OpenLanguagesListener;
import library.core.app.activities.TranslatorCheckChangeListener;
import library.core.components.LanguagePicker;

import it.Bratatix.calcoliilluminotecnici.Lingue;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityEsportaListaCalcoli extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esporta_lista_calcoli);

        Button esportaButton = findViewById(R.id.esportaButton);
        CheckBox proCheckBox = findViewById(R.id.proCheckBox);
        CheckBox traduttoriCB = findViewById(R.id.traduttoriCheckBox);
        CheckBox abbreviaDescrizioniCB = findViewById(R.id.abbreviaCheckBox);
        CheckBox caratteriSpecialiCB = findViewById(R.id.caratteriSpecialiCheckBox);
        Button selezionaButton = findViewById(R.id.selezionaLingueButton);

        // Both listeners below hold this same picker object, so the select button and the export
        // button share one picker.
        LanguagePicker languagePicker = new LanguagePicker(this, Lingue.getValues(), R.string.app_name);

        selezionaButton.setOnClickListener(new OpenLanguagesListener(languagePicker));

        traduttoriCB.setOnCheckedChangeListener(new TranslatorCheckChangeListener(abbreviaDescrizioniCB, caratteriSpecialiCB));

        esportaButton.setOnClickListener(new ExportListener(proCheckBox, languagePicker, traduttoriCB, abbreviaDescrizioniCB, caratteriSpecialiCB));
    }
}
