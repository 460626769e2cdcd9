package it.Bratatix.calcoliilluminotecnici.ui.activity;

import listeners.ButtonClickListener;

import helpers.ProKeyManager;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import it.Bratatix.calcoliilluminotecnici.R;

public final class ActivityProKey extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(2131886306);

        ProKeyManager proKeyManager = new ProKeyManager(this);

        Button btnApriProVersion = (Button) findViewById(R.id.btn_apri_pro_version);
        // Action 1 goes to the same ButtonClickListener type that the export screen creates with
        // action 0, so this code picks the pro-key behavior.
        btnApriProVersion.setOnClickListener(new ButtonClickListener(proKeyManager, 1));
    }
}
