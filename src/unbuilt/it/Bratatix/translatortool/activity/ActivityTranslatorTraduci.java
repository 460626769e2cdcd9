package it.Bratatix.translatortool.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import it.Bratatix.androidutils.LoadingDialog;
import it.Bratatix.androidutils.LayoutDirectionUtils;
import it.Bratatix.androidutils.ToastUtils;
import it.Bratatix.translatortool.R;
import it.Bratatix.translatortool.TranslationEntry;
import it.Bratatix.translatortool.TranslationFile;
import it.Bratatix.translatortool.TranslationFileUtils;
import it.Bratatix.translatortool.TranslationSessionStore;
import it.Bratatix.translatortool.PreferencesHelper;
import it.Bratatix.translatortool.UploadTask;
import it.Bratatix.translatortool.ZipDownloadTask;
import it.Bratatix.translatortool.listener.TranslationListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityTranslatorTraduci extends BaseActivity implements TranslationListener, ZipDownloadTask.ZipTaskListener {
    //File con le traduzioni inglesi
    private File englishFolder, localizedFolder;
    //Lista delle stringhe con i nomi dei file presenti nel folder
    private List<String> fileNames;
    //True se bisogna inviare la traduzione, false altrimenti
    private boolean toSend, waitingUpdate;
    private String zipTranslation, languageName;
    //Oggetto per l'oggetto persistente
    private SharedPreferences preferences;
    //True se si sta andando alla stringa precedente
    private boolean goToLast;
    //String with the last translation entered
    private String lastTranslation;
    //Progress dialog, that shows a loading
    private LoadingDialog loadingDialog;
    //TranslationFile currently in use
    private TranslationFile translationFile;
    //View: title of the group
    private TextView groupTitle, comment, key, position;
    //Text views: original text and translated text
    private EditText originalText, translatedText;
    //Bottoni per procedere e continuare
    private ImageButton nextButton, prevButton;
    //Dropdown that allows to select the file
    private Spinner fileSpinner;
    //Posizione corrente
    private int currentPosition = 0;


    /**
     * Every selection change, including the first one set by fillSpinner, saves the current entry
     * and loads the chosen file. The file I/O runs off the UI thread behind a loading dialog.
     */
    private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            loadingDialog = LoadingDialog.showLoading(ActivityTranslatorTraduci.this, null, getString(R.string.tr_caricamento));
            new Thread() {
                @Override
                public void run() {
                    //Salva la traduzione
                    saveEntry(currentPosition);
                    //Salvo su memoria la traduzione, se ci sono modifiche
                    if (toSend && translationFile != null)
                        translationFile.save(ActivityTranslatorTraduci.this, languageName);
                    //Carico il nuovo file
                    loadTranslationFile();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // goToLast is set only by prevListener. Stepping back from the first
                            // entry of a file lands on the last entry of the previous file.
                            // Otherwise a new file starts at 0.
                            if (goToLast) {
                                //Vado all'ultima stringa
                                currentPosition = translationFile.size() - 1;
                                goToLast = false;
                            } else  currentPosition = 0; //Resetto la posizione
                            //Mostro l'elemento corrente
                            showEntry(currentPosition);
                        }
                    });
                    //Chiudo il dialog
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            }.start();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            //Do nothing
        }
    };

    private View.OnClickListener nextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (translationFile == null) return;
            //Salvataggio del testo inserito
            saveEntry(currentPosition);
            // At the last entry, next moves to the following file instead. The spinner listener
            // then saves, loads and shows from position 0.
            if (currentPosition < translationFile.size() -1 ) {
                currentPosition++;
                showEntry(currentPosition);
            } else if (fileSpinner.getSelectedItemPosition() < fileSpinner.getAdapter().getCount()-1) {
                fileSpinner.setSelection(fileSpinner.getSelectedItemPosition() + 1);
            }
        }
    };

    private View.OnClickListener prevListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (translationFile == null) return;
            //Salvataggio del testo inserito
            saveEntry(currentPosition);
            if (currentPosition > 0) {
                currentPosition--;
                showEntry(currentPosition);
            } else {
                // At entry 0 of the first file there is nowhere to go back to, so nothing happens.
                if (fileSpinner.getSelectedItemPosition() > 0) {
                    goToLast = true;
                    fileSpinner.setSelection(fileSpinner.getSelectedItemPosition() - 1);
                }
            }
        }
    };

    /**
     * This method shows the TranslationFile entry in the UI
     * @param position Position of the entry shown
     */
    private void showEntry(final int position) {
        //Evito errori di tipo NullPointerException
        if (translationFile == null) {
            finish();
            return;
        }

        // getEntry may return null, for example for position -1 when the file is empty after
        // goToLast. That case clears the fields instead.
        TranslationEntry entry = translationFile.getEntry(position);
        if (entry != null) {
            groupTitle.setText(entry.group);
            this.position.setText(String.format(Locale.ENGLISH, "(%d/%d)", position +1,
                    translationFile.size()));
            key.setText(String.format("%s %s", getString(R.string.tr_chiave_xml), entry.key));
            originalText.setText(entry.original);
            translatedText.setText(entry.translation);
            translatedText.setEnabled(true);
            configureEditText(translatedText);

            // Kept so saveEntry can tell whether the text changed. Unchanged or blank text is
            // never written back or marked to send.
            lastTranslation = entry.translation;
            //Mostra il commento se presente
            if (entry.comment != null){
                comment.setVisibility(View.VISIBLE);
                comment.setText(entry.comment);
            } else comment.setVisibility(View.GONE);
            //Aggiunge un commento per i caratteri speciali
            checkComment();

            // Copies the capitalisation of the original into the keyboard. Note that charAt(0)
            // assumes the original text is not empty.
            if (entry.original != null && Character.isUpperCase(entry.original.charAt(0)))
                translatedText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            else translatedText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else clearFields();

        if (translationFile.size() == 0)
            ToastUtils.createToast(ActivityTranslatorTraduci.this, R.string.tr_il_file_non_contiene_stringhe_da_tradurre, Toast.LENGTH_LONG).show();

        //Gestione enable/disable bottoni
        if (fileSpinner.getSelectedItemPosition() <= 0 && currentPosition <= 0)
            prevButton.setEnabled(false);
        else prevButton.setEnabled(true);

        if (fileSpinner.getSelectedItemPosition() >= fileSpinner.getAdapter().getCount()-1 &&
                currentPosition >= (translationFile.size() -1))
            nextButton.setEnabled(false);
        else nextButton.setEnabled(true);
    }

    /**
     * This method saves the current entry in the TranslationFile
     * @param position Position of the entry to save
     */
    private void saveEntry(int position) {
        // Trimmed empty input is ignored, so a translation can never be cleared to blank from
        // here. Any real change sets toSend, which marks the session as having work to upload.
        String test = translatedText.getText().toString().trim();
        if (!test.isEmpty() && !test.equals(lastTranslation) && translationFile != null) {
            test = TranslationFileUtils.formatTranslation(test);
            translationFile.setTranslation(position, test);
            toSend = true;
        }
    }

    private ZipDownloadTask createZipTask() {
        return new ZipDownloadTask(
                this, this, languageName, getString(R.string.tr_nome_zip_inglese), zipTranslation);
    }

    private void checkComment() {
        // Hints are added only when the entry has no comment of its own. The newline hint takes
        // precedence over the %s hint.
        if (comment.getVisibility() == View.GONE) {
            String message = null;
            String test = originalText.getText().toString();
            if (test.contains("\\n"))
                message = "The \\n character is a new line.";
            else if (test.contains("%s"))
                message = "The %s character is a placeholder. Do not remove this. This will be replaced by text or by numbers.";

            if (message != null) {
                comment.setText(message);
                comment.setVisibility(View.VISIBLE);
            }
        }
    }

    private void clearFields() {
        groupTitle.setText(null);
        position.setText(null);
        key.setText(null);
        originalText.setText(null);
        translatedText.setText(null);
        translatedText.setEnabled(false);
        comment.setText(null);

        lastTranslation = null;
    }

    @SuppressLint("ApplySharedPref")
    private void clearSessionPrefs() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("data_inizio_traduzione");
        editor.remove("da_inviare");
        editor.remove("dest_folder_inglese");
        editor.remove("dest_folder_localizzato");
        TranslationFile.deleteSaved(this, languageName);
        editor.commit();
    }

    @Override
    public void onZipDownloaded(File folderInglese, boolean aggInglese, File folderLocalizzato, boolean aggLocalizzato) {
        //Folder estratti
        englishFolder = folderInglese;
        localizedFolder = folderLocalizzato;

        toSend = false;
        //Se almeno uno dei file è stato aggiornato
        if (aggInglese || aggLocalizzato) {
            ToastUtils.createToast(this, R.string.tr_aggiornamento_file_compleatato, Toast.LENGTH_LONG).show();
            waitingUpdate = false;
            //Salvo nelle preferences la data di inizio della traduzione
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("data_inizio_traduzione", System.currentTimeMillis());
            editor.putBoolean("attesa_aggiornamento", waitingUpdate);
            editor.apply();
        }

        if (waitingUpdate) {
            final String title = getString(R.string.tr_in_attesa_titolo);
            final String message = getString(R.string.tr_in_attesa_msg) + "\n" +
                    getString(R.string.tr_attendi_qualche_giorno);
            showAlert(title, message);
        }

        //Carica la lista dei files
        if (zipTranslation != null)
            fileNames = TranslationSessionStore.listFileNames(folderLocalizzato);
        else fileNames = TranslationSessionStore.listFileNames(folderInglese);

        // The listeners are attached after filling the spinner here, unlike in onCreate.
        fillSpinner(fileSpinner, fileNames);

        //Listener
        fileSpinner.setOnItemSelectedListener(spinnerListener);
        nextButton.setOnClickListener(nextListener);
        prevButton.setOnClickListener(prevListener);
    }

    @Override
    public void onZipError(String errorMessage) {
        //Errore download
        //Messaggio di alert
        showAlertRes(R.string.tr_attenzione, R.string.tr_errore_download_zip);
        Log.d("Errore download zip", errorMessage);
        // An empty list and removed listeners leave the screen inert until a new download
        // succeeds.
        fileNames = new ArrayList<>();
        fillSpinner(fileSpinner, fileNames);
        //Listener
        fileSpinner.setOnItemSelectedListener(null);
        nextButton.setOnClickListener(null);
        prevButton.setOnClickListener(null);

        nextButton.setEnabled(false);
        prevButton.setEnabled(false);

        clearFields();
    }

    @Override
    public void onUploadCompleted(boolean success, File nuovaLingua) {
        // After a successful upload the session is marked as waiting for an update. The local data
        // is wiped so the next opening does not restore it.
        if (success) {
            toSend = false;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("da_inviare", toSend);
            editor.putBoolean("attesa_aggiornamento", true);
            editor.apply();

            // Only a brand-new language, with no existing zip, records the language name and the
            // send time in the general preferences.
            if (zipTranslation == null) {
                //Salva su memoria la lingua impostata con una nuova sessione
                editor = new PreferencesHelper(this).getGeneralPreferences().edit();
                editor.putString("ultima_lingua_impostata", languageName);
                editor.putLong("data_invio_nuova_lingua", System.currentTimeMillis());
                editor.apply();
            }
            //Resetto le preferences e i files
            translationFile = null;
            clearSessionPrefs();

            try {
                //Traduzione inviata
                android.support.v7.app.d.a b = new android.support.v7.app.d.a(ActivityTranslatorTraduci.this);
                b.a(R.string.tr_traduzione_inviata_titolo);
                b.b(getString(R.string.tr_traduzione_inviata_msg) + "\n" +
                        getString(R.string.tr_attendi_qualche_giorno));
                b.c(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                b.b().show();
            } catch (Exception ignored) { }
            //Risultato OK
            setResult(RESULT_OK, new Intent());
        } else {
            //Errore durante l'invio
            showAlertRes(R.string.tr_attenzione, R.string.tr_upload_errore);
        }
    }

    /**
     * Carica il file di traduzioni selezionato
     */
    public void loadTranslationFile() {
        //Ottengo il nome del file selezionato nello spinner
        String fileName = fileSpinner.getSelectedItem().toString() + ".xml.txt";
        //Se c'è una sessione di traduzione attiva
        if (toSend)
            translationFile = TranslationFile.loadSaved(this, languageName, fileName);
        if (!toSend || translationFile == null) { //Carico il file di traduzioni
            if (zipTranslation != null) {
                // A localized file is parsed together with the English folder so each entry
                // carries its original text. An English-only session passes null.
                translationFile = TranslationFileUtils.parse(
                        new File(localizedFolder, fileName), englishFolder);
            } else {
                translationFile = TranslationFileUtils.parse(
                        new File(englishFolder, fileName), null);
            }
        }
    }

    @Override
    @SuppressLint("RtlHardcoded")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_activity_traduzione);

        //Ottiene il nome della lingua passato nell'intent
        languageName = getIntent().getStringExtra("nome_lingua");
        //Ottiene il link del zip
        zipTranslation = getIntent().getStringExtra("zip_traduzione");

        //Ottiene la textview con il nome della lingua
        TextView linguaTradotta = findViewById(R.id.linguaTraduzioneTextView);
        linguaTradotta.setText(String.format("%s%s", languageName, ":"));
        //Allineamento a destra per le lingue RTL
        if (Build.VERSION.SDK_INT >= 17 && LayoutDirectionUtils.isRtl(this)) {
            linguaTradotta.setGravity(Gravity.RIGHT);
        }

        //Bottoni di avanti e indietro
        nextButton = findViewById(R.id.avantiButton);
        prevButton = findViewById(R.id.indietroButton);

        //TextViews
        groupTitle = findViewById(R.id.titoloRaggruppamentoTextView);
        comment = findViewById(R.id.commentoTextView);
        originalText = findViewById(R.id.testoOriginaleEditText);
        translatedText = findViewById(R.id.testoTradottoEditText);
        key = findViewById(R.id.chiaveTextView);
        fileSpinner = findViewById(R.id.fileSpinner);
        position = findViewById(R.id.posizioneTextView);

        //Carica il file delle preferences
        preferences = new PreferencesHelper(this).getLanguagePreferences(languageName);

        //Controllo la data di scadenza
        long today = System.currentTimeMillis();
        long lastDate = preferences.getLong("data_inizio_traduzione", today);
        long diff = today - lastDate;
        long days = 1000 * 60 * 60 * 24 * 7;
        // 7 days in milliseconds minus the elapsed time: 7*24*60*60*1000 = 604800000. With no
        // stored start date lastDate equals today, so diff stays at a full week and the session is
        // kept.
        diff = days - diff;

        //Se sono passati più di 7 giorni, resetto la sessione
        if (diff < 0) clearSessionPrefs();

        //se c'è una precedente sessione di traduzione non terminata, la ripristina
        toSend = preferences.getBoolean("da_inviare", false);
        waitingUpdate = preferences.getBoolean("attesa_aggiornamento", false);
        // Restores an unfinished session from preferences rather than downloading the zip again.
        // The spinner listener is set before fillSpinner, so the first selection loads a file.
        if (toSend) {
            try {
                //Ottiene i folder salvati
                String englishPath = preferences.getString("dest_folder_inglese", null);
                // If the key is missing, getString returns null and new File(null) throws. The
                // catch below then falls back to a fresh zip download.
                englishFolder = new File(englishPath);
                String localizedPath = preferences.getString("dest_folder_localizzato", null);
                if (zipTranslation != null)
                    localizedFolder = new File(localizedPath);

                fileNames = TranslationSessionStore.loadFileNames(preferences);
                //Listener dei dati
                fileSpinner.setOnItemSelectedListener(spinnerListener);
                fillSpinner(fileSpinner, fileNames);
                //Seta i listener
                nextButton.setOnClickListener(nextListener);
                prevButton.setOnClickListener(prevListener);

                //Mostra un alert con i giorni rimanenti
                long daysLeft = (diff / (1000 * 60 * 60 * 24)) + 1;
                String title = getString(R.string.tr_translator_tool);
                String message = getString(R.string.tr_giorni_rimanenti, String.valueOf(daysLeft));
                showAlert(title, message);
            } catch (Exception e) {
                //Errore
                ToastUtils.createToast(this, R.string.tr_errore_ripristino_dati, Toast.LENGTH_LONG).show();
                // Any failure while restoring the saved session starts a new download.
                // onZipDownloaded then rebuilds the folders and the file list.
                createZipTask().execute();
            }
        } else if (!waitingUpdate) {
            //Richiesta della nuova sessione
            android.support.v7.app.d.a b = new android.support.v7.app.d.a(this);
            b.a(R.string.tr_translator_tool);
            b.b(getString(R.string.tr_nuova_sessione, String.valueOf(7)));
            b.c(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    createZipTask().execute();
                }
            });
            b.b().show();
        } else createZipTask().execute();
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
            saveEntry(currentPosition);
            //Controllo se ci sono modifiche sui files di testo
            if (!toSend) {
                showAlertRes(R.string.tr_attenzione, R.string.tr_nessuna_traduzione);
                return true;
            }

            //Folder da inviare
            File folderToSend;
            boolean fromEnglish;
            // Uploads the folder the session was built from: the localized one when a zip link was
            // given, otherwise the English one.
            if (zipTranslation != null) {
                fromEnglish = false;
                folderToSend = localizedFolder;
            } else {
                fromEnglish = true;
                folderToSend = englishFolder;
            }
            new UploadTask(this, languageName, fromEnglish, translationFile,
                    fileNames, folderToSend, this).execute();

        } else if (id == R.id.forzaDownload) {
            android.support.v7.app.d.a b = new android.support.v7.app.d.a(this);
            b.a(R.string.tr_forza_download);
            b.b(R.string.tr_forza_download_msg);
            // Forcing a download discards the whole saved session, including unsent translations,
            // before starting.
            b.a(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //Cancella la sessione salvata
                    clearSessionPrefs();
                    //Comincia il download dello zip
                    ZipDownloadTask ZTask = createZipTask();
                    ZTask.setForceDownload(true);
                    ZTask.execute();
                }
            });
            b.b(android.R.string.cancel, null);
            b.b().show();
        } else if (id == R.id.vaiAPosizione){
            //Vai alla stringa precisa
            if (translationFile != null) {
                android.support.v7.app.d.a b = new android.support.v7.app.d.a(this);
                View viewInflater = LayoutInflater.from(this).inflate(R.layout.tr_posizione_input_dialog, null);
                TextView titleTextView  = viewInflater.findViewById(R.id.titoloTextView);
                titleTextView .setText(String.format(Locale.ENGLISH, "%s (%d-%d)",
                        getString(R.string.tr_vai_a_posizione), 1, translationFile.size()));

                final EditText input = viewInflater.findViewById(R.id.inputEditText);
                b.b(viewInflater);
                b.a(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            int pos = Integer.parseInt(input.getText().toString());
                            // The user enters a position from 1 to size, and it is stored 0-based.
                            // For example, 5 becomes index 4.
                            if (pos > 0 && pos <= translationFile.size()) {
                                currentPosition = pos -1;
                                showEntry(currentPosition);
                            } else ToastUtils.createToast(ActivityTranslatorTraduci.this,
                                    R.string.tr_posizione_non_valida, Toast.LENGTH_LONG).show();
                        } catch (NumberFormatException ignored) {
                            ToastUtils.createToast(ActivityTranslatorTraduci.this,
                                    R.string.tr_posizione_non_valida, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                b.b(android.R.string.cancel, null);
                b.b().show();
            }
        } else return super.onOptionsItemSelected(item);

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        //Se esco dall'app, salvo le modifiche.
        saveEntry(currentPosition);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("da_inviare", toSend);
        // Folder paths and file names are persisted only while there is something to send.
        // onCreate relies on them when restoring a session.
        if (toSend) {
            TranslationSessionStore.saveFileNames(preferences, fileNames);
            //Salvo i path dei folder
            editor.putString("dest_folder_inglese", englishFolder.toString());
            if (localizedFolder != null)
                editor.putString("dest_folder_localizzato", localizedFolder.toString());
            editor.apply();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //Salvataggio del file txt in memoria
        if (toSend && translationFile != null)
            translationFile.save(this, languageName);
    }
}
