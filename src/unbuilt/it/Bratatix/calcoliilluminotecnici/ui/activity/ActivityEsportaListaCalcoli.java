package it.Bratatix.calcoliilluminotecnici.ui.activity;

import listeners.ButtonClickListener;
import listeners.ExportCheckListener;
import listeners.ExportSelectionListener;

import helpers.ExportHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import export.ExportManager;

import it.Bratatix.calcoliilluminotecnici.R;

public final class ActivityEsportaListaCalcoli extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492897);

        Button btnEsporta = (Button) findViewById(R.id.btn_esporta);
        CheckBox tutti = (CheckBox) findViewById(R.id.tutti);

        CheckBox pdf = (CheckBox) findViewById(R.id.pdf);
        CheckBox email = (CheckBox) findViewById(R.id.chk_email);
        CheckBox png = (CheckBox) findViewById(R.id.png);
        Button btnApriExport = findViewById(R.id.btn_apri_export);

        ExportHelper exportHelper = new ExportHelper(this);
        // Both listeners receive this one manager, so the open button and the export button act on
        // the same export state.
        ExportManager exportManager = new ExportManager(this, exportHelper);

        btnApriExport.setOnClickListener(new ButtonClickListener(exportManager, 0));

        // Only the pdf checkbox gets a change listener. It receives the email and png boxes so
        // that it can change them when pdf toggles.
        pdf.setOnCheckedChangeListener(new ExportCheckListener(email, png));

        ExportSelectionListener exportSelectionListener = new ExportSelectionListener(exportManager, pdf, email, png, tutti);
        // The listener reads the four checkboxes when it is clicked, not when it is attached, so
        // later toggles are seen.
        btnEsporta.setOnClickListener(exportSelectionListener);
    }
}
