package it.lannono.translatortool.activity;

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
import android.widget.EditText;

import app.backup.LanguageSearchTask;
import app.listeners.CaseClickListener;
import app.listeners.CaseItemSelectedListener2;
import app.listeners.TranslatorBaseActivity;
import dialogs.DialogUtils;
import it.lannono.translatortool.databinding.TrActivityMainTranslatorBinding;
import utils.AppUtils;
import utils.LayoutUtils;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.List;
import java.util.Locale;

/**
 * First screen of the translator tool: the translator's name, mail and country, and the language
 * to translate (one found on the translation server, or a new one). The list comes from
 * {@link LanguageSearchTask}; "next" ({@link CaseClickListener} case 0) opens
 * {@link ActivityTranslatorTraduci}.
 */
public class ActivityTranslatorMain extends TranslatorBaseActivity {

    public TrActivityMainTranslatorBinding binding;
    /** Zip file of each language of the spinner, by position (the new-language entry has none). */
    public List<String> translationZips;
    public SharedPreferences translatorPrefs;

    /**
     * The last adapter item is the "new language" entry; with no adapter set, getAdapter() is null
     * and this throws.
     */
    public boolean isNewLanguage() {
        return binding.spinner.getSelectedItemPosition() ==
                binding.spinner.getAdapter().getCount() - 1;
    }

    /**
     * Metodo eseguito sia quando viene caricata l'activity (onCreate), sia quando l'orientamento
     * del dispositivo viene cambiato.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrActivityMainTranslatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DialogUtils.setupToolbarRes(this, binding.toolbar, R.string.tr_translator_tool);

        translatorPrefs = getSharedPreferences("TranslateTool", MODE_PRIVATE);

        if(LayoutUtils.isRightToLeft(this)) {
            int gravity = Gravity.RIGHT;
            binding.translatorName.setGravity(gravity);
            binding.translatorMail.setGravity(gravity);
            binding.translatorCountry.setGravity(gravity);
        }

        binding.translatorName.setText(translatorPrefs.getString("nome_traduttore", null));
        binding.translatorMail.setText(translatorPrefs.getString("mail_traduttore", null));
        binding.translatorCountry.setText(translatorPrefs.getString("paese_traduttore", null));

        EditText[] editTexts = {binding.translatorName, binding.translatorMail, binding.translatorCountry};
        for(EditText editText : editTexts) {
            if(editText == null)
                continue;

            // Puts the cursor after any restored text so the user types at the end of it.
            editText.setSelection(editText.getText().toString().length());
        }

        // The keyboard is hidden only when all three fields are already filled from a previous
        // run.
        if(!binding.translatorName.getText().toString().isEmpty() && !binding.translatorMail.getText().toString().isEmpty()
                && !binding.translatorCountry.getText().toString().isEmpty())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        long dataInvioNuovaLingua = translatorPrefs.getLong("data_invio_nuova_lingua", 0);
        // 1000*60*60*24*4 is four days in milliseconds, 345,600,000, which fits in an int. With
        // the default of 0, the difference is far above that, so the comment stays hidden.
        if(System.currentTimeMillis() - dataInvioNuovaLingua < (1000 * 60 * 60 * 24 * 4))
            binding.commentTextView.setVisibility(View.VISIBLE);
        else
            binding.commentTextView.setVisibility(View.GONE);

        binding.pcLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        String html = String.format(Locale.ENGLISH,
                "<a href=\"%s\">%s</a>",
                getString(R.string.tr_pagina_traduzione),
                getString(R.string.tr_traduci_pc));
        Spanned s_html = AppUtils.fromHtml(html);
        binding.pcLinkTextView.setText(s_html);
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // The web translation link is hidden on TV, where there is usually no pointer to follow
        // it.
        boolean televisione = (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
        if(televisione) {
            binding.pcLinkTextView.setVisibility(View.GONE);
        }

        // Language loading is asynchronous; the spinner and the next button do nothing until
        // LanguageSearchTask has filled the list.
        new LanguageSearchTask(this, this).execute();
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
        // Request code 0 matches the startActivityForResult call in buttonListener. Only a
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
    public AdapterView.OnItemSelectedListener spinnerListener = new CaseItemSelectedListener2(this, 0);

    /**
     * Listener eseguito quando l'utente ha inserito il suo nome, la sua mail e ha scelto una lingua.
     */
    public View.OnClickListener buttonListener = new CaseClickListener(this, 0);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tr_general_menu, menu);
        getMenuInflater().inflate(R.menu.tr_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.ricaricaListaLingue) {
            new LanguageSearchTask(this, this).execute();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
