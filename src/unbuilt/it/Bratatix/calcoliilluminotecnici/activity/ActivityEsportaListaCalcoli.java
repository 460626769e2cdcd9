package it.Bratatix.calcoliilluminotecnici.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import it.Bratatix.androidutils.FileExporter;
import it.Bratatix.androidutils.LanguageComparator;
import it.Bratatix.androidutils.ShareHelper;
import it.Bratatix.androidutils.TranslatorLoader;
import it.Bratatix.androidutils.calculations.CalculationEntry;
import it.Bratatix.calcoliilluminotecnici.Lingue;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.calculations.CalculationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity che permette di esportare la lista dei calcoli disponibili all'utente
 *
 */
public class ActivityEsportaListaCalcoli extends BaseActivity {
    /**
     * Held so the anonymous listeners can use the activity as their context.
     */
    private final Context context = this;
    private TranslatorLoader languageHelper;
    private String[] languageNames;
    /**
     * Parallel to languageNames: entry i says whether language i is exported.
     */
    private boolean[] selectedLanguages;
    private CheckBox proCheckBox, translatorsCheckBox, abbreviateCheckBox, specialCharsCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esporta_lista_calcoli);

        Button esportaButton = (Button) findViewById(R.id.esportaButton);
        proCheckBox = (CheckBox) findViewById(R.id.proCheckBox);
        translatorsCheckBox = (CheckBox) findViewById(R.id.traduttoriCheckBox);
        abbreviateCheckBox = (CheckBox) findViewById(R.id.abbreviaCheckBox);
        specialCharsCheckBox = (CheckBox) findViewById(R.id.caratteriSpecialiCheckBox);
        Button selezionaButton = (Button) findViewById(R.id.selezionaLingueButton);
        languageHelper = new TranslatorLoader(context, Lingue.values());
        languageNames = languageHelper.getLanguageNames();
        selectedLanguages = new boolean[languageNames.length];
        String selectedLanguage = languageHelper.getSelectedLanguage();

        // Seleziono la lingua attuale
        int index = 0;
        // If the current language is not in the list, index stays 0 and the first language is
        // preselected.
        for (int i = 0; i < languageNames.length; i++) {
            if (languageNames[i].equals(selectedLanguage)) {
                index = i;
                break;
            }
        }
        selectedLanguages[index] = true;

        // Selezione delle lingue multiple
        selezionaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Seleziona lingue");
                // The dialog works on the same array, so choices persist between openings and are
                // what the export button reads.
                builder.setMultiChoiceItems(languageNames, selectedLanguages,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                selectedLanguages[which] = isChecked;
                            }
                        });

                builder.setNeutralButton(android.R.string.ok, null);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Esportazione dei traduttori
        translatorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton group, boolean checked) {
                // Se la casella è attiva abilito le 2 opzioni collegate, altrimenti le disattivo
                abbreviateCheckBox.setEnabled(checked);
                specialCharsCheckBox.setEnabled(checked);
            }
        });

        // Creo il file e lo esporto
        esportaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creo la lista di file da caricare
                List<File> files = new ArrayList<File>();
                // One file per selected language; with none selected the list passed to share is
                // empty.
                for (int i = 0; i < languageNames.length; i++) {
                    if (selectedLanguages[i]) {
                        File file = exportListFile(i);
                        files.add(file);
                    }
                }

                // Condivido la lista di file creati
                ShareHelper shareHelper = new ShareHelper(context, "Condividi");
                shareHelper.setSubject("Lista calcoli");
                shareHelper.share(files, "text/*");
            }
        });
    }

    /**
     * Esporta il file delle funzionalità disponibili
     *
     * @param position posizione della lingua della lista
     * @return file generato
     */
    private File exportListFile(int position) {
        // Switches languageHelper to the language being exported and does not restore it
        // afterwards.
        languageHelper.setSelectedLanguage(languageNames[position]);
        StringBuilder builder = new StringBuilder();

        // The same list appears three times in store-specific forms: plain lines, lines ending in
        // ". ", and <item> elements.
        builder.append("Google PlayStore:\r\n\r\n");
        builder.append(buildListText("", ""));
        builder.append("Amazon Store:\r\n\r\n");
        builder.append(buildListText("", ". "));
        builder.append("Xml:\r\n\r\n");
        builder.append(buildListText("<item>", "</item>"));

        if (translatorsCheckBox.isChecked()) {
            builder.append("Traduttori:\r\n\r\n");
            builder.append(buildTranslatorsText());
        }

        // The language's version string goes in brackets in the file name, so files for different
        // languages differ only there.
        String linguaselezionata = languageHelper.getVersion();
        String filename = "Lista calcoli - " + getString(R.string.app_name) + " [" + linguaselezionata + "].txt";
        String content = builder.toString();

        // Stays null if opening or writing throws IOException, and null is then returned.
        File file = null;
        FileExporter fileExporter = new FileExporter();
        try {
            FileOutputStream fos = fileExporter.openStream(context, filename);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fos.write(content.getBytes());
            fos.flush();
            fos.close();
            file = fileExporter.getFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Assembla il testo dei traduttori
     *
     * @return testo dei traduttori
     */
    private String buildTranslatorsText() {
        Lingue[] lingueTraduttore = Lingue.values(); // array di tutte le lingue disponibili
        // Sorted with LanguageComparator so the translator lines do not follow enum declaration
        // order.
        Arrays.sort(lingueTraduttore, new LanguageComparator()); // array lingue ordinate

        StringBuilder result = new StringBuilder();

        // Per ogni lingua
        for (Lingue lingua : lingueTraduttore) {
            // Ottengo i nomi della lingua
            String[] nomi;
            // The abbreviation and special-character options apply only here, in the translator
            // section.
            if (abbreviateCheckBox.isChecked()) {
                // Modalità abbreviata
                nomi = lingua.getAbbreviations();
            } else {
                // Nome completo dei traduttori
                nomi = lingua.getNames();
            }

            String listaNomi = "";
            // per ogni nome di traduttore
            for (int i = 0; i < nomi.length; i++) {
                String nome = nomi[i];
                if (specialCharsCheckBox.isChecked()) {
                    // Se è stato richiesto di ripulire da caratteri speciali,
                    // allora tolgo i caratteri non ASCII
                    AccentStripper accentStripper = new AccentStripper();
                    nome = accentStripper.stripAccents(nomi[i]);
                }

                // Suffisso da aggiungere tra due nomi
                String separator = i == nomi.length - 1 ? "" : ", ";
                listaNomi += nome + separator;
            }
            // Each language line reads "- Title (A, B)" and ends with CRLF.
            result.append("- " + lingua.getTitle() + " (" + listaNomi + ")\r\n");
        }

        return result.toString();
    }

    /**
     * Compone la lista dei calcoli, uno per riga
     *
     * @param tag    tag prima del calcolo
     * @param footer tag dopo il calcolo
     * @return testo della lista
     */
    private String buildListText(String tag, String footer) {
        StringBuilder result = new StringBuilder();
        List<CalculationEntry> calculations = new CalculationRegistry().getEntries();
        // Built once and appended to every PRO entry and to the formulario line.
        String pro = " [" + getString(R.string.pro) + "]"; // stringa PRO

        // Per ogni calcolo
        for (CalculationEntry ce : calculations) {
            result.append(tag);
            result.append(getString(ce.getTitleRes()));

            // Se sono richieste le PRO feature allora aggiungo il "PRO" al titolo della funzionalità
            if (proCheckBox.isChecked() && ce.isPro()) {
                result.append(pro);
            }

            // Per il LuxMetro aggiungo la nota sui dispositivi supportati
            if (ce.getActivityClass().equals(ActivityLuxMetro.class)) {
                result.append(String.format(" (%s)", getString(R.string.solo_dispositivi_supportati)));
            }

            result.append(footer);
            result.append("\r\n");
        }

        // Aggiungo il formulario
        result.append(tag);
        result.append(getString(R.string.formulario));
        if (proCheckBox.isChecked()) {
            result.append(pro);
        }
        result.append(footer);
        result.append("\r\n");

        // Aggiungo la spaziatura finale
        result.append("\r\n\r\n\r\n\r\n\r\n");

        return result.toString();
    }

    private class AccentStripper {
        /**
         * Ripulisce il testo dai caratteri speciali
         *
         * @param text testo da ripulire
         * @return testo pulito
         */
        @SuppressLint("NewApi")
        private String stripAccents(String text) {
            // NFD splits accented letters into a base letter and a combining mark; removing
            // everything outside 0x00-0x7F then drops the marks, so "é" becomes "e". Letters with
            // no ASCII base are removed entirely.
            return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\x00-\\x7F]", "");
        }
    }
}
