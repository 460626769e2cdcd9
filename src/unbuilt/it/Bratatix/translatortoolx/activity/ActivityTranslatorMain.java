package it.Bratatix.translatortoolx.activity;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import lib.core.base.utils.HtmlUtils;
import lib.core.base.utils.LayoutUtils;
import lib.core.translator.LanguageListTask;
import lib.core.translator.ui.BaseTranslatorActivity;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.List;
import java.util.Locale;

public class ActivityTranslatorMain extends BaseTranslatorActivity implements
        LanguageListTask.Listener {


    public Spinner languageSpinner;
    public Button nextButton;
    public EditText nameEditText, mailEditText, countryEditText, newLanguageEditText;
    public List<String> translationZips;
    public SharedPreferences preferences;

    /**
     * The last adapter item is the "new language" entry; with no adapter set, getAdapter() is null
     * and this throws.
     */
    public boolean isNewLanguageSelected() {
        return languageSpinner.getSelectedItemPosition() ==
                languageSpinner.getAdapter().getCount() - 1;
    }

    /**
     * Metodo eseguito sia quando viene caricata l'activity (onCreate), sia quando l'orientamento
     * del dispositivo viene cambiato.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_activity_main_translator);

        setActivityTitle(R.string.tr_translator_tool);

        preferences = getSharedPreferences("TranslateTool", MODE_PRIVATE);

        languageSpinner = findViewById(R.id.traduciInSpinner);
        nextButton = findViewById(R.id.avantiButton);
        newLanguageEditText = findViewById(R.id.nuovaLinguaEditText);
        nameEditText = findViewById(R.id.nomeEditText);
        mailEditText = findViewById(R.id.mailEditText);
        countryEditText = findViewById(R.id.countryEditText);
        TextView commentTextView = findViewById(R.id.commentoTextView);

        if(LayoutUtils.isRightToLeft(this)) {
            int gravity = Gravity.RIGHT;
            nameEditText.setGravity(gravity);
            mailEditText.setGravity(gravity);
            countryEditText.setGravity(gravity);
        }

        nameEditText.setText(preferences.getString("nome_traduttore", null));
        mailEditText.setText(preferences.getString("mail_traduttore", null));
        countryEditText.setText(preferences.getString("paese_traduttore", null));

        EditText[] editTexts = {nameEditText, mailEditText, countryEditText};
        for(EditText editText : editTexts) {
            if(editText == null)
                continue;

            // Puts the cursor after any restored text so the user types at the end of it.
            editText.setSelection(editText.getText().toString().length());
        }

        // The keyboard is hidden only when all three fields are already filled from a previous
        // run.
        if(!nameEditText.getText().toString().isEmpty() && !mailEditText.getText().toString().isEmpty()
                && !countryEditText.getText().toString().isEmpty())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        long dataInvioNuovaLingua = preferences.getLong("data_invio_nuova_lingua", 0);
        // 1000*60*60*24*4 is four days in milliseconds, 345,600,000, which fits in an int. With
        // the default of 0, the difference is far above that, so the comment stays hidden.
        if(System.currentTimeMillis() - dataInvioNuovaLingua < (1000 * 60 * 60 * 24 * 4))
            commentTextView.setVisibility(View.VISIBLE);
        else
            commentTextView.setVisibility(View.GONE);

        TextView linkPagina = findViewById(R.id.traduciPcTextView);
        linkPagina.setMovementMethod(LinkMovementMethod.getInstance());
        String html = String.format(Locale.ENGLISH,
                "<a href=\"%s\">%s</a>",
                getString(R.string.tr_pagina_traduzione),
                getString(R.string.tr_traduci_pc));
        Spanned s_html = HtmlUtils.fromHtml(html);
        linkPagina.setText(s_html);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // The web translation link is hidden on TV, where there is usually no pointer to follow
        // it.
        boolean televisione = (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
        if(televisione) {
            linkPagina.setVisibility(View.GONE);
        }

        // Language loading is asynchronous; the spinner and the next button do nothing until
        // onListaLinguePronta or onListaLingueVuota runs.
        new LanguageListTask(this, this).execute();
    }

    /**
     * L'activity TraduciActivity notifica se l'utente ha terminato la traduzione (in modo che
     * provveda a sua volta ad andare alla schermata iniziale).
     *
     * @param requestCode codice della request
     * @param resultCode  codice del risultato
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the startActivityForResult call in confirmClickListener. Only a
        // RESULT_OK from that screen closes this one.
        if(resultCode == Activity.RESULT_OK && requestCode == 0) {
            finish();
        }
    }

    /**
     * Questo listener permette di aspettare una selezione da parte dell'utente.
     * Ciò avviene quando l'utente sceglie una lingua, o sceglie di aggiungere una lingua non
     * presente nell'applicazione (è l'ultimo elemento della lista).
     */
    public AdapterView.OnItemSelectedListener languageSelectedListener =
            new AdapterView.OnItemSelectedListener() {

                /**
                 * Viene invocato quando l'utente seleziona un elemento.
                 * @param position posizione elemento selezionato
                 * @param id id della riga
                 */
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if(isNewLanguageSelected()) {
                        /* Se si è scelta una nuova lingua: */
                        newLanguageEditText.setText(preferences.getString("nome_nuova_lingua", null));
                        newLanguageEditText.setVisibility(View.VISIBLE);
                        newLanguageEditText.requestFocus();
                    } else {
                        /* Se la lingua scelta era già presente: */
                        newLanguageEditText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };

    /**
     * Listener eseguito quando l'utente ha inserito il suo nome, la sua mail e ha scelto una lingua.
     */
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Slashes become underscores, so "a/b" turns into "a_b"; an empty name is accepted
            // unless the new-language entry is selected.
            String nuovaLingua = newLanguageEditText.getText().toString().trim().replace("/", "_");

            if(isNewLanguageSelected() && nuovaLingua.isEmpty()) {
                showMessageDialog(R.string.tr_attenzione, R.string.tr_nome_lingua_non_valido);
                return;
            }

            String nome = nameEditText.getText().toString().trim();
            if(nome.isEmpty()) {
                showMessageDialog(R.string.tr_attenzione, R.string.tr_nome_non_valido);
                return;
            }

            String mail = mailEditText.getText().toString().trim();
            if(mail.isEmpty() || !mail.matches(".+@.+\\..+")) {
                showMessageDialog(R.string.tr_attenzione, R.string.tr_mail_non_valida);
                return;
            }

            String country = countryEditText.getText().toString().trim();
            if(country.isEmpty()) {
                showMessageDialog(R.string.tr_attenzione, R.string.tr_paese_non_valido);
                return;
            }

            /* Salva nome, mail e paese nelle impostazioni */
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("nome_traduttore", nome);
            edit.putString("mail_traduttore", mail);
            edit.putString("paese_traduttore", country);
            if(isNewLanguageSelected()) {
                edit.putString("nome_nuova_lingua", nuovaLingua);
                // The marker "nuova_lingua" is stored instead of a label. onListaLinguePronta maps
                // it back to the last list entry.
                edit.putString("ultima_lingua_impostata", "nuova_lingua");
            }
            else {
                String selectedItem = (String) languageSpinner.getSelectedItem();
                if(selectedItem != null) {
                    edit.putString("ultima_lingua_impostata", selectedItem);
                }
            }
            edit.apply();

            /* Esegui l'activity di traduzione */
            if(translationZips != null) {
                Intent intent = new Intent(ActivityTranslatorMain.this, ActivityTranslatorTraduci.class);

                /* Recupero il tema attualmente impostato: */
                int resIdTheme = getIntent().getIntExtra("res_id_theme", 0);
                intent.putExtra("res_id_theme", resIdTheme);

                /* Aggiungo nome lingua e zip traduzione: */
                if(isNewLanguageSelected()) {
                    // The new-language path sends no zip URL, so the next screen receives only the
                    // name.
                    intent.putExtra("nome_lingua", nuovaLingua);
                } else {
                    intent.putExtra("nome_lingua", languageSpinner.getSelectedItem().toString());

                    String zipUrl = translationZips.get(languageSpinner.getSelectedItemPosition());
                    intent.putExtra("zip_traduzione", zipUrl);
                }
                startActivityForResult(intent, 0);
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tr_general_menu, menu);
        getMenuInflater().inflate(R.menu.tr_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.ricaricaListaLingue) {
            new LanguageListTask(this, this).execute();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListaLinguePronta(List<String> translations) {
        // The button is only wired after the list arrives, so it cannot start a translation before
        // languages exist.
        nextButton.setOnClickListener(confirmClickListener);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, translations);
        arrayAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(arrayAdapter);
        languageSpinner.setOnItemSelectedListener(languageSelectedListener);

        // Seleziono l'ultima lingua impostata:
        String lastSelectedItem = preferences.getString("ultima_lingua_impostata", null);
        if(lastSelectedItem != null) {
            // The spinner's last item stands for a new language, whatever its displayed text is.
            if(lastSelectedItem.equals("nuova_lingua"))
                lastSelectedItem = arrayAdapter.getItem(arrayAdapter.getCount() - 1);

            // If the saved language is no longer in the list, getPosition returns -1 and
            // setSelection receives that value.
            int position = arrayAdapter.getPosition(lastSelectedItem);
            languageSpinner.setSelection(position);
        }
    }

    @Override
    public void onListaLingueVuota() {
        // With no languages, the button is disabled and the spinner cleared. isNewLanguageSelected
        // must not be called after this, because the adapter is null.
        nextButton.setOnClickListener(null);
        languageSpinner.setAdapter(null);
        languageSpinner.setOnItemSelectedListener(null);

        newLanguageEditText.setVisibility(View.VISIBLE);
        newLanguageEditText.requestFocus();
        showMessageDialog(R.string.tr_attenzione, R.string.tr_warning_app_non_funzionante);
    }

    @Override
    public void onError(String messaggioErrore) {
        showErrorDialog(messaggioErrore, () -> finish());
    }
}
