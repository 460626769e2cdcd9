package it.lannono.translatortool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.backup.ExportTranslationTask;
import app.backup.TranslationDownloadTask;
import app.backup.TranslationEntry;
import app.backup.TranslationResources;
import app.listeners.CaseItemSelectedListener2;
import app.listeners.DialogActionListener;
import app.listeners.NavigationClickListener;
import app.listeners.TranslatorBaseActivity;
import app.progress.ProgressDialog;
import dialogs.DialogUtils;
import it.lannono.translatortool.databinding.TrActivityTraduzioneBinding;
import utils.AppUtils;
import utils.LayoutUtils;
import utils.Utils;

import it.Bratatix.calcoliilluminotecnici.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Translation screen of the translator tool: the language's files are downloaded from the
 * translation server ({@link TranslationDownloadTask}), each file is chosen in the spinner and its
 * entries are translated one by one; "send" exports the translation ({@link ExportTranslationTask})
 * and uploads it. An unfinished session is kept for seven days.
 */
public class ActivityTranslatorTraduci extends TranslatorBaseActivity implements app.backup.UploadListener {
    public TrActivityTraduzioneBinding binding;
    //Cartella con le traduzioni inglesi
    public File baseFolder;
    //Cartella con le traduzioni della lingua scelta (null per una nuova lingua)
    public File savedFolder;
    //Lista dei nomi dei file presenti nella cartella
    public List<String> languages;
    //True se bisogna inviare la traduzione, false altrimenti
    public boolean pendingUpload, waitingForUpdate, isDownloading;
    //Nome della lingua e zip della traduzione esistente (null per una nuova lingua)
    public String folderName, extraLanguage;
    //Preferences della sessione di traduzione di questa lingua
    public SharedPreferences translatorPrefs;
    //True se si sta andando alla stringa precedente (il nuovo file parte dall'ultima voce)
    public boolean changed;
    //Ultima traduzione mostrata
    private String lastTranslation;
    //Dialog di caricamento
    public ProgressDialog progressDialog;
    //File di traduzioni in uso
    public TranslationResources translationResources;
    //File di traduzioni mostrato per ultimo: un file nuovo riparte dalla prima (o ultima) voce
    private TranslationResources shownResources;
    //Posizione corrente
    public int currentIndex = 0;

    /**
     * Every selection change, including the first one set by fillSpinner, saves the current entry
     * and loads the chosen file. The file I/O runs off the UI thread behind a loading dialog.
     */
    public AdapterView.OnItemSelectedListener spinnerListener = new CaseItemSelectedListener2(this, 1);

    //Avanti e indietro: la voce successiva o precedente, passando al file vicino agli estremi
    public View.OnClickListener nextListener = new NavigationClickListener(this, 0);

    public View.OnClickListener previousListener = new NavigationClickListener(this, 1);

    /**
     * The zip of the language's existing translation, null when a new language is created: after
     * an upload, only a new language records its name and send date (as the twin tool does).
     */
    public String getNewLanguage() {
        return extraLanguage;
    }

    /**
     * This method shows the entry of the current file in the UI
     * @param position Position of the entry shown
     */
    public void showPosition(int position) {
        //Evito errori di tipo NullPointerException
        if (translationResources == null) {
            finish();
            return;
        }

        // A file just loaded starts from its first entry, or from its last when stepping back.
        if (translationResources != shownResources) {
            shownResources = translationResources;
            position = changed ? translationResources.size() - 1 : 0;
            changed = false;
            currentIndex = position;
        }

        // getStringAt may return null, for example for position -1 when the file is empty after
        // stepping back. That case clears the fields instead.
        TranslationEntry entry = translationResources.getStringAt(position);
        if (entry != null) {
            binding.groupTextView.setText(entry.group);
            binding.positionTextView.setText(String.format(Locale.ENGLISH, "(%d/%d)", position + 1,
                    translationResources.size()));
            binding.keyTextView.setText(String.format("%s %s", getString(R.string.tr_chiave_xml), entry.key));
            binding.originalEditText.setText(entry.value);
            binding.translatedEditText.setText(entry.translation);
            binding.translatedEditText.setEnabled(true);

            // Kept so saveCurrentPosition can tell whether the text changed. Unchanged or blank
            // text is never written back or marked to send.
            lastTranslation = entry.translation;
            //Mostra il commento se presente
            if (entry.comment != null) {
                binding.commentTextView.setVisibility(View.VISIBLE);
                binding.commentTextView.setText(entry.comment);
            } else binding.commentTextView.setVisibility(View.GONE);
            //Aggiunge un commento per i caratteri speciali
            checkComment();

            // Copies the capitalisation of the original into the keyboard.
            if (entry.value != null && !entry.value.isEmpty() && Character.isUpperCase(entry.value.charAt(0)))
                binding.translatedEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            else binding.translatedEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else refreshUi();

        if (translationResources.size() == 0)
            AppUtils.makeToast(this, getString(R.string.tr_il_file_non_contiene_stringhe_da_tradurre), Toast.LENGTH_LONG).show();

        //Gestione enable/disable bottoni
        binding.previousButton.setEnabled(binding.spinner.getSelectedItemPosition() > 0 || currentIndex > 0);
        binding.nextButton.setEnabled(binding.spinner.getSelectedItemPosition() < binding.spinner.getAdapter().getCount() - 1
                || currentIndex < translationResources.size() - 1);
    }

    /**
     * This method saves the current entry in the current file
     * @param position Position of the entry to save
     */
    public void saveCurrentPosition(int position) {
        // Trimmed empty input is ignored, so a translation can never be cleared to blank from
        // here. Any real change sets pendingUpload, which marks the session as having work to
        // upload.
        String test = binding.translatedEditText.getText().toString().trim();
        if (!test.isEmpty() && !test.equals(lastTranslation) && translationResources != null) {
            TranslationEntry entry = translationResources.getStringAt(position);
            if (entry != null) {
                entry.translation = formatTranslation(test);
                lastTranslation = entry.translation;
                pendingUpload = true;
            }
        }
    }

    /**
     * The typed text as it goes into an Android strings file: line breaks become "\n" and bare
     * apostrophes and quotes are escaped with a backslash.
     */
    public static String formatTranslation(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean escaped = i > 0 && text.charAt(i - 1) == '\\';
            if (c == '\n') out.append("\\n");
            else if ((c == '\'' || c == '"') && !escaped) out.append('\\').append(c);
            else out.append(c);
        }
        return out.toString();
    }

