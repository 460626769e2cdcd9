package it.Bratatix.calcoliilluminotecnici.ui.pages.various;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.list.MultiLanguageState;
import app.listeners.CaseClickListener;
import app.locale.LanguageItem;
import app.settings2.TranslatorCredits;
import app.ui2.CheckedChangeListener;
import billing.ClickDispatcher;
import ui.BaseActivity;
import ui.holders.EsportaListaCalcoliBinding;

/**
 * Exports the list of the app's calculations, one text file per chosen language, shared all
 * together (ClickDispatcher kind 2 writes and shares the files).
 */
public final class ActivityEsportaListaCalcoli extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public EsportaListaCalcoliBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EsportaListaCalcoliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The languages that can be exported, by name; the app's current language starts chosen.
        TranslatorCredits translatorCredits = new TranslatorCredits(this);
        List<LanguageItem> languages = new ArrayList<>(translatorCredits.getLanguages());
        Collections.sort(languages);
        MultiLanguageState state = new MultiLanguageState(this, languages);
        LanguageItem current = translatorCredits.findLanguage(translatorCredits.getLocaleProvider().current());
        int index = current != null ? languages.indexOf(current) : -1;
        // If the current language is not in the list, the first language is chosen.
        if (!languages.isEmpty()) state.checked[Math.max(index, 0)] = true;

        // Selezione delle lingue multiple
        binding.selezionaLingueButton.setOnClickListener(new CaseClickListener(state, 25));

        // Esportazione dei traduttori: the two options that go with it are usable only while
        // it is checked.
        binding.optionCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        // Creo i file e li condivido; the boxes are read on the click, not when attached.
        binding.esportaButton.setOnClickListener(new ClickDispatcher(2, state, this));
    }
}