    private TranslationDownloadTask createZipTask() {
        return new TranslationDownloadTask(
                this, this, folderName, getString(R.string.tr_nome_zip_inglese), extraLanguage);
    }

    private void checkComment() {
        // Hints are added only when the entry has no comment of its own. The newline hint takes
        // precedence over the %s hint.
        if (binding.commentTextView.getVisibility() == View.GONE) {
            String message = null;
            String test = binding.originalEditText.getText().toString();
            if (test.contains("\\n"))
                message = "The \\n character is a new line.";
            else if (test.contains("%s"))
                message = "The %s character is a placeholder. Do not remove this. This will be replaced by text or by numbers.";

            if (message != null) {
                binding.commentTextView.setText(message);
                binding.commentTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Empties the entry fields (no file, or a download that failed). */
    public void refreshUi() {
        binding.groupTextView.setText(null);
        binding.positionTextView.setText(null);
        binding.keyTextView.setText(null);
        binding.originalEditText.setText(null);
        binding.translatedEditText.setText(null);
        binding.translatedEditText.setEnabled(false);
        binding.commentTextView.setText(null);

        lastTranslation = null;
    }

    /** After a successful upload: the session and its files are wiped and the fields emptied. */
    public void updateUi() {
        translationResources = null;
        shownResources = null;
        clearSessionPrefs();
        refreshUi();
    }

    @SuppressLint("ApplySharedPref")
    private void clearSessionPrefs() {
        SharedPreferences.Editor editor = translatorPrefs.edit();
        editor.remove("data_inizio_traduzione");
        editor.remove("da_inviare");
        editor.remove("dest_folder_inglese");
        editor.remove("dest_folder_localizzato");
        editor.remove("lista_file");
        helpers.DialogUtils.deleteDirectory(TranslationResources.getFolder(this, folderName));
        editor.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrActivityTraduzioneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DialogUtils.setupToolbarRes(this, binding.toolbar, R.string.tr_translator_tool);

        //Ottiene il nome della lingua passato nell'intent
        folderName = getIntent().getStringExtra("nome_lingua");
        //Ottiene il link del zip
        extraLanguage = getIntent().getStringExtra("zip_traduzione");

        //Ottiene la textview con il nome della lingua
        binding.languageTextView.setText(String.format("%s%s", folderName, ":"));
        //Allineamento a destra per le lingue RTL
        if (LayoutUtils.isRightToLeft(this)) {
            binding.languageTextView.setGravity(Gravity.RIGHT);
        }

        //Carica il file delle preferences
        translatorPrefs = getSharedPreferences("TranslateTool_" + folderName, MODE_PRIVATE);

        //Controllo la data di scadenza
        long today = System.currentTimeMillis();
        long lastDate = translatorPrefs.getLong("data_inizio_traduzione", today);
        long diff = today - lastDate;
        long days = 1000L * 60 * 60 * 24 * 7;
        // 7 days in milliseconds minus the elapsed time. With no stored start date lastDate equals
        // today, so diff stays at a full week and the session is kept.
        diff = days - diff;

        //Se sono passati più di 7 giorni, resetto la sessione
        if (diff < 0) clearSessionPrefs();

        //se c'è una precedente sessione di traduzione non terminata, la ripristina
        pendingUpload = translatorPrefs.getBoolean("da_inviare", false);
        waitingForUpdate = translatorPrefs.getBoolean("attesa_aggiornamento", false);
        // Restores an unfinished session from preferences rather than downloading the zip again.
        // The spinner listener is set before fillSpinner, so the first selection loads a file.
        if (pendingUpload) {
            try {
                //Ottiene i folder salvati
                String englishPath = translatorPrefs.getString("dest_folder_inglese", null);
                // If the key is missing, new File(null) throws. The catch below then falls back to
                // a fresh zip download.
                baseFolder = new File(englishPath);
                String localizedPath = translatorPrefs.getString("dest_folder_localizzato", null);
                if (extraLanguage != null)
                    savedFolder = new File(localizedPath);

                languages = loadFileNames();
                //Listener dei dati
                binding.spinner.setOnItemSelectedListener(spinnerListener);
                Utils.fillSpinner(binding.spinner, languages);
                //Seta i listener
                binding.nextButton.setOnClickListener(nextListener);
                binding.previousButton.setOnClickListener(previousListener);

                //Mostra un alert con i giorni rimanenti
                long daysLeft = (diff / (1000 * 60 * 60 * 24)) + 1;
                String title = getString(R.string.tr_translator_tool);
                String message = getString(R.string.tr_giorni_rimanenti, String.valueOf(daysLeft));
                showAlert(title, message);
            } catch (Exception e) {
                //Errore
                AppUtils.makeToast(this, getString(R.string.tr_errore_ripristino_dati), Toast.LENGTH_LONG).show();
                // Any failure while restoring the saved session starts a new download, which
                // rebuilds the folders and the file list.
                isDownloading = true;
                createZipTask().execute();
            }
        } else if (!waitingForUpdate) {
            //Richiesta della nuova sessione
            new AlertDialog.Builder(this)
                    .setTitle(R.string.tr_translator_tool)
                    .setMessage(getString(R.string.tr_nuova_sessione, String.valueOf(7)))
                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                        isDownloading = true;
                        createZipTask().execute();
                    })
                    .create()
                    .show();
        } else {
            isDownloading = true;
            createZipTask().execute();
        }
    }

    private void showAlert(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /** The file names of the session, as saved by {@link #onPause()}. */
    private List<String> loadFileNames() {
        String saved = translatorPrefs.getString("lista_file", null);
        if (saved == null) throw new IllegalStateException("No saved file list");
        return new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tr_menu_traduci, menu);
        getMenuInflater().inflate(R.menu.tr_general_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.inviaTraduzione) {
            //Salvo la traduzione inserita
            saveCurrentPosition(currentIndex);
            //Controllo se ci sono modifiche sui files di testo
            if (!pendingUpload || translationResources == null || languages == null) {
                DialogUtils.showMessageDialog(this, R.string.tr_attenzione, R.string.tr_nessuna_traduzione);
                return true;
            }

            // Exports the folder the session was built from: the localized one when a zip link
            // was given, otherwise the English one.
            boolean fromEnglish = extraLanguage == null;
            File folderToSend = fromEnglish ? baseFolder : savedFolder;
            new ExportTranslationTask(this, folderName, fromEnglish, translationResources,
                    new ArrayList<>(languages), folderToSend, this).execute();

        } else if (id == R.id.forzaDownload) {
            // Forcing a download discards the whole saved session, including unsent translations,
            // before starting.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.tr_forza_download)
                    .setMessage(R.string.tr_forza_download_msg)
                    .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                        //Cancella la sessione salvata
                        pendingUpload = false;
                        clearSessionPrefs();
                        //Comincia il download dello zip
                        TranslationDownloadTask task = createZipTask();
                        task.setForceDownload(true);
                        isDownloading = true;
                        task.execute();
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show();
        } else if (id == R.id.vaiAPosizione) {
            //Vai alla stringa precisa
            if (translationResources != null) {
                View viewInflater = LayoutInflater.from(this).inflate(R.layout.tr_posizione_input_dialog, null);
                TextView titleTextView = viewInflater.findViewById(R.id.titoloTextView);
                titleTextView.setText(String.format(Locale.ENGLISH, "%s (%d-%d)",
                        getString(R.string.tr_vai_a_posizione), 1, translationResources.size()));

                final EditText input = viewInflater.findViewById(R.id.inputEditText);
                new AlertDialog.Builder(this)
                        .setView(viewInflater)
                        .setPositiveButton(android.R.string.ok,
                                new DialogActionListener(DialogActionListener.MODE_FILTRO_POSIZIONE, input, this))
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show();
            }
        } else return super.onOptionsItemSelected(item);

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        //Se esco dall'app, salvo le modifiche.
        saveCurrentPosition(currentIndex);

        SharedPreferences.Editor editor = translatorPrefs.edit();
        editor.putBoolean("da_inviare", pendingUpload);
        // Folder paths and file names are persisted only while there is something to send.
        // onCreate relies on them when restoring a session.
        if (pendingUpload && languages != null && baseFolder != null) {
            editor.putString("lista_file", android.text.TextUtils.join("\n", languages));
            //Salvo i path dei folder
            editor.putString("dest_folder_inglese", baseFolder.toString());
            if (savedFolder != null)
                editor.putString("dest_folder_localizzato", savedFolder.toString());
        }
        editor.apply();
    }

    @Override
    public void onStop() {
        super.onStop();
        //Salvataggio del file txt in memoria
        if (pendingUpload && translationResources != null)
            translationResources.save(this, folderName);
    }
}
